/*
 * Fills a button row with a palette icon tinted in buttonContentColor and a bold 16 sp "Samsung
 * Themes" label. As a RowScope extension, it can only be called within a row scope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ThemesButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // It has no content description because the label next to it already names the button.
        Icon(
            imageVector = Icons.Default.Palette,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = buttonContentColor
        )
        Text(text = "Samsung Themes", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
