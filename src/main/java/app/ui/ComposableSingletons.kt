package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the link buttons in the recommendations and Samsung Themes dialogs (MainScreenButtons). */
object ComposableSingletons {
    @JvmField val playStoreButtonLabel: @Composable RowScope.() -> Unit = { Text("Play Store") }
    @JvmField val samsungThemesButtonLabel: @Composable RowScope.() -> Unit = { Text("Open Samsung Themes") }
}
