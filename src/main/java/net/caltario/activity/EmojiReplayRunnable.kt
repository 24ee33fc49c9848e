/*
 * Replays each listed emoji's animation, 20 copies at scale 3, when the runnable runs.
 */
package net.caltario.activity

class EmojiReplayRunnable(
    val emojis: List<String>,
    val activity: RoomActivity
    ) : Runnable {
    override fun run() {
        for (emoji in emojis) {
            activity.showEmojiAnimation("emoji/$emoji.png", 20, 3f)
        }
    }
}
