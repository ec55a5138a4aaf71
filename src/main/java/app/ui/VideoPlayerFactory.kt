/*
 * Builds a full-size PlayerView without controls, backed by a new ExoPlayer that loops the app's
 * bundled video resource and starts playing once prepared; the player is also published through
 * state so code holding that state can reach it.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.renberix.analogclassic.AppInfo

class VideoPlayerFactory(
    private val appInfo: AppInfo,
    private val state: MutableState<Player?>
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        val playerView = PlayerView(context)
        playerView.useController = false
        val player = ExoPlayer.Builder(context).build()
        // Each invoke builds a fresh player and overwrites the previous value in state.
        state.value = player
        playerView.player = player
        val videoUri = Uri.parse("android.resource://${context.packageName}/${appInfo.videoResId}")
        val mediaItem = MediaItem.fromUri(videoUri)
        player.setMediaItem(mediaItem)
        // REPEAT_MODE_ONE restarts the single media item when it ends, so the clip loops
        // indefinitely.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
        player.prepare()
        playerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return playerView
    }
}
