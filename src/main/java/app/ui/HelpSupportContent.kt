/*
 * Draws a tappable header whose expanded flag decides whether instruction sections and three link
 * buttons appear below it. The flag lives in state remembered here. The parent learns of it only
 * through onHelpExpandedChange, which gets false on first composition and the new value after each
 * change. The context is passed on to the link actions.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A header that opens and closes the card; open, it shows the install and uninstall instructions
 * and the watch set-up, e-mail and website links.
 */
@Composable
fun HelpSupportContent(onHelpExpandedChange: (Boolean) -> Unit, context: Context) {
    // Keeps the MutableState itself, not only its value, so the click action can be handed the
    // state object.
    val expandedState = remember { mutableStateOf(false) }
    val expanded by expandedState
    // Keyed on expanded, so the callback runs once on entry and again each time the value changes.
    LaunchedEffect(expanded) { onHelpExpandedChange(expanded) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember { SetFlagAction(expandedState, 5) })
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the icon leaves, which pushes the icon to
            // the row's end.
            Text(
                text = "Help & Support",
                color = highlightColor,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                modifier = Modifier.weight(1f)
            )
            Icon(
                imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = if (expanded) "Close help" else "Open help",
                tint = Color.White
            )
        }
        // While collapsed, none of these are composed. Their remembered actions are dropped and
        // rebuilt on the next expand.
        if (expanded) {
            with(InstallInstructionsContent) { invoke() }
            with(UninstallInstructionsContent) { invoke() }
            // Keyed on context, so each action is rebuilt when the context changes and reused
            // otherwise.
            TextButton(onClick = remember(context) { ExternalLinkAction(context, 0) }) {
                Text(text = "Set up your watch", color = infoColor)
            }
            TextButton(onClick = remember(context) { ExternalLinkAction(context, 1) }) {
                Text(text = "Email us", color = infoColor)
            }
            TextButton(onClick = remember(context) { ExternalLinkAction(context, 2) }) {
                Text(text = "Visit our website", color = infoColor)
            }
        }
    }
}
