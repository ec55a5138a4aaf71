/*
 * Maps a WearOSDeviceInfo to white, centered status content, checking isConnected first and
 * isWearOS4Compatible second; the device name appears only in the two connected messages.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renberix.analogclassic.WearOSDeviceInfo

// Card content: status icon, status text and, when no watch is connected, an action button
@Composable
fun WearStatusCard(info: WearOSDeviceInfo, context: Context) {
    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Warning shows when either flag is false; only a connected and compatible watch gets the
        // check mark.
        val icon = if (!info.isConnected || !info.isWearOS4Compatible) Icons.Default.Warning else Icons.Default.CheckCircle
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.White)
        Spacer(modifier = Modifier.height(8.dp))
        // Branch order matters: a disconnected watch gets the connect message even if
        // isWearOS4Compatible is true, and its device name is not shown.
        val text = when {
            !info.isConnected -> "No Wear OS watch detected. Please connect your watch."
            !info.isWearOS4Compatible -> {
                "Watch " + info.deviceName + " is not compatible with Wear OS 4+. This watch face requires Wear OS 4 or higher."
            }

            else -> {
                "Watch " + info.deviceName + " connected and compatible!"
            }
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // The button appears only in the disconnected case, not for a watch that is connected but
        // incompatible.
        if (!info.isConnected) {
            Spacer(modifier = Modifier.height(8.dp))
            // remember keyed on context reuses one ExternalLinkAction across recompositions and
            // builds a new one only when context changes.
            val onClick = remember(context) { ExternalLinkAction(context, 0) }
            // Red content on a white container; the button's inner content comes from
            // MainScreenLambdas.connectButtonContent.
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFFD32F2F)
                ),
                content = MainScreenLambdas.connectButtonContent
            )
        }
    }
}
