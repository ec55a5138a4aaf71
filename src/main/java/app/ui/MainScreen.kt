/*
 * Builds the phone screen that shows the connected watch's status, a button that runs
 * LaunchPlayStoreAction, a list of other apps, help and footer cards, and the dialogs on top of
 * them. MainScreenWithInsets holds the notification-permission flag, re-reads it on each resume,
 * and pads MainScreen by the window insets. MainScreen keeps each dialog's visibility in a
 * remembered MutableState and passes the state object itself to helper classes, so those classes
 * share each flag with this function. The status card colour and the install button's enabled flag
 * use the same connected-and-compatible test on WearOSDeviceInfo. Colours are also exported to
 * Java as packed Longs, which textButtonColors turns back into Color.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.renberix.analogclassic.AppInfo
import com.renberix.analogclassic.ErrorMessage
import com.renberix.analogclassic.R
import com.renberix.analogclassic.WearOSDeviceInfo

import java.util.Calendar

const val DEFAULT_INDEX = 0
/**
 * Colours are 32-bit ARGB literals, and each one here has alpha 0xFF, so all of them are fully
 * opaque.
 */
val colorBackground = Color(0xFF282828)
val buttonContainerColor = Color(0xFFE4C395)
val buttonContentColor = Color(0xFF2C1810)
/**
 * Same ARGB value as buttonContainerColor, so highlighted text matches the button fill.
 */
val highlightColor = Color(0xFFE4C395)
val orangeAccentColor = Color(0xFFFF5722)
val cardColor = Color(0xFF333333)
val infoColor = Color(0xFF64B5F6)

/** Packed colour values for the Java callers. */
@JvmField val accentColor: Long = orangeAccentColor.value.toLong()

object AppColors {
    /** Text of the notification and wear error dialogs' buttons, light on their dark containers. */
    @JvmField val buttonContent: Long = highlightColor.value.toLong()
}

/** ButtonDefaults.textButtonColors for the Java callers, with a packed content colour. */
@Composable
fun textButtonColors(contentColor: Long): ButtonColors =
    ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

/**
 * Draws the scrolling column first and the dialogs after it. An AlertDialog opens its own window,
 * so placing the dialogs outside the Column does not change the layout. Each dialog shows while
 * its remembered flag is true and goes away once the flag is written back to false.
 */
@SuppressLint("InlinedApi")
@Composable
fun MainScreen(
    wearDeviceInfo: WearOSDeviceInfo,
    notificationPermissionGranted: Boolean,
    onRequestNotifications: () -> Unit,
    modifier: Modifier
) {
    // Context and the coroutine scope are handed to the action objects built below; the install
    // action is rebuilt only when either of them changes.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()

    var helpExpanded by remember { mutableStateOf(false) }
    // Each flag exists both as a MutableState object and as a delegated var over it. This function
    // reads and writes the var, and the helper classes receive the object. A write from either
    // side changes the same state and recomposes whatever reads it.
    val termsState = remember { mutableStateOf(false) }
    var showTermsDialog by termsState
    val helpState = remember { mutableStateOf(false) }
    var showHelpDialog by helpState
    // Null means no error dialog. A non-null ErrorMessage stays on screen until the dialog's
    // dismissal writes null back.
    val errorState = remember { mutableStateOf<ErrorMessage?>(null) }
    var errorMessageToDisplay by errorState
    val recommendationsState = remember { mutableStateOf(false) }
    var showAppRecommendationsDialog by recommendationsState

    val watchIconSize = 180.dp
    // Default elevation shared by the cards and by the unpressed buttons, which rise to 8.dp when
    // pressed.
    val cardElevation = 4.dp

    // Not remembered, so the list is rebuilt on every recomposition of MainScreen. Only the
    // animated entry sets isVideo and videoResId. The rest use the AppInfo defaults.
    val recommendedApps = listOf(
        AppInfo(
            name = "Speed Wear",
            description = "Test the speed on your watch",
            iconResId = R.drawable.speed_wear_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.exampledev.speedwear.mobile"
        ),
        AppInfo(
            name = "Little Cow",
            description = "Cute cow watch face",
            iconResId = R.drawable.little_cow_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.watchfacestudio.cutecowlx12"
        ),
        AppInfo(
            name = "Neon LX84",
            description = "Neon style watch face",
            iconResId = R.drawable.neon_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.watchfacestudio.neon"
        ),
        AppInfo(
            name = "Dog Space",
            description = "Animated watch face",
            iconResId = R.drawable.dog_space_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.watchfacestudio.dog_space",
            isVideo = true,
            videoResId = R.raw.dog_space_animated
        ),
        AppInfo(
            name = "Astro - Watch face & Android",
            description = "Real-time Earth orbit tracker",
            iconResId = R.drawable.astro_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.exampleapps.astro"
        ),
        AppInfo(
            name = "Bubble Level",
            description = "Precision level for Wear OS",
            iconResId = R.drawable.bubble_level_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.exampleapps.bubblelevel"
        ),
        AppInfo(
            name = "Pixel Snake",
            description = "Game for Wear OS & Android, 2-Player Battle (Phone), Grab a friend and go head-to-head on the same device! Who will be the last snake slithering? (D-Pad controls for both players)",
            iconResId = R.drawable.pixel_snake_icon,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.exampleapps.pixelsnake"
        )
    )

    // Modifier order matters here. The caller's modifier comes first, and that is the inset
    // padding when called from MainScreenWithInsets. The background is applied before
    // verticalScroll, so it stays fixed while the content scrolls. The 8.dp padding sits inside
    // the scroll, so it moves with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorBackground)
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally // Align children to the center horizontally
    ) {
        // Logo
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            // The logo sits on a radial gradient running from cardColor at the centre out to the
            // page background, clipped to 8.dp corners. The 16.dp padding after the background
            // insets the image inside that gradient.
            Image(
                painter = painterResource(id = R.drawable.appcomin_logo),
                contentDescription = "Logo",
                modifier = Modifier
                        .height(90.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    cardColor,
                                    colorBackground
                                )
                            )
                        )
                        .padding(16.dp),
                contentScale = ContentScale.Fit
            )
        }

        // After the 2.dp vertical padding, the clipped area is 180 by 176 dp. The 90.dp corners
        // would overlap on the shorter side, so the shape shrinks them to fit, about 88 dp, and
        // the result is a near-circle.
        Image(
            painter = painterResource(id = R.drawable.watch_icon),
            contentDescription = "Watch Icon",
            modifier = Modifier
                .size(watchIconSize)
                .padding(vertical = 2.dp)
                .clip(RoundedCornerShape(90.dp))
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            Color(0xFF444444),
                            colorBackground
                        )
                    )
                )
                .padding(8.dp),
            contentScale = ContentScale.Fit
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            Text(
                text = stringResource(id = R.string.intro_text),
                textAlign = TextAlign.Center,
                color = highlightColor,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 24.dp)
                    .fillMaxWidth()
            )
        }

        // The card is green when the watch is both connected and WearOS4 compatible and red
        // otherwise. The install button below is enabled by the same expression, so a red card
        // always goes with a disabled button.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(
                    if (wearDeviceInfo.isConnected && wearDeviceInfo.isWearOS4Compatible)
                        0xFF2E7D32
                    else
                        0xFFD32F2F
                )
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                // When connected, the text is four lines joined by newlines: device name, battery
                // percent, API level and Wear OS version. The API level line reads
                // Build.VERSION.SDK_INT of the device running this screen, while the other three
                // values come from wearDeviceInfo.
                val connectionText = if (wearDeviceInfo.isConnected) {
                    "${stringResource(id = R.string.connected_device_label)} ${wearDeviceInfo.deviceName}\n" +
                            "${stringResource(id = R.string.battery_level_wear_label)} ${wearDeviceInfo.batteryLevel}%\n" +
                            "${stringResource(id = R.string.api_level_label)} ${Build.VERSION.SDK_INT}\n" +
                            "${stringResource(id = R.string.wear_os_version_label)} ${wearDeviceInfo.wearOsVersion}"
                } else {
                    // When not connected, only this one message is shown, whatever the
                    // compatibility flag holds.
                    stringResource(id = R.string.no_wear_device_connected)
                }

                Text(
                    text = connectionText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = Color.Black
                )
            }
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
        ) {
            Text(
                text = stringResource(id = R.string.category_warnings),
                modifier = Modifier.fillMaxWidth(),
                color = highlightColor,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }

        // The remember keys coroutineScope and context keep one LaunchPlayStoreAction across
        // recompositions. A new action is built only when either key changes.
        Button(
            onClick = remember(coroutineScope, context) {
                // The action writes errorMessageToDisplay through the remembered state. The
                // cached action therefore still updates the current dialog state.
                LaunchPlayStoreAction(coroutineScope, context, errorState)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            enabled = wearDeviceInfo.isConnected && wearDeviceInfo.isWearOS4Compatible,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = buttonContentColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = cardElevation,
                pressedElevation = 8.dp
            )
        ) {
            Text(
                text = stringResource(R.string.install_app_on_watch),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
        ) {
            // Receives the list built above and a setter for showAppRecommendationsDialog. That
            // flag shows or hides the recommendations AlertDialog after the Column.
            RecommendedAppsContent(
                apps = recommendedApps,
                context = context,
                onShowRecommendationsDialogChange = { showAppRecommendationsDialog = it }
            )
        }

        // On a Samsung device the help dialog opens, elsewhere the recommendations dialog.
        Button(
            onClick = remember { StoreLinkAction(0, helpState, recommendationsState) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = buttonContentColor
            )
        ) {
            // The label comes from ThemesButtonContent, whose invoke is called with it as the
            // receiver of with.
            with(ThemesButtonContent) { invoke() }
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            // CardAndroidViewLambda supplies all of this card's content.
            CardAndroidViewLambda()
        }

        // Sets showTermsDialog, which the terms AlertDialog after the Column reads.
        Button(
            onClick = {
                showTermsDialog = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            enabled = false,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonContainerColor,
                contentColor = buttonContentColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = cardElevation,
                pressedElevation = 8.dp
            )
        ) {
            Text(
                text = stringResource(R.string.terms_and_conditions),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        }
        // animateContentSize animates this card's size whenever HelpSupportContent grows or
        // shrinks, instead of letting it jump.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .animateContentSize(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
        ) {
            HelpSupportContent(
                onHelpExpandedChange = { helpExpanded = it },
                context = context
            )
        }
        // The year comes from a fresh Calendar on each recomposition, in the default time zone, so
        // the footer follows the device clock.
        Text(
            text = "© ${Calendar.getInstance().get(Calendar.YEAR)} ExampleApps. All rights reserved.",
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
            color = Color.Gray,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )

        // This dialog is declared inside the Column but still overlays the whole screen, because
        // it draws in its own window. Once onDismiss writes null, the let block no longer runs on
        // the next recomposition.
        errorMessageToDisplay?.let { msg ->
            WearErrorDialog(
                errorMessage = msg,
                onDismiss = { errorMessageToDisplay = null }
            )
        }
    }

    // The watch check runs again each time the screen resumes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner. If the owner changes, the old effect's dispose result runs and
    // WearLifecycleEffect is built again for the new owner. WearLifecycleEffect yields a function
    // that takes the DisposableEffectScope, so it is applied to this to produce the effect's
    // result. It receives errorState, the same state the error dialog reads.
    DisposableEffect(lifecycleOwner) { WearLifecycleEffect(lifecycleOwner, context, errorState)(this) }

    // A back press or an outside tap clears the flag here directly. The confirm button gets
    // termsState itself through MainScreenLambda with index 0.
    if (showTermsDialog) {
        AlertDialog(
            onDismissRequest = { showTermsDialog = false },
            confirmButton = { MainScreenLambda(termsState, 0)() },
            title = DialogComposables.termsDialogTitle,
            text = DialogComposables.termsDialogText,
            containerColor = cardColor
        )
    }

    // Both buttons come from helper objects that receive recommendationsState, the state this if
    // reads. A back press or an outside tap clears it here.
    if (showAppRecommendationsDialog) {
        AlertDialog(
            onDismissRequest = { showAppRecommendationsDialog = false },
            confirmButton = { MainScreenButtons(context, recommendationsState, 0).invoke(currentComposer, 0) },
            dismissButton = { MainScreenLambda(recommendationsState, 1)() },
            title = DialogComposables.recommendationsDialogTitle,
            text = DialogComposables.recommendationsDialogText,
            containerColor = cardColor
        )
    }

    // Same layout as the recommendations dialog but bound to helpState, which StoreLinkAction also
    // receives from the themes button.
    if (showHelpDialog) {
        AlertDialog(
            onDismissRequest = { showHelpDialog = false },
            confirmButton = { MainScreenButtons(context, helpState, 1).invoke(currentComposer, 0) },
            dismissButton = { MainScreenLambda(helpState, 2)() },
            title = DialogComposables.helpDialogTitle,
            text = DialogComposables.helpDialogText,
            containerColor = cardColor
        )
    }

}

/**
 * Owns the notification-permission flag and the inset padding, and passes both to MainScreen.
 * InlinedApi is suppressed because POST_NOTIFICATIONS is an API 33 constant, and each use of it
 * here sits behind a TIRAMISU check.
 */
@SuppressLint("InlinedApi")
@Composable
fun MainScreenWithInsets(
    wearDeviceInfo: WearOSDeviceInfo,
    windowInsets: WindowInsets,
    onShouldRequestNotificationPermission: () -> Unit
) {
    val context = LocalContext.current
    // State for notification permission for the current session/recomposition.
    var notificationPermissionGranted by remember {
        // remember has no keys, so this initial value is computed once while the composable stays
        // in composition. Later changes come only from the resume observer below.
        mutableStateOf(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                true // Assumed granted for older Android
            } else {
                // On API 33 and above, the flag is true only when checkSelfPermission returns
                // PERMISSION_GRANTED. Below 33, POST_NOTIFICATIONS is not a runtime permission, so
                // no check is made.
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            }
        )
    }

    // Re-check the permission when the app resumes
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so one observer is added per owner. onDispose removes it, so the
    // lifecycle holds no listener after this composable leaves composition.
    DisposableEffect(lifecycleOwner) {
        // The observer writes through the delegated state. A resume after the permission changed,
        // for example on return from system settings, therefore recomposes MainScreen with the new
        // value.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Below API 33 the flag keeps its initial true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val currentStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    // Writes only on a change. If the flag is false and the check now returns
                    // granted, false != true, so the flag becomes true. An unchanged status leaves
                    // the state untouched.
                    if (notificationPermissionGranted != currentStatus) {
                        notificationPermissionGranted = currentStatus
                    }
                }
            }
        }
        // Adding an observer to a lifecycle that is already resumed replays the events up to its
        // current state. An ON_RESUME therefore arrives right away and runs one check.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The background fills the whole window, inset areas included, while the padding from
    // windowInsets keeps MainScreen's content inside them.
    Box(modifier = Modifier.fillMaxSize().background(colorBackground)) {
        MainScreen(
            wearDeviceInfo = wearDeviceInfo,
            notificationPermissionGranted = notificationPermissionGranted, // Pass the locally managed state
            onRequestNotifications = onShouldRequestNotificationPermission,
            modifier = Modifier.padding(windowInsets.asPaddingValues())
        )
    }
}

/**
 * Both buttons come from DialogButtonContent, told apart by index 0 and 1, and each wraps one
 * callback. A back press or an outside tap runs onDismiss, the same callback the dismiss button
 * gets.
 */
@Composable
fun NotificationRationaleDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dark buttonContentColor serves as the dialog background, under the light button text
    // that AppColors.buttonContent provides.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButtonContent(0, onConfirm).invoke(currentComposer, 0) },
        dismissButton = { DialogButtonContent(1, onDismiss).invoke(currentComposer, 0) },
        title = DialogComposables.rationaleDialogTitle,
        text = DialogComposables.rationaleDialogText,
        containerColor = buttonContentColor
    )
}

/**
 * Same shape as the rationale dialog, with DialogButtonContent indexes 2 and 3 and the settings
 * title and text.
 */
@Composable
fun NotificationSettingsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButtonContent(2, onConfirm).invoke(currentComposer, 0) },
        dismissButton = { DialogButtonContent(3, onDismiss).invoke(currentComposer, 0) },
        title = DialogComposables.settingsDialogTitle,
        text = DialogComposables.settingsDialogText,
        containerColor =  buttonContentColor
    )
}

/**
 * There is only one button. It, a back press and an outside tap all run onDismiss, which in
 * MainScreen sets the error state back to null. The title and body are both built from the same
 * errorMessage.
 */
@Composable
fun WearErrorDialog(errorMessage: ErrorMessage, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButtonContent(4, onDismiss).invoke(currentComposer, 0) },
        title = { ErrorDialogTitle(errorMessage) },
        text = { ErrorDialogText(errorMessage) },
        containerColor = cardColor
    )
}
