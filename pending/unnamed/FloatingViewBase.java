/*
 * Base for a floating view. attach stores the container and adopts the container's helper as the
 * config, which getConfig then returns. The four lifecycle hooks are empty, so subclasses override
 * only the ones they need.
 */
package unnamed;

import android.content.res.Configuration;

import com.petterp.floatingx.view.FxBasicContainerView;

public abstract class FloatingViewBase {
    public FxBasicContainerView container;
    public FloatingConfigBase config;

    public final FloatingConfigBase getConfig() {
        FloatingConfigBase floatingConfigBase = this.config;

        if (floatingConfigBase != null) return floatingConfigBase;

        ObjectsUtil.throwUninitialized("config");
        throw null;
    }

    public void onCreate() {}

    public void onShow() {}

    public void onHide() {}

    public void onConfigurationChanged(Configuration newConfig) {}

    public void attach(FxBasicContainerView container) {
        this.container = container;
        FloatingConfigBase helper = container.getHelper();
        // getClass acts as a null check, so a container without a helper fails here before config
        // is set.
        helper.getClass();
        this.config = helper;
    }
}
