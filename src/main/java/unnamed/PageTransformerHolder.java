/*
 * Keeps a CompositePageTransformer holding one scaling transformer at a time, swapped by
 * setTransformer, plus a ScrollState shared with a binding built from it with 5.
 */
package unnamed;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerHolder {
    public ViewPager2.PageTransformer pageTransformer;
    public MarginPageTransformer marginTransformer;
    public final CompositePageTransformer compositeTransformer;
    public ScrollState settings;
    public final AchievementDialogBinding scrollHelper;

    // 初始化 scrollHelper，使用默认 Settings
    {
        // The instance initializer runs before the constructor body, so scrollHelper receives this
        // same ScrollState; getSettings creates a new one only if settings is later set to null,
        // and scrollHelper keeps the first.
        settings = new ScrollState();
        scrollHelper = new AchievementDialogBinding(settings,5);
    }


    public PageTransformerHolder() {
        this.compositeTransformer = new CompositePageTransformer();
    }

    public final ScrollState getSettings() {
        if (settings == null) {
            settings = new ScrollState();
        }
        return settings;
    }

    public final void setTransformer(float scale, boolean isMinScale) {
        // Removing the previous one keeps repeated calls from stacking transformers.
        if (pageTransformer != null) {
            compositeTransformer.removeTransformer(pageTransformer);
        }

        if (isMinScale) {
            this.pageTransformer = new MinScalePageTransformer(scale);
        } else {
            this.pageTransformer = new ScaleTransformer(scale);
        }

        compositeTransformer.addTransformer(pageTransformer);
    }

}
