package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambda instances, each named after its composable key where its use is not shown.
public abstract class SupportCardContents {
  /**
   * Static finals are built once at class initialization, so every caller gets the same instance;
   * DialogButtonContent kind 0 uses this one as its label.
   */
  public static final ComposableLambda rationaleConfirmLabel = ComposableLambdaKt.composableLambdaInstance(509317196, false, ObserverHolder.rationaleConfirmLabel);

  /**
   * Label of DialogButtonContent kind 1.
   */
  public static final ComposableLambda rationaleDismissLabel = ComposableLambdaKt.composableLambdaInstance(79658890, false, ObserverHolder.rationaleDismissLabel);

  /**
   * Each key must stay unique and stable, because Compose uses it to identify the group; changing
   * a key drops state remembered under it.
   */
  public static final ComposableLambda lambda204814629 = ComposableLambdaKt.composableLambdaInstance(204814629, false, Lambda204814629.INSTANCE);

  public static final ComposableLambda lambdaNeg10014524 = ComposableLambdaKt.composableLambdaInstance(-10014524, false, LambdaNeg10014524.INSTANCE);

  /**
   * Labels of DialogButtonContent kinds 2 and 3.
   */
  public static final ComposableLambda settingsConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1453682636, false, ObserverHolder.settingsConfirmLabel);

  public static final ComposableLambda settingsDismissLabel = ComposableLambdaKt.composableLambdaInstance(2134688054, false, ObserverHolder.settingsDismissLabel);

  public static final ComposableLambda lambda1168894011 = ComposableLambdaKt.composableLambdaInstance(1168894011, false, Lambda1168894011.INSTANCE);

  public static final ComposableLambda lambdaNeg1331887940 = ComposableLambdaKt.composableLambdaInstance(-1331887940, false, LambdaNeg1331887940.INSTANCE);

  /**
   * false is the tracked flag for every instance in this class, so none is tracked for
   * recomposition.
   */
  public static final ComposableLambda cardAndroidView = ComposableLambdaKt.composableLambdaInstance(1076964294, false, CardAndroidViewLambda.INSTANCE);

  public static final ComposableLambda lambdaNeg121727922 = ComposableLambdaKt.composableLambdaInstance(-121727922, false, ObserverHolder.lambdaNeg121727922);

  public static final ComposableLambda lambdaNeg1554597426 = ComposableLambdaKt.composableLambdaInstance(-1554597426, false, LambdaNeg1554597426.INSTANCE);

  public static final ComposableLambda lambdaNeg1106009080 = ComposableLambdaKt.composableLambdaInstance(-1106009080, false, LambdaNeg1106009080.INSTANCE);

  public static final ComposableLambda lambda540823047 = ComposableLambdaKt.composableLambdaInstance(540823047, false, Lambda540823047.INSTANCE);

  public static final ComposableLambda lambda1191913649 = ComposableLambdaKt.composableLambdaInstance(1191913649, false, Lambda1191913649.INSTANCE);

  public static final ComposableLambda lambdaNeg477095949 = ComposableLambdaKt.composableLambdaInstance(-477095949, false, LambdaNeg477095949.INSTANCE);

  public static final ComposableLambda lambdaNeg1970606500 = ComposableLambdaKt.composableLambdaInstance(-1970606500, false, LambdaNeg1970606500.INSTANCE);

  public static final ComposableLambda lambdaNeg608663240 = ComposableLambdaKt.composableLambdaInstance(-608663240, false, ObserverHolder.lambdaNeg608663240);

  public static final ComposableLambda lambdaNeg1760785025 = ComposableLambdaKt.composableLambdaInstance(-1760785025, false, LambdaNeg1760785025.INSTANCE);

  public static final ComposableLambda lambda599975872 = ComposableLambdaKt.composableLambdaInstance(599975872, false, Lambda599975872.INSTANCE);

  public static final ComposableLambda lambdaNeg1657804319 = ComposableLambdaKt.composableLambdaInstance(-1657804319, false, ObserverHolder.lambdaNeg1657804319);

  public static final ComposableLambda lambda239175139 = ComposableLambdaKt.composableLambdaInstance(239175139, false, ObserverHolder.lambda239175139);

  public static final ComposableLambda lambdaNeg745277336 = ComposableLambdaKt.composableLambdaInstance(-745277336, false, LambdaNeg745277336.INSTANCE);

  public static final ComposableLambda lambda203212393 = ComposableLambdaKt.composableLambdaInstance(203212393, false, Lambda203212393.INSTANCE);

  public static final ComposableLambda lambda323357760 = ComposableLambdaKt.composableLambdaInstance(323357760, false, ObserverHolder.lambda323357760);

  public static final ComposableLambda lambdaNeg2074630078 = ComposableLambdaKt.composableLambdaInstance(-2074630078, false, ObserverHolder.lambdaNeg2074630078);

  public static final ComposableLambda lambda1235884743 = ComposableLambdaKt.composableLambdaInstance(1235884743, false, Lambda1235884743.INSTANCE);

  public static final ComposableLambda lambdaNeg2110592824 = ComposableLambdaKt.composableLambdaInstance(-2110592824, false, LambdaNeg2110592824.INSTANCE);

  /**
   * Label of DialogButtonContent's default branch, used for any kind other than 0 to 3.
   */
  public static final ComposableLambda wearErrorDismissLabel = ComposableLambdaKt.composableLambdaInstance(1723872740, false, ObserverHolder.wearErrorDismissLabel);
}
