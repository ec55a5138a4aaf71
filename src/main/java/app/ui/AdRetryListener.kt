package app.ui

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdRetryListener(val adView: AdView) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        error.message
        // Tenta carregar o anúncio de novo após 5 s
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // A banner whose screen is gone is no longer in a window and loads no more.
                if (adView.isAttachedToWindow) adView.loadAd(AdRequest.Builder().build())
            } catch (e: Exception) {
                e.message
            }
        }, 5000)
    }
    override fun onAdLoaded() {}
}
