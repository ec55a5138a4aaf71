package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels of the notification and wear error dialog buttons. SupportCardContents wraps each in a
 * composable lambda, so they are function references: a composable lambda literal is already
 * wrapped, and a wrapped one cannot be wrapped again.
 */
object DialogButtonLabels {
    @JvmField val rationaleConfirmLabel: @Composable RowScope.() -> Unit = RowScope::AllowLabel
    @JvmField val rationaleDismissLabel: @Composable RowScope.() -> Unit = RowScope::NotNowLabel
    @JvmField val settingsConfirmLabel: @Composable RowScope.() -> Unit = RowScope::OpenSettingsLabel
    @JvmField val settingsDismissLabel: @Composable RowScope.() -> Unit = RowScope::CancelLabel
    @JvmField val wearErrorDismissLabel: @Composable RowScope.() -> Unit = RowScope::OkLabel
}

@Composable private fun RowScope.AllowLabel() = Text("Allow")
@Composable private fun RowScope.NotNowLabel() = Text("Not now")
@Composable private fun RowScope.OpenSettingsLabel() = Text("Open settings")
@Composable private fun RowScope.CancelLabel() = Text("Cancel")
@Composable private fun RowScope.OkLabel() = Text("OK")
