package app.ui

import androidx.compose.runtime.MutableState
import com.renberix.analogclassic.ErrorMessage

// kind 0: stores an error message; otherwise acts as a DisposableEffect body returning a PlayerDisposer
class ErrorStateCallback(
    private val state: MutableState<ErrorMessage?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 requires a String; a null or non-String value makes this cast throw.
                val s = value as String
                state.value = ErrorMessage(message = s)
                // Unit is returned only to fit the Any? result type.
                Unit
            }
            else -> PlayerDisposer(state, 0)
        }
    }
}
