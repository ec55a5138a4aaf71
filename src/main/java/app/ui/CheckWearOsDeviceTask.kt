/*
 * Suspending invoke runs the activity's Wear OS device check, absorbing any thrown Exception.
 */
package app.ui

import com.renberix.analogclassic.MainActivity

class CheckWearOsDeviceTask(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        try {
            activity.checkWearOSDevice()
        } catch (e: Exception) {
            e.message
        }
    }
}
