/*
 * Suspending invoke tells the callback Google Play Services is unavailable.
 */
package app.ui

class PlayServicesUnavailableMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("Google Play Services not available")
    }
}
