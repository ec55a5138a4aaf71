/*
 * Drives MainActivity's app links under Robolectric and Compose, checking each through the intent
 * it starts: a recommended app, the all-apps dialog, the manufacturer-dependent themes button and
 * the help section. click scrolls a text into view before tapping it. opened takes the next
 * started intent, so each call sees only what the latest tap started. The first test also checks
 * the screen's looping video player and that closing the activity releases it. The last test makes
 * activity starts fail so the toasts can be checked.
 */
package com.renberix.analogclassic

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Scrolling first lets taps reach items below the visible part of the screen.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** The intent that the last tap started: its action and data. */
    private fun opened(): String? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .nextStartedActivity?.let { "${it.action} ${it.dataString}" }

    @Test
    fun recommendedAppsOpenTheirStorePagesAndTheDialogOpensAllOurApps() {
        world(services = false)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        click("Little Cow")
        assertEquals("${Intent.ACTION_VIEW} https://play.google.com/store/apps/details?id=com.watchfacestudio.cutecowlx12", opened())
        // single() also asserts that the screen holds exactly one PlayerView.
        val player = activity.window.decorView.find<PlayerView>().single().player!!
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // The expected URI is built from the package name and the raw resource's id.
        assertEquals("android.resource://com.renberix.analogclassic/${R.raw.dog_space_animated}",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())

        click("View All Our Apps")
        rule.onNodeWithText("Discover all our watch faces and apps on the Google Play Store.").assertExists()
        rule.onNodeWithText("Play Store").performClick()
        // Choosing the store also closes the dialog, as the next line checks.
        assertEquals("${Intent.ACTION_VIEW} https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", opened())
        rule.onNodeWithText("Our Apps").assertDoesNotExist()
        click("View All Our Apps")
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Our Apps").assertDoesNotExist()

        // Leaving the screen releases the clip's player.
        scenario.close()
        assertTrue((player as ExoPlayer).isReleased)
    }

    @Test
    fun samsungThemesOpensTheHelpDialogOnSamsungOnlyElseAllOurApps() {
        world(services = false)
        rule.launch()
        click("Samsung Themes")
        rule.onNodeWithText("Our Apps").assertExists()
        rule.onNodeWithText("Close").performClick()

        // From here Build reports the set manufacturer, and the same button opens the themes
        // dialog instead of the all-apps one.
        ShadowBuild.setManufacturer("Samsung")
        click("Samsung Themes")
        rule.onNodeWithText("Our themes for Samsung phones are in the Galaxy Store.").assertExists()
        rule.onNodeWithText("Open Samsung Themes").performClick()
        assertEquals("${Intent.ACTION_VIEW} https://apps.samsung.com/theme/SellerProductList.as?id=YOUR_SELLER_ID&from=GBadge_02_220_tag", opened())
        rule.onNodeWithText("Our themes for Samsung phones are in the Galaxy Store.").assertDoesNotExist()
    }

    @Test
    fun helpOpensItsLinksAndClosesAndAToastTellsWhenNothingOpensOne() {
        world(services = false)
        rule.launch()
        click("Help & Support")
        // The open section shows the install and uninstall images, found by content description.
        rule.onNodeWithContentDescription("Install Instructions").assertExists()
        rule.onNodeWithContentDescription("Uninstall Instructions").assertExists()
        click("Set up your watch")
        // The setup intent carries no data, so its dataString prints as null.
        assertEquals("com.google.android.wearable.app.CONFIGURE_WATCHES null", opened())
        click("Email us")
        assertEquals("${Intent.ACTION_SENDTO} mailto:contact@studio.example", opened())
        click("Visit our website")
        assertEquals("${Intent.ACTION_VIEW} http://www.studio.example", opened())

        // With no app to open them, each link and store page tells so.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents
        // nothing can resolve, and each tap, store link included, must then raise its own toast.
        listOf("Set up your watch" to "Could not open Wear OS settings", "Email us" to "Could not open email app",
            "Visit our website" to "Could not open website", "Neon LX84" to "Could not open Google Play Store").forEach { (link, toast) ->
            click(link)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // A second tap on the header folds the help section away.
        click("Help & Support")
        rule.onNodeWithContentDescription("Install Instructions").assertDoesNotExist()
    }
}
