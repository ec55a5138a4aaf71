/*
 * Needs a MainActivity context, or the cast throws; strings passed to the callback are stored as
 * an ErrorMessage in state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renberix.analogclassic.ErrorMessage
import com.renberix.analogclassic.MainActivity

suspend fun launchPlayStoreCoroutine(
    context: Context,
    state: MutableState<ErrorMessage?>
) {
    (context as MainActivity).launchPlayStoreOnWear(
        context,
        ErrorStateCallback(state, 0)
    )
}
