package app.ui

import X7.e_2
import Z.Z1_2
import app.chat.ChatProtocol
import app.player.PlayerViewModel2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.launch

// Launches the dismiss job for the chosen action, then sends the matching room command for the selected user.
class ChatActionRunner(
    private val action: Int,
    private val scope: e_2,
    private val repository: Z1_2,
    private val viewModel: PlayerViewModel2,
) : Function0<Unit> {

    /**
     * Runs on the caller's thread. The Toast in action 20 needs a thread with a Looper, so invoke
     * this from the main thread. Every branch starts its job first, but nothing waits for that
     * job.
     */
    override fun invoke(){
        // Codes 0 to 24 are matched exactly, and any other value, negative ones included, falls to
        // the else branch. Several codes send the same command, such as kick for 0, 5, 7, 13, 17
        // and 24; they differ only in the job they launch.
        when (action){
            0 -> {
                // launch returns at once, so the command below goes out without waiting for
                // repository.b(). Buffering is cleared only when that job completes, and it stays
                // set if b() throws.
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                // Username and room name are read now, when the command is sent, not when the job
                // finishes.
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            1 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendRoleToNone(viewModel.username.value, viewModel.roomName.value)
            }
            2 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendMakeAdmin(viewModel.username.value, viewModel.roomName.value)
            }
            3 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendOutcast(viewModel.username.value, viewModel.roomName.value)
            }
            4 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendBanIp(viewModel.username.value, viewModel.roomName.value)
            }
            5 -> {
                scope.launch{
                    // This job is not awaited either, so the kick below is sent before or
                    // alongside it.
                    PollStateCoroutine(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            6 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendInvite(viewModel.username.value, viewModel.roomName.value)
            }
            7 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            8 -> {
                scope.launch{
                    FlagResetJobK(repository, viewModel)
                }
                ChatProtocol.sendMakeMember(viewModel.username.value, viewModel.roomName.value)
            }
            9 -> {
                scope.launch{
                    FlagResetJobL(repository, viewModel)
                }
                ChatProtocol.sendMakeAdmin(viewModel.username.value, viewModel.roomName.value)
            }
            10 -> {
                scope.launch{
                    FlagResetJobM(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.username.value, viewModel.roomName.value)
            }
            11 -> {
                scope.launch{
                    FlagResetJobN(repository, viewModel)
                }
                ChatProtocol.sendBanIp(viewModel.username.value, viewModel.roomName.value)
            }
            12 -> {
                scope.launch{
                    FlagResetJobO(repository, viewModel)
                }
                ChatProtocol.sendInvite(viewModel.username.value, viewModel.roomName.value)
            }
            13 -> {
                scope.launch{
                    FlagResetJobP(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            14 -> {
                scope.launch{
                    FlagResetJobQ(repository, viewModel)
                }
                ChatProtocol.sendRoleToNone(viewModel.username.value, viewModel.roomName.value)
            }
            15 -> {
                scope.launch{
                    FlagResetJobR(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.username.value, viewModel.roomName.value)
            }
            16 -> {
                scope.launch{
                    repository.b()
                    viewModel.buffering.value = false
                }
                ChatProtocol.sendRoleToNoneAgain(viewModel.username.value, viewModel.roomName.value)
            }
            17 -> {
                scope.launch{
                    FlagResetJobT(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            18 -> {
                scope.launch{
                    FlagResetJobU(repository, viewModel)
                }
                ChatProtocol.sendMakeMember(viewModel.username.value, viewModel.roomName.value)
            }
            19 -> {
                scope.launch{
                    FlagResetJobV(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.username.value, viewModel.roomName.value)
            }
            20 -> {
                scope.launch{
                    DismissFlagSuspend(repository, viewModel)
                }
                // Action 20 sends no room command; it only copies text locally.
                var clipboard = ChatProtocol.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The room name, not the username, becomes the clip text; "Messenger" is only the
                // clip's label.
                var clipData = ClipData.newPlainText("Messenger", viewModel.roomName.value)
                // This replaces whatever primary clip the system held before.
                clipboard.setPrimaryClip(clipData)

                // The toast is shown right after setPrimaryClip returns, without checking that the
                // copy took effect.
                android.widget.Toast.makeText(ChatProtocol.getAppContext(), "Copied to clipboard", android.widget.Toast.LENGTH_SHORT).show()
            }
            21 -> {
                scope.launch{
                    FlagResetJobS(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.username.value, viewModel.roomName.value)
            }
            22 -> {
                scope.launch{
                    ResetFlagSuspend(repository, viewModel)
                }
                ChatProtocol.sendBanIp(viewModel.username.value, viewModel.roomName.value)
            }
            23 -> {
                scope.launch{
                    ClearStateSuspend(repository, viewModel)
                }
                ChatProtocol.sendInvite(viewModel.username.value, viewModel.roomName.value)
            }
            24 -> {
                scope.launch{
                    ToggleOffSuspend(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.username.value, viewModel.roomName.value)
            }
            else -> {
                scope.launch{
                    ClearToggleSuspend(repository, viewModel)
                }
                // Out-of-range codes still send a command, so an unknown action is never a no-op.
                ChatProtocol.sendRoleToNoneAgain(viewModel.username.value, viewModel.roomName.value)
            }


        }
    }
}
