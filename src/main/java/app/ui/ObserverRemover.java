package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** Removes the observer from the owner's lifecycle when the Compose effect is disposed. */
public final class ObserverRemover implements DisposableEffectResult {
  public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
  public final WearCheckObserver observer;

  public ObserverRemover(androidx.lifecycle.LifecycleOwner lifecycleOwner, WearCheckObserver observer) {
    this.lifecycleOwner = lifecycleOwner;
    this.observer = observer;
  }

  /**
   * Compose calls this when the effect leaves the composition or its keys change.
   */
  @Override
  public void dispose() {
    // The lifecycle is read from the owner at dispose time, not cached at construction.
    lifecycleOwner.getLifecycle().removeObserver(observer);
  }
}
