/*
 * Suspends on the host's uriHandler fetch and returns its result unchanged.
 */
package app.input

internal suspend fun sourceFetch(host: InputHost): Any? {
    return host.uriHandler.fetch()
}
