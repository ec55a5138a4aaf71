/*
 * Click handler that starts launchPlayStoreCoroutine on the IO dispatcher within the given scope
 * and returns at once; the launched job is neither kept nor awaited.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renberix.analogclassic.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchPlayStoreAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val state: MutableState<ErrorMessage?>
) : () -> Unit {
    override fun invoke() {
        scope.launch(Dispatchers.IO) {
            launchPlayStoreCoroutine(context, state)
        }
    }
}
