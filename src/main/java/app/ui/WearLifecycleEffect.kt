/*
 * DisposableEffect body that adds a WearCheckObserver to the owner's lifecycle when the effect
 * starts and returns an ObserverRemover, built from that owner and the same observer instance, as
 * the effect's dispose result.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.renberix.analogclassic.ErrorMessage

class WearLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val state: MutableState<ErrorMessage?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = WearCheckObserver(1, context, state)
        lifecycleOwner.lifecycle.addObserver(observer)
        return ObserverRemover(lifecycleOwner, observer)
    }
}
