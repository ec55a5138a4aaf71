/*
 * Holds composable lambdas built once when the class initializes, so every composition reuses the
 * same instance with its fixed integer key; five of them wrap the DialogButtonLabels bodies that
 * DialogButtonContent shows as button labels.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambda instances, each named after its composable key where its use is not shown.
public abstract class SupportCardContents {
  /**
   * Each call gets its own integer key, given to the composer as the lambda's group identity;
   * false creates the instance untracked.
   */
  public static final ComposableLambda rationaleConfirmLabel = ComposableLambdaKt.composableLambdaInstance(509317196, false, DialogButtonLabels.rationaleConfirmLabel);

  public static final ComposableLambda rationaleDismissLabel = ComposableLambdaKt.composableLambdaInstance(79658890, false, DialogButtonLabels.rationaleDismissLabel);

  public static final ComposableLambda settingsConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1453682636, false, DialogButtonLabels.settingsConfirmLabel);

  public static final ComposableLambda settingsDismissLabel = ComposableLambdaKt.composableLambdaInstance(2134688054, false, DialogButtonLabels.settingsDismissLabel);

  public static final ComposableLambda cardAndroidView = ComposableLambdaKt.composableLambdaInstance(1076964294, false, CardAndroidViewLambda.INSTANCE);

  public static final ComposableLambda wearErrorDismissLabel = ComposableLambdaKt.composableLambdaInstance(1723872740, false, DialogButtonLabels.wearErrorDismissLabel);
}
