/*
 * Watches a system setting through ContentObserver and, on each change, redoes the layout of the
 * navigation-bar view for every registered ImmersionBar. It reads navigationbar_is_min from
 * Settings.System, using 0 when the setting is absent, and treats 0 as the bar being shown. For
 * each listener it hides or shows the bar view, places it on the bottom or end edge, and applies
 * the resulting right and bottom padding with the current top padding. onChange does nothing until
 * application and a non-empty immersionList are set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NavigationBarType;
import com.dorranix.live.R;

import java.util.ArrayList;

public final class NavigationBarObserver extends ContentObserver {
    public static final int DEFAULT_FLAG = 0;
    public Boolean enabled;
    /**
     * Every entry must be an ImmersionBar, because onChange casts each listener to that type.
     */
    public ArrayList immersionList;
    public Application application;

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        Context context = this.application;
        if ((context == null) || (context.getContentResolver() == null)) {
            return;
        }
        ArrayList listeners = this.immersionList;
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // The setting is read once per change, before the loop, so every listener gets the same
        // value.
        int i = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
        NavigationBarType navigationType = NavigationBarType.CLASSIC;
        for (NavigationBarListener listener : (ArrayList<NavigationBarListener>) this.immersionList) {
            boolean show = i == 0;
            ImmersionBar bar = (ImmersionBar) listener;
            View navigationBarView = bar.gNmgNGxHv.findViewById(R.id.immersion_navigation_bar_view);
            // A listener whose window has no navigation bar view is skipped entirely, including
            // the padding call.
            if (navigationBarView != null) {
                // A new SafeAreaHelper is built on each change. Its height, width and
                // isNavigationAtBottom drive the steps below.
                bar.TgNHgxQvG = new SafeAreaHelper(bar.TmHQgTN);
                // The current paddings are the starting values, and each branch below may
                // overwrite one or both.
                int paddingBottom = bar.QTNvgvQ.getPaddingBottom();
                int paddingRight = bar.QTNvgvQ.getPaddingRight();
                // When the bar is minimised, the view is set to GONE and both paddings become 0.
                if (!show) {
                    navigationBarView.setVisibility(View.GONE);
                    paddingBottom = 0;
                    paddingRight = 0;
                } else {
                    navigationBarView.setVisibility(View.VISIBLE);
                    if (!ImmersionBar.GvNgvgH(bar.gNmgNGxHv.findViewById(android.R.id.content))) {
                        // The cached height and width are taken from the helper only while they
                        // are still 0, so a nonzero value set earlier is kept.
                        if (bar.vGQNTG == 0) {
                            bar.vGQNTG = bar.TgNHgxQvG.navigationBarHeight;
                        }
                        if (bar.Txgx == 0) {
                            bar.Txgx = bar.TgNHgxQvG.navigationBarWidth;
                        }
                        // The layout params change only when bar.vQGGgNNm.QGgGxNmNG is false.
                        // Otherwise the paddings read at the start pass through as they are.
                        if (!bar.vQGGgNNm.QGgGxNmNG) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarView.getLayoutParams();
                            // For a bottom bar, the view height is the cached height, and that
                            // height also becomes the bottom padding unless bar.vQGGgNNm.QTNvgvQ
                            // is set. For example, a height of 126 gives a bottom padding of 126,
                            // or 0 with the flag set, and the right padding is 0.
                            if (bar.TgNHgxQvG.isNavigationAtBottom()) {
                                layoutParams.gravity = Gravity.BOTTOM;
                                paddingBottom = bar.vGQNTG;
                                layoutParams.height = paddingBottom;
                                if (bar.vQGGgNNm.QTNvgvQ) {
                                    paddingBottom = 0;
                                }
                                paddingRight = 0;
                            } else {
                                // A side bar follows the same pattern, using gravity END and the
                                // cached width for the view width and the right padding.
                                layoutParams.gravity = Gravity.END;
                                paddingRight = bar.Txgx;
                                layoutParams.width = paddingRight;
                                if (bar.vQGGgNNm.QTNvgvQ) {
                                    paddingRight = 0;
                                }
                                paddingBottom = 0;
                            }
                            navigationBarView.setLayoutParams(layoutParams);
                        }
                    } else {
                        // When ImmersionBar.GvNgvgH returns true for the content view, both
                        // paddings are set to 0.
                        paddingBottom = 0;
                        paddingRight = 0;
                    }
                }
                // The top padding is passed on unchanged from bar.QTNvgvQ.
                bar.HKQ(bar.QTNvgvQ.getPaddingTop(), paddingRight, paddingBottom);
            }
        }
    }

    public NavigationBarObserver(Handler handler) {
        super(handler);
    }
}
