/*
 * Shows the uninstall help panel with the same layout as the install panel: a 200 dp picture above
 * a white caption. The caption explains that a watch face showing UNINSTALL is already installed
 * and only needs to be applied. As an extension on ColumnScope, it is invoked inside an existing
 * column scope and nests its own column padded by 12 dp.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renberix.analogclassic.R

object UninstallInstructionsContent {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The picture is scaled to fit inside the full-width box with no cropping, and the 8
            // dp rounded clip applies to the edges of the box.
            Image(
                painter = painterResource(id = R.drawable.instructions_uninstall),
                contentDescription = "Uninstall Instructions",
                modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit
            )
            // This 8 dp spacer plus the caption's top padding of 8 dp leaves 16 dp between the
            // picture and the text.
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "If it says UNINSTALL, the watch face is already installed. Just apply it like any other watch face.", color = Color.White, modifier = Modifier.padding(vertical = 8.dp))
        }
    }

}
