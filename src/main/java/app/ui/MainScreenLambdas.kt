package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MainScreenLambdas {
    /** Label of WearStatusCard's button, which opens the watch set-up screen. */
    val connectButtonContent: @Composable RowScope.() -> Unit = { Text("Set up your watch") }
}
