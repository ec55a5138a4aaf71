/*
 * Sets the world from system properties and launches MainActivity on a tall xhdpi screen. It
 * prints every text and content description of the Compose tree. Only in native graphics mode does
 * it copy the window's pixels into a PNG.
 */
package com.renberix.analogclassic

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import com.google.android.gms.wearable.Wearable
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start (not one of the tests): MainActivity under Robolectric, with the watches of
 * -Dwear.watches and Google Play services unless -Dplay.services=no. Prints the screen's texts and,
 * where native graphics run, writes target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp-xhdpi")
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // toTypedArray copies the watches already in Wearable.watches before world clears that
        // list and adds them back.
        world(System.getProperty("play.services", "yes") != "no", *Wearable.watches.toTypedArray())
        Wearable.failure = System.getProperty("wear.failure", "")
        val activity = rule.launch()
        println("Analog Classic companion: main screen")
        // Collects a node's texts, then its content descriptions in brackets, then its children's,
        // depth first.
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }) +
                node.children.flatMap { texts(it) }
        // The unmerged tree gives each node's own texts, and lines after the first of a multi-line
        // text are indented too.
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  " + it.replace("\n", "\n  ")) }
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val window = activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // The copy's callback does nothing; idling the main looper lets the copy fill the bitmap
        // before it is saved.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // mkdirs creates target/screenshots if it is not there.
        val png = File("target/screenshots/main.png").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.path}")
    }
}
