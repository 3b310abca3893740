package unnamed;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small tasks under one name, told apart by kind. 7: ApplicationApp's main-thread start task, which
 * starts the performance diagnostics (DiagnosticsUtils.initDiagnostics) and hands the application's context
 * to the shared SVGA parser. 2: AchievementFragment's view model. 5: AdminPermissionsActivityFig's view model. 15: BaseAppBarLayout's title typeface,
 * the app's font asset.
 */
public final class EnteryLazyFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public EnteryLazyFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            // AchievementFragment's view model (the medal package's AchievementFragment), kept by the fragment.
            return new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.Fragment) target)
                    .get(com.dorranix.live.library.ui.me.medal.fragment.AchievementFragment.class);
        }
        if (kind == 5) {
            // AdminPermissionsActivityFig's view model, kept by the activity.
            return new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) target)
                    .get(com.dorranix.live.ui.page.roomEdit.RoomManagerPermsViewModel.class);
        }
        if (kind == 15) {
            return android.graphics.Typeface.createFromAsset(((android.view.View) target).getContext().getAssets(), "fonts/noto_sans.ttf");
        }
        if (kind == 7) {
            DiagnosticsUtils.initDiagnostics((com.dorranix.live.library.ApplicationApp) target);
        }
        SVGAParser.shareParser().init((Context) target);
        return Unit.INSTANCE;
    }
}
