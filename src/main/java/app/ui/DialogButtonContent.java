/*
 * Draws the text button of one dialog as a Compose content lambda: kind, fixed at construction,
 * picks which label lambda from SupportCardContents is shown, while every branch uses the same
 * colors and passes the stored onClick to TextButton. Each branch follows one pattern: skip when
 * Compose reports nothing changed, otherwise open a trace section if tracing runs, draw the
 * button, and close the section. Kinds 0 and 1 are the rationale dialog's confirm and dismiss
 * buttons, 2 and 3 the settings dialog's, and any other value the wear error dismiss button.
 */
package app.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Text buttons of the notification and wear dialogs; kind selects the dialog button.
public final class DialogButtonContent implements Function2 {
  /**
   * Only 0 to 3 have their own branch; any other value, such as 4 or -1, falls through to the wear
   * error dismiss button.
   */
  public final int kind;
  /**
   * Handed unchanged to TextButton, so it runs on each click of whichever button this kind draws.
   */
  public final Function0<Unit> onClick;

  public DialogButtonContent(int kind, Function0<Unit> onClick) {
    this.kind = kind;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) p1;
          int intValue = ((Number) p2).intValue();
          // The low two bits equal to 2 mean no input changed: with p2 = 2, 2 & 3 is 2 and the
          // body is skipped if the composer allows it; with p2 = 3, 3 & 3 is 3 and the button is
          // drawn again.
          if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Both trace calls are guarded by the same check, pairing the start here with the end
            // below.
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1064131241, intValue, -1,
                  "com.renberix.analogclassic.NotificationRationaleDialog.<anonymous> (MainActivity.kt:693)");
            }
            // Only the content color is set; the other colors keep the library defaults.
            ButtonColors colors = MainScreenKt.textButtonColors(AppColors.buttonContent, composer, 0);
            ComposableLambda label = SupportCardContents.rationaleConfirmLabel;
            // The label is cast because TextButton's content is a composable with a RowScope
            // receiver, which Java sees as a Function3.
            ButtonKt.TextButton(this.onClick, null, false, null, colors, null, null, null, null, (Function3) label,
                composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          return Unit.INSTANCE;
        }
      // Same steps as kind 0, with the rationale dialog's dismiss label and its own trace key.
      case 1:
        {
          Composer composer = (Composer) p1;
          int intValue = ((Number) p2).intValue();
          if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(634472935, intValue, -1,
                  "com.renberix.analogclassic.NotificationRationaleDialog.<anonymous> (MainActivity.kt:694)");
            }
            ButtonColors colors = MainScreenKt.textButtonColors(AppColors.buttonContent, composer, 0);
            ComposableLambda label = SupportCardContents.rationaleDismissLabel;
            ButtonKt.TextButton(this.onClick, null, false, null, colors, null, null, null, null, (Function3) label,
                composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          return Unit.INSTANCE;
        }
      // Kinds 2 and 3 draw the settings dialog's confirm and dismiss buttons.
      case 2:
        {
          Composer composer = (Composer) p1;
          int intValue = ((Number) p2).intValue();
          if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1712880073, intValue, -1,
                  "com.renberix.analogclassic.NotificationSettingsDialog.<anonymous> (MainActivity.kt:705)");
            }
            ButtonColors colors = MainScreenKt.textButtonColors(AppColors.buttonContent, composer, 0);
            ComposableLambda label = SupportCardContents.settingsConfirmLabel;
            ButtonKt.TextButton(this.onClick, null, false, null, colors, null, null, null, null, (Function3) label,
                composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          Composer composer = (Composer) p1;
          int intValue = ((Number) p2).intValue();
          if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1875490617, intValue, -1,
                  "com.renberix.analogclassic.NotificationSettingsDialog.<anonymous> (MainActivity.kt:706)");
            }
            ButtonColors colors = MainScreenKt.textButtonColors(AppColors.buttonContent, composer, 0);
            ComposableLambda label = SupportCardContents.settingsDismissLabel;
            ButtonKt.TextButton(this.onClick, null, false, null, colors, null, null, null, null, (Function3) label,
                composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          return Unit.INSTANCE;
        }
      // Catches every kind not matched above, so no value of kind leaves invoke without either
      // drawing or skipping a button.
      default:
        {
          Composer composer = (Composer) p1;
          int intValue = ((Number) p2).intValue();
          if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1698225895, intValue, -1,
                  "com.renberix.analogclassic.WearErrorDialog.<anonymous> (MainActivity.kt:1762)");
            }
            ButtonColors colors = MainScreenKt.textButtonColors(AppColors.buttonContent, composer, 0);
            ComposableLambda label = SupportCardContents.wearErrorDismissLabel;
            ButtonKt.TextButton(this.onClick, null, false, null, colors, null, null, null, null,
                (Function3) label, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          // Returning Unit fills Function2's Object result for a composable that emits UI rather
          // than a value.
          return Unit.INSTANCE;
        }
    }
  }
}
