/*
 * Holds the titles, texts and button contents passed to AlertDialog slots by the main screen and
 * the notification dialogs. They are lambdas created once with the object, so each composition
 * passes the same instances.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Titles, texts and close-button labels of the screen's dialogs. */
object DialogComposables {
    val termsDialogTitle: @Composable () -> Unit = { Text("Terms and Conditions") }
    val termsDialogText: @Composable () -> Unit = {
        Text("The watch face is provided as is. Installing it on your watch means you accept the Google Play terms of service.")
    }
    val recommendationsDialogTitle: @Composable () -> Unit = { Text("Our Apps") }
    val recommendationsDialogText: @Composable () -> Unit = {
        Text("Discover all our watch faces and apps on the Google Play Store.")
    }
    val helpDialogTitle: @Composable () -> Unit = { Text("Samsung Themes") }
    val helpDialogText: @Composable () -> Unit = {
        Text("Our themes for Samsung phones are in the Galaxy Store.")
    }
    /**
     * The rationale pair is read by NotificationRationaleDialog and the settings pair by
     * NotificationSettingsDialog.
     */
    val rationaleDialogTitle: @Composable () -> Unit = { Text("Notifications") }
    val rationaleDialogText: @Composable () -> Unit = {
        Text("Allow notifications to hear about new watch faces and updates.")
    }
    val settingsDialogTitle: @Composable () -> Unit = { Text("Notifications are off") }
    val settingsDialogText: @Composable () -> Unit = {
        Text("Notifications can be turned on in this app's settings.")
    }

    /**
     * All three render the same label but are separate instances.
     */
    val firstDialogButtonContent: @Composable RowScope.() -> Unit = { Text("Close") }
    val secondDialogButtonContent: @Composable RowScope.() -> Unit = { Text("Close") }
    val thirdDialogButtonContent: @Composable RowScope.() -> Unit = { Text("Close") }
}
