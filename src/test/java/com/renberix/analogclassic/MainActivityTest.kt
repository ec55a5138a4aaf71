/*
 * Checks MainActivity under Robolectric and Compose. The first screen is checked with no watch:
 * its text contrast and its disabled install button. The notification permission flow is checked
 * through its settings and rationale dialogs, its skip below API 33 and the absence of a second
 * request after recreation. The consent status, ad size and five-second retry of failed ad loads
 * are checked too, along with the end of retries once the activity closes. answerPermission feeds
 * each answer back and, through lastRequest, requires a request made since the previous answer.
 */
package com.renberix.analogclassic

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.ui.buttonContentColor
import app.ui.cardColor
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun startShowsTheMainScreen() {
        world(services = true)
        rule.launch()
        rule.onNodeWithText("Install the watch face on your Wear OS watch straight from this phone.").assertIsDisplayed()
        rule.onNodeWithText("No Wear OS watch connected").assertIsDisplayed()
        // readable compares the text's drawn colour with the card colour and needs a contrast of
        // at least 4.5:1.
        assertTrue(rule.readable("Install the watch face on your Wear OS watch straight from this phone.", cardColor))
        assertTrue(rule.readable("Requires Wear OS 4 or higher", cardColor))
        // With no watch in the world, the install button stays disabled.
        rule.onNodeWithText("Install on Wear OS Watch").assertIsDisplayed().assertIsNotEnabled()
        rule.onNodeWithText("Terms and Conditions").assertIsNotEnabled()
        listOf("Pixel Snake", "Samsung Themes", "Help & Support", "View All Our Apps").forEach {
            rule.onNodeWithText(it).assertExists()
        }
    }

    /**
     * The request answered last, which stays null until the first answer.
     */
    private var lastRequest: ShadowActivity.PermissionsRequest? = null

    /** Answers MainActivity's new request for the notification permission. */
    private fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // A request that is the same object as the last one means the activity asked nothing new,
        // which fails here.
        assertNotSame(lastRequest, request)
        lastRequest = request
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The answer goes back through the activity's own callback, with the request code the
        // shadow recorded.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Lets the dialogs that the answer opens or closes settle before the caller looks for
        // them.
        rule.waitForIdle()
    }

    @Test
    fun notificationPermissionIsAskedAndADenialExplainedOrSentToSettings() {
        world(services = false)
        val activity = rule.launch()
        // Launch alone has already asked, since answerPermission requires a new request here.
        answerPermission(activity, granted = true)
        rule.onNodeWithText("Notifications").assertDoesNotExist()

        // Denied without a rationale due: the settings dialog opens this app's details page.
        activity.checkAndRequestNotificationPermission()
        answerPermission(activity, granted = false)
        rule.onNodeWithText("Open settings").performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:com.renberix.analogclassic", settings.dataString)
        rule.onNodeWithText("Notifications are off").assertDoesNotExist()

        // Denied with a rationale due: the rationale dialog asks again, or closes.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        activity.checkAndRequestNotificationPermission()
        rule.onNodeWithText("Allow notifications to hear about new watch faces and updates.").assertIsDisplayed()
        assertTrue(rule.readable("Allow", buttonContentColor))
        rule.onNodeWithText("Allow").performClick()
        // Allow must have made a fresh request, which is denied again while the rationale is still
        // due.
        answerPermission(activity, granted = false)
        // A dialog offering Not now is up after that denial, and tapping Not now leaves no
        // Notifications dialog.
        rule.onNodeWithText("Not now").performClick()
        rule.onNodeWithText("Notifications").assertDoesNotExist()

        // Below API 33 nothing is asked.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false)
        // Build.VERSION.SDK_INT is patched by reflection, and the finally puts 35 back even if the
        // call throws, so the later steps run at that level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            activity.checkAndRequestNotificationPermission()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The last request is still the one answered above, so nothing was asked at API 32.
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)

        // Recreated, as on a rotation, the screen does not ask again.
        ActivityScenario.launch(MainActivity::class.java).recreate()
            .onActivity { assertNull(shadowOf(it).lastRequestedPermission) }.close()
    }

    @Test
    fun consentIsAskedAndAFailedAdLoadIsRetriedFiveSecondsLater() {
        world(services = false)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        // Launch has already taken the consent status to OBTAINED.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
            UserMessagingPlatform.getConsentInformation(activity).consentStatus)

        val adView = activity.window.decorView.find<AdView>().single()
        // The medium rectangle shows only where it has its full height.
        assertTrue(adView.height >= AdSize.MEDIUM_RECTANGLE.height * activity.resources.displayMetrics.density)
        var failures = 0
        // The activity's own listener is kept and called from the wrapper, so its retry scheduling
        // still runs while failures are counted.
        val retry = adView.adListener
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                failures++
                retry.onAdFailedToLoad(error)
            }
        }
        // No failure comes in the first 4900 ms and one comes in the next 100 ms, so the retry
        // lands five seconds on, and another follows five seconds after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(0, failures)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, failures)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, failures)

        // A closed screen loads no more ads.
        scenario.close()
        // Ten more seconds would hold two retries, yet the count stays at 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(2, failures)
    }
}
