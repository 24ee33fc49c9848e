/*
 * Suspends while the host's uriHandler loads the given uri.
 */
package app.input

import android.net.Uri

internal suspend fun uriLoader(
    host: InputHost,
    uri: Uri
) {
    host.uriHandler.load(uri)
}
