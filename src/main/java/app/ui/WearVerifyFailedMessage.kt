/*
 * Suspending invoke tells the callback the Wear OS connection was unverifiable.
 */
package app.ui

class WearVerifyFailedMessage(
    private val callback: (String) -> Unit
) {
    suspend operator fun invoke() {
        callback("Could not verify Wear OS connection. Please check your watch settings.")
    }
}
