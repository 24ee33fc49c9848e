/*
 * Turns an integer action code into one room command sent through ChatProtocol, using the current
 * viewModel.roomName and the value in viewModel.lastMessage. Each command is paired with a
 * background job. As a Function0, it takes no arguments when invoked, and the choice is fixed by
 * action at construction. Each branch first launches its job in scope and then sends at once, so
 * the command never waits for the job. Code 20 copies the value to the clipboard instead of
 * sending a command.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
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
    private val scope: CoroutineScope,
    private val repository: Z1_2,
    private val viewModel: PlayerViewModel2,
) : Function0<Unit> {

    /**
     * Runs on the caller's thread, apart from the launched jobs. Both `as String` casts are
     * evaluated after the launch. A null or non-String roomName or lastMessage therefore makes
     * invoke throw while that branch's job is already running, and no command is sent.
     */
    override fun invoke(){
        // Several codes share a command and differ only in their job. Kick is sent for 0, 5, 7,
        // 13, 17 and 24; outcast for 3, 10, 15, 19 and 21; ban IP for 4, 11 and 22; invite for 6,
        // 12 and 23; make admin for 2 and 9; make member for 8 and 18; role to none for 1 and 14.
        // Any code outside 0–24, such as 25 or -1, falls to else.
        when (action){
            0 -> {
                // launch returns at once, so the command below goes out without waiting for
                // repository.b(). The drawer flag is cleared only when that job completes, and it stays
                // set if b() throws.
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            1 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendRoleToNone(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            2 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendMakeAdmin(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            3 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendOutcast(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            4 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendBanIp(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            5 -> {
                scope.launch{
                    // Here the job builds PollStateCoroutine and calls run() inside the coroutine,
                    // instead of the inline b()-then-clear pair. The kick below still goes out
                    // without waiting on it.
                    PollStateCoroutine(repository, viewModel).run()
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            6 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendInvite(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            7 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            8 -> {
                scope.launch{
                    // FlagResetJobA performs the same steps as the inline blocks of branches 0–4:
                    // it awaits b(), then clears showRightDrawer. Either form gives the same
                    // result.
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendMakeMember(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            9 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendMakeAdmin(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            10 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            11 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendBanIp(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            12 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendInvite(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            13 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            14 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendRoleToNone(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            15 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            16 -> {
                scope.launch{
                    repository.b()
                    viewModel.showRightDrawer.value = false
                }
                // sendRoleToNoneAgain is a separate call from the sendRoleToNone used by codes 1
                // and 14. Only 16 and else reach it.
                ChatProtocol.sendRoleToNoneAgain(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            17 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            18 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendMakeMember(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            19 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            20 -> {
                scope.launch{
                    // This branch still launches a job in scope before copying. The copy and the
                    // toast below then run immediately on the calling thread.
                    dismissFlagSuspend(repository, viewModel)
                }
                // The `as ClipboardManager` cast relies on getSystemService returning that type
                // for CLIPBOARD_SERVICE, which the Android framework does for this key.
                var clipboard = ChatProtocol.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The selected user's name becomes the clip text; "Messenger" is only the
                // clip's label.
                var clipData = ClipData.newPlainText("Messenger", viewModel.lastMessage.value as String)
                // setPrimaryClip replaces whatever clip the system clipboard held before.
                clipboard.setPrimaryClip(clipData)

                // Toast.makeText and show need a thread with a Looper, such as the main thread, so
                // this branch expects invoke to be called there.
                android.widget.Toast.makeText(ChatProtocol.appContext, "Copied to clipboard", android.widget.Toast.LENGTH_SHORT).show()
            }
            21 -> {
                scope.launch{
                    FlagResetJobA(repository, viewModel)
                }
                ChatProtocol.sendOutcast(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            22 -> {
                scope.launch{
                    // Codes 22, 23 and 24 each run a different suspend helper, though their
                    // commands repeat ones sent by earlier codes.
                    resetFlagSuspend(repository, viewModel)
                }
                ChatProtocol.sendBanIp(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            23 -> {
                scope.launch{
                    clearStateSuspend(repository, viewModel)
                }
                ChatProtocol.sendInvite(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            24 -> {
                scope.launch{
                    toggleOffSuspend(repository, viewModel)
                }
                ChatProtocol.sendKick(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }
            else -> {
                scope.launch{
                    clearToggleSuspend(repository, viewModel)
                }
                // The fallback sends the same command as code 16, but runs clearToggleSuspend as
                // its job.
                ChatProtocol.sendRoleToNoneAgain(viewModel.roomName.value as String, viewModel.lastMessage.value as String)
            }


        }
    }
}
