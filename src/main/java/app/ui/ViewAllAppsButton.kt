/*
 * Fills a button row with an apps-grid icon tinted in buttonContentColor and a bold 16 sp "View
 * All Our Apps" label. It is an invoke extension on RowScope, so it runs only inside a row scope.
 * The text sets no color of its own, so it takes the content color supplied by the surrounding
 * button.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ViewAllAppsButton {
    @Composable
    operator fun RowScope.invoke() {
        // Ícone
        Icon(
            imageVector = Icons.Default.Apps,
            contentDescription = null, // Contexto já descrito pelo texto
            modifier = Modifier.padding(end = 8.dp),
            tint = buttonContentColor
        )
        // Texto
        Text(
            text = "View All Our Apps",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
