/*
 * Suspending invoke hands a fixed check-your-watch prompt to the callback.
 */
package app.ui

class CheckWatchMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("Please check your watch to continue the installation")
    }
}
