package com.renberix.analogclassic

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable

/** The stand-ins' world for one run: Google Play services, and the paired watches. */
fun world(services: Boolean, vararg watches: Node) {
    PlayServicesShadow.available = services
    PlayServicesShadow.failure = null
    Wearable.failure = ""
    Wearable.received.clear()
    Wearable.watches.clear()
    Wearable.watches.addAll(watches)
}

/** Starts MainActivity and waits until its watch check has seen what the world holds. */
fun ComposeTestRule.launch(): MainActivity {
    lateinit var activity: MainActivity
    ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
    val expected = PlayServicesShadow.available && Wearable.failure != "nodes" && Wearable.watches.any { it.isNearby }
    waitUntil(5000) { activity.wearOSDeviceInfo.value.isConnected == expected }
    Thread.sleep(100) // the check of the first resume runs beside that of onCreate
    waitForIdle()
    return activity
}

fun ComposeTestRule.shows(text: String) = onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

/** Whether text is drawn at a contrast of at least 4.5:1 (WCAG AA) on background. */
fun ComposeTestRule.readable(text: String, background: Color): Boolean {
    val layout = mutableListOf<TextLayoutResult>()
    onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
    val (light, dark) = listOf(layout[0].layoutInput.style.color.luminance(), background.luminance()).sortedDescending()
    return (light + 0.05f) / (dark + 0.05f) >= 4.5f
}

/** The views of a type under view, depth first. */
inline fun <reified T : View> View.find(): List<T> = views().filterIsInstance<T>()

fun View.views(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())
