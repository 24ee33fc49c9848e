/*
 * Forwards the uri and optional input event to the host's uriHandler.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

internal suspend fun uriEventHandle(
    host: InputHost,
    uri: Uri,
    event: InputEvent?
) {
    host.uriHandler.handleEvent(uri, event)
}
