package net.caltario.activity

import app.handlers.SubmitRequestLambda
import net.caltario.R

/**
 * VoiceCallActivity's content: the peer, the call status and the call's buttons. The call state
 * (viewModel.serverUrl: "outgoing", "incoming" or "active") picks the buttons: an incoming call
 * offers answer and hang up, an outgoing or active one mute, speaker and hang up. Each button
 * posts the AudioCallEvent of its action with the peer (SubmitRequestLambda), which the
 * activity's onCallEvent handles.
 */
fun VoiceCallScreen(activity: VoiceCallActivity) {
    val composer = c0.q_2.current
    val viewModel = activity.viewModel
    callText(viewModel.username.getValue(), composer)
    callText(viewModel.statusText.getValue(), composer)
    if (viewModel.serverUrl.getValue() == "incoming") {
        callButton("answer", "answer", viewModel, composer)
    } else {
        // loading holds the microphone mute and loggedIn the speakerphone state.
        callButton(if (viewModel.loading.getValue()) "unmute" else "mute", "mute_button", viewModel, composer)
        callButton(if (viewModel.loggedIn.getValue()) "speaker off" else "speaker", "speaker_button", viewModel, composer)
    }
    callButton(activity.getString(R.string.end), "hang", viewModel, composer)
}

private fun callText(text: String, composer: c0.q_2) {
    Z.j2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
}

private fun callButton(label: String, action: String, viewModel: app.handlers.AuthViewModel, composer: c0.q_2) {
    Z.E0_2.a(SubmitRequestLambda(action, viewModel, 0), null, true, null, null, null, null, null, null,
        { _: Any?, content: Any?, _: Any? -> callText(label, content as c0.q_2) }, composer, 0, 0)
}
