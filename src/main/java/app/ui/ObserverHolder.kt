package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the notification and wear error dialog buttons (SupportCardContents wraps them). */
object ObserverHolder {
    @JvmField val rationaleConfirmLabel: @Composable RowScope.() -> Unit = { Text("Allow") }
    @JvmField val rationaleDismissLabel: @Composable RowScope.() -> Unit = { Text("Not now") }
    @JvmField val settingsConfirmLabel: @Composable RowScope.() -> Unit = { Text("Open settings") }
    @JvmField val settingsDismissLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val wearErrorDismissLabel: @Composable RowScope.() -> Unit = { Text("OK") }
}
