package unnamed;

import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

/** What the home screen's weekly activity button does (kind 1): opens the activity's page, or closes the button. */
public final class WeeklyActAction {
    public final int kind;
    public final HomeFragment fragment;
    public final String url;

    public WeeklyActAction(int kind, HomeFragment fragment, String url) {
        this.kind = kind;
        this.fragment = fragment;
        this.url = url;
    }

    public final void open() {
        if (fragment.getContext() != null) {
            WebCommonWebViewActivityMango.start(fragment.getContext(), url);
        }
    }

    /** The close icon: the button stays away until the app starts again. */
    public final void close() {
        HomeFragment.floatingDisabled = true;
        HomeFragment.removeFloatingView();
    }
}
