/*
 * Runs cleanup when a disposable effect leaves the composition, with the target's type set by
 * action. Action 0 means a MutableState holding an ExoPlayer, which is released if present and
 * then cleared to null so no released player is read later. Any other value means an
 * ActivityResultLauncher, which is unregistered.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.activity.result.ActivityResultLauncher;

public final class PlayerDisposer implements DisposableEffectResult {
    public final int action;
    public final Object target;

    public PlayerDisposer(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.action;
        if (i == 0) {
            MutableState mutableState = (MutableState) this.target;
            ExoPlayer exoPlayer = (ExoPlayer) mutableState.getValue();
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            mutableState.setValue(null);
        } else if (i == 1) {
            ((ActivityResultLauncher) this.target).unregister();
        } else {
            ((ActivityResultLauncher) this.target).unregister();
        }
    }
}
