package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.renberix.analogclassic.ErrorMessage
import com.renberix.analogclassic.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen's lifecycle observer (added by WearLifecycleEffect, removed by ObserverRemover).
 * Kind 1 checks the watch again each time the screen resumes.
 */
class WearCheckObserver(
    val kind: Int,
    val context: Context,
    val state: MutableState<ErrorMessage?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            // The check blocks on the node list, so it runs off the main thread.
            source.lifecycleScope.launch(Dispatchers.IO) {
                CheckWearOsDeviceTask(context as MainActivity)()
            }
        }
    }
}
