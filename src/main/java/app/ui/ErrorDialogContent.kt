/*
 * Renders an ErrorMessage's title in bold and its message as plain text, for the two slots of the
 * error dialog.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renberix.analogclassic.ErrorMessage

@Composable
fun ErrorDialogTitle(errorMessage: ErrorMessage) {
    Text(text = errorMessage.title, fontWeight = FontWeight.Bold)
}

@Composable
fun ErrorDialogText(errorMessage: ErrorMessage) {
    Text(text = errorMessage.message)
}
