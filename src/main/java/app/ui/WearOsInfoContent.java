/*
 * Stores the arguments of one MainScreen call so the composer can run it again with only a
 * Composer and a changed mask.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renberix.analogclassic.WearOSDeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WearOsInfoContent implements Function2 {
    public final WearOSDeviceInfo wearDeviceInfo;
    public final boolean showLandscapeThemesCard;
    public final Function0 onThemeHelpClick;
    public final Modifier modifier;
    /**
     * Changed mask of the original call, reused on each re-run.
     */
    public final int changedFlags;

    public WearOsInfoContent(WearOSDeviceInfo wearDeviceInfo, boolean showLandscapeThemesCard, Function0 onThemeHelpClick, Modifier modifier, int updateChangedFlags) {
        this.wearDeviceInfo = wearDeviceInfo;
        this.showLandscapeThemesCard = showLandscapeThemesCard;
        this.onThemeHelpClick = onThemeHelpClick;
        this.modifier = modifier;
        this.changedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MainScreenKt.MainScreen(this.wearDeviceInfo, this.showLandscapeThemesCard, this.onThemeHelpClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
