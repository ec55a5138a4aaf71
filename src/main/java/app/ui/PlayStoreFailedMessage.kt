/*
 * Suspending invoke tells the callback the watch's Play Store could not open.
 */
package app.ui

class PlayStoreFailedMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("Could not open Play Store on watch. Please install manually from your watch.")
    }
}
