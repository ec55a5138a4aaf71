/*
 * Renders one of several composable bodies, chosen by kind, from a single payload. Kinds 0, 1 and
 * 2 draw an orange-accent dialog TextButton whose click is a SetFlagAction built from the
 * MutableState<Boolean> in payload and the number 6, 7 or 8. Any other kind draws
 * MainScreenContent for the MainActivity in payload inside a dark Material theme. The caller must
 * pair each kind with the matching payload type, since every branch casts payload.
 */
package app.ui

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.renberix.analogclassic.MainActivity

class MainScreenLambda(
    val payload: Any,
    val kind: Int
) {

    // 0–2: botões dos diálogos; demais: tema da tela principal
    @Composable
    operator fun invoke() {
        // Example: kind 1 with a dialog state draws the second dialog's button, while kind 3 or -1
        // draws the main screen.
        when (kind) {
            0 -> {
                // Only the MutableState type is checked at runtime; the Boolean type argument is
                // erased and goes unchecked.
                @Suppress("UNCHECKED_CAST")
                val dialogState = payload as MutableState<Boolean>
                // remember keeps one SetFlagAction per button across recompositions. Each dialog
                // button passes its own number (6, 7 or 8) with the state of its own dialog.
                TextButton(
                    onClick = remember { SetFlagAction(dialogState, 6) },
                    colors = ButtonDefaults.textButtonColors(contentColor = orangeAccentColor),
                    content = DialogComposables.firstDialogButtonContent
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogState = payload as MutableState<Boolean>
                TextButton(
                    onClick = remember { SetFlagAction(dialogState, 7) },
                    colors = ButtonDefaults.textButtonColors(contentColor = orangeAccentColor),
                    content = DialogComposables.secondDialogButtonContent
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogState = payload as MutableState<Boolean>
                TextButton(
                    onClick = remember { SetFlagAction(dialogState, 8) },
                    colors = ButtonDefaults.textButtonColors(contentColor = orangeAccentColor),
                    content = DialogComposables.thirdDialogButtonContent
                )
            }
            else -> {
                // Dark scheme built from the screen colors. Background and surface share one color, so
                // surfaces blend with the screen.
                MaterialTheme(
                    colorScheme = darkColorScheme(
                        primary = buttonContainerColor,
                        onPrimary = buttonContentColor,
                        background = colorBackground,
                        surface = colorBackground
                    )
                ) {
                    // This throws ClassCastException if payload is not a MainActivity. The current
                    // composer and a zero argument are passed by hand, so the call must stay in
                    // composable code where currentComposer can be read.
                    MainScreenContent(payload as MainActivity).invoke(currentComposer, 0)
                }
            }
        }
    }

}
