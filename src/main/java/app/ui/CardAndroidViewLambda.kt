@file:JvmName("CardAndroidViewLambda")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** The ad card's content as a value for SupportCardContents.cardAndroidView, which wraps it. */
@JvmField
val INSTANCE: @Composable ColumnScope.() -> Unit = ColumnScope::CardAndroidViewLambda

@Composable
fun ColumnScope.CardAndroidViewLambda() {
    // The factory runs only when the view is first created, not on recomposition; padding sits
    // outside the 250 dp height that the medium rectangle needs.
    AndroidView(
        factory = { context ->
            AdBannerFactory().invoke(context)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(250.dp)
    )
}
