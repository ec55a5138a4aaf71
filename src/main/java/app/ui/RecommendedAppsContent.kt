/*
 * Lays out the recommended apps in a padded column. Each AppInfo becomes a clickable row: a static
 * drawable or an AndroidView hosting a media player, then two lines of text. A full-width button
 * closes the column. For video rows, one remembered player holder is passed both to the view
 * factory and to the disposal effect, so both work on the same Player reference. The button only
 * reports true through onShowRecommendationsDialogChange, and the caller's state decides whether a
 * dialog appears.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import com.renberix.analogclassic.AppInfo

/**
 * One row per app (icon, or the looping clip of an animated one, then name and description); a
 * tap opens the app's store page. The button below opens the recommendations dialog.
 */
@Composable
fun RecommendedAppsContent(
    apps: List<AppInfo>,
    context: Context,
    onShowRecommendationsDialogChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier.padding(12.dp)) {
        // Rows follow the order of apps, and an empty list leaves only the button. Each row's
        // click handler is remembered with app and context as keys, so recomposition reuses it
        // unless either of them changes.
        apps.forEach { app ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(app, context) { StoreLinkAction(1, app, context) })
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both branches use this modifier, so a clip and a drawable fill the same 56 dp
                // square with 8 dp rounded corners and the text column starts at the same offset
                // in every row.
                val iconModifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
                if (app.isVideo) {
                    // The holder starts empty and is remembered at this row's position, so a
                    // recomposition keeps the same holder instead of starting a new one.
                    val playerState = remember { mutableStateOf<Player?>(null) }
                    // The factory is remembered with app as its key, so AndroidView keeps one
                    // factory per app; AndroidView calls it only when it first creates the view.
                    AndroidView(factory = remember(app) { VideoPlayerFactory(app, playerState) }, modifier = iconModifier)
                    // Releases the player when the row leaves the composition, that is with the screen.
                    DisposableEffect(app) { PlayerDisposer(playerState, 0) }
                } else {
                    Image(
                        painter = painterResource(id = app.iconResId),
                        contentDescription = app.name,
                        modifier = iconModifier
                    )
                }
                // The 12 dp start padding separates the text from the icon; the name and
                // description stack vertically in this column.
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(text = app.name, color = Color.White, fontWeight = FontWeight.Bold)
                    Text(text = app.description, color = Color.LightGray, fontSize = 12.sp)
                }
            }
        }
        // A tap only passes true to the caller, and nothing in this button reads or clears that
        // flag afterwards.
        Button(
            onClick = { onShowRecommendationsDialogChange(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = buttonContentColor
            )
        ) {
            with(ViewAllAppsButton) { invoke() }
        }
    }
}
