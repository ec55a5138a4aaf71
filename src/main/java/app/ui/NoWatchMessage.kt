/*
 * Suspending invoke sends the callback a no-watch-connected message.
 */
package app.ui

class NoWatchMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("No Wear OS watch connected nearby. Please make sure your watch is paired and connected.")
    }
}
