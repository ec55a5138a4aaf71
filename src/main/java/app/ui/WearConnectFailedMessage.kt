/*
 * Suspending invoke tells the callback that connecting to Wear OS failed.
 */
package app.ui

class WearConnectFailedMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("Could not connect to Wear OS. Please check if your watch is properly paired.")
    }
}
