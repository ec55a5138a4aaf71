/*
 * Suspending invoke passes the message given at construction to the callback.
 */
package app.ui

class ForwardMessage(
    private val callback: (String) -> Unit,
    private val message: String
) {
    suspend operator fun invoke() {
        callback(message)
    }
}
