/*
 * Shows the install help panel: a phone picture above a white caption saying the watch face opens
 * in the Play Store on the watch. As an invoke extension on ColumnScope, it can only be called
 * inside a column scope, where it adds its own column with 12 dp of padding.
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

object InstallInstructionsContent {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Fit scales the picture to lie wholly inside the full-width 200 dp box without
            // cropping, and the clip then rounds that box's corners by 8 dp.
            Image(
                painter = painterResource(id = R.drawable.instructions_phone),
                contentDescription = "Install Instructions",
                modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit
            )
            // Together with the caption's vertical padding of 8 dp, the gap between picture and
            // caption is 8 + 8 = 16 dp.
            Spacer(modifier = Modifier.height(8.dp))
            // The color is fixed to white rather than read from the theme, so the caption does not
            // follow theme changes.
            Text(text = "When you click on \"Install on Wear OS Watch\", the watch face will open in Play Store on your watch. Check your watch to complete the installation.", color = Color.White, modifier = Modifier.padding(vertical = 8.dp))
        }
    }

}
