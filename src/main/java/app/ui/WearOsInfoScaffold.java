/*
 * Stores the arguments of one MainScreenWithInsets call, so the screen can be composed again later
 * from just a Composer and a changed mask.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renberix.analogclassic.WearOSDeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WearOsInfoScaffold implements Function2 {
    public final WearOSDeviceInfo wearDeviceInfo;
    public final WindowInsets scaffoldInsets;
    public final Function0 onThemeHelpClick;
    public final int changedFlags;

    public WearOsInfoScaffold(WearOSDeviceInfo wearDeviceInfo, WindowInsets scaffoldInsets, Function0 onThemeHelpClick, int updateChangedFlags) {
        this.wearDeviceInfo = wearDeviceInfo;
        this.scaffoldInsets = scaffoldInsets;
        this.onThemeHelpClick = onThemeHelpClick;
        this.changedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MainScreenKt.MainScreenWithInsets(this.wearDeviceInfo, this.scaffoldInsets, this.onThemeHelpClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
