/*
 * Builds a medium-rectangle AdView for a Context, picks its ad unit by the app's debuggable flag,
 * attaches an AdRetryListener and requests an ad at once. Errors in the flag check or in the load
 * call are caught on their own, and the banner is still returned. Any other error while building
 * returns an empty full-width FrameLayout instead.
 */
package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdBannerFactory : Function1<Context, ViewGroup> {
    override fun invoke(context: Context): ViewGroup {
        try {
            return AdView(context).apply {
                setAdSize(AdSize.MEDIUM_RECTANGLE)
                // Builds de debug usam o bloco de anúncios de teste
                adUnitId = try {
                    val flags = context.applicationContext.applicationInfo.flags
                    // FLAG_DEBUGGABLE is one bit of the flags mask, so any nonzero AND result
                    // selects the first unit and zero selects the second.
                    if ((flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                        "ca-app-pub-3940256099942544/6300978111"
                    else "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                } catch (e: Exception) {
                    e.message
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                }
                // The listener is set before loadAd so that a failure of this first request also
                // reaches it, and it keeps this view to load it again.
                adListener = AdRetryListener(this)
                try {
                    loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            e.message
            // The height of 250 is in pixels, because LayoutParams takes pixel sizes.
            return FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    250
                )
            }
        }
    }
}
