/*
 * Keeps a Toolbar in step with a bitmask of display options and with cached title, subtitle, icons
 * and custom view. The constructor seeds the cache from the toolbar. It then either applies styled
 * action-bar attributes or derives default options from whether a navigation icon exists.
 * setDisplayOptions updates only the toolbar parts whose bits changed: 4 for the navigation icon,
 * 1 and 2 for logo versus icon, 8 for title and subtitle, 0x10 for the custom view. updateLogo and
 * updateNavigationContentDescription re-apply single parts from the cached fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.dorranix.live.R;

public final class ToolbarActionBar2 implements ActionBarDelegate {
    public boolean overflowMenuOpen;
    public final Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public CharSequence subtitle;
    public MenuPresenter menuPresenter;
    public CharSequence title;
    public boolean titleSet;
    public Drawable navIcon;
    public Drawable logo;
    public Drawable icon;
    public Drawable defaultNavIcon;
    public Window.Callback windowCallback;
    public int navigationContentDescRes = 0;
    public CharSequence navContentDescription;

    public ToolbarActionBar2(Toolbar toolbar, boolean useAttributes) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
        subtitle = toolbar.getSubtitle();
        titleSet = title != null;
        navIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] attrs = Styleables.ACTION_BAR;
        StyledAttributes styled = StyledAttributes.obtainStyledAttributes(context, null, attrs,
                R.attr.actionBarStyle);
        TypedArray typedArray = styled.typedArray;
        defaultNavIcon = styled.getDrawable(15);
        if (useAttributes) {
            CharSequence title = typedArray.getText(27);
            if (!TextUtils.isEmpty(title)) {
                titleSet = true;
                this.title = title;
                // displayOptions is still 0 during construction, so the title is only cached here.
                // The setDisplayOptions call below pushes it to the toolbar if bit 8 ends up set.
                if ((displayOptions & 8) != 0) {
                    toolbar.setTitle(title);
                    if (titleSet) {
                        AccessibilityAnnouncer.announce(toolbar.getRootView(), title);
                    }
                }
            }
            CharSequence subtitle = typedArray.getText(25);
            if (!TextUtils.isEmpty(subtitle)) {
                this.subtitle = subtitle;
                if ((displayOptions & 8) != 0) {
                    toolbar.setSubtitle(subtitle);
                }
            }
            Drawable logo = styled.getDrawable(20);
            if (logo != null) {
                this.logo = logo;
                updateLogo();
            }
            Drawable icon = styled.getDrawable(17);
            if (icon != null) {
                this.icon = icon;
                updateLogo();
            }
            if (navIcon == null && defaultNavIcon != null) {
                navIcon = defaultNavIcon;
                // With options still 0, this clears the toolbar icon. setDisplayOptions restores
                // the cached icon when bit 4 is later turned on.
                if ((displayOptions & 4) != 0) {
                    toolbar.setNavigationIcon(defaultNavIcon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            // Moving from 0 to the styled options marks every set bit as changed, which applies
            // the cached title, icons and custom view.
            setDisplayOptions(typedArray.getInt(10, 0));
            int customResId = typedArray.getResourceId(9, 0);
            if (customResId != 0) {
                View inflated = LayoutInflater.from(toolbar.getContext()).inflate(customResId, toolbar, false);
                View oldCustom = this.customView;
                if (oldCustom != null && (displayOptions & 0x10) != 0) {
                    toolbar.removeView(oldCustom);
                }
                this.customView = inflated;
                if (this.customView != null && (displayOptions & 0x10) != 0) {
                    toolbar.addView(this.customView);
                }
                // The view is added exactly once. If bit 0x10 was already set, the branch above
                // added it; otherwise this call flips the bit and setDisplayOptions adds it.
                setDisplayOptions(displayOptions | 0x10);
            }
            int height = typedArray.getLayoutDimension(13, 0);
            // Only positive heights are applied; negative layout constants such as match_parent
            // and wrap_content are skipped.
            if (height > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = height;
                toolbar.setLayoutParams(layoutParams);
            }
            int startOffset = typedArray.getDimensionPixelOffset(7, -1);
            int endOffset = typedArray.getDimensionPixelOffset(3, -1);
            // Applies insets if either side was given, clamping the missing side to 0; for example
            // start 16 and end -1 gives insets (16, 0).
            if (startOffset >= 0 || endOffset >= 0) {
                toolbar.setContentInsetsRelative(Math.max(startOffset, 0), Math.max(endOffset, 0));
            }
            int titleTextStyle = typedArray.getResourceId(28, 0);
            if (titleTextStyle != 0) {
                toolbar.setTitleTextAppearance(toolbar.getContext(), titleTextStyle);
            }
            int subtitleTextStyle = typedArray.getResourceId(26, 0);
            if (subtitleTextStyle != 0) {
                toolbar.setSubtitleTextAppearance(toolbar.getContext(), subtitleTextStyle);
            }
            int popupTheme = typedArray.getResourceId(22, 0);
            if (popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        } else {
            // 0xf enables bits 1, 2, 4 and 8; 0xb is the same without bit 4, so the navigation
            // icon stays hidden when the toolbar has none.
            displayOptions = toolbar.getNavigationIcon() != null ? 0xf : 0xb;
            if (toolbar.getNavigationIcon() != null) {
                defaultNavIcon = toolbar.getNavigationIcon();
            }
        }
        styled.recycle();
        int upRes = R.string.abc_action_bar_up_description;
        // navigationContentDescRes starts at 0, so this branch runs on construction. The up
        // description is applied only when the toolbar lacks its own.
        if (upRes != navigationContentDescRes) {
            navigationContentDescRes = upRes;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                upRes = navigationContentDescRes;
                navContentDescription = upRes != 0 ? toolbar.getContext().getString(upRes) : null;
                updateNavigationContentDescription();
            }
        }
        // Re-reads the toolbar's current description into the cache after any change above.
        navContentDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    public final void updateLogo() {
        Drawable selected = null;
        if ((displayOptions & 2) != 0) {
            // With bit 2 set, bit 1 prefers the logo and falls back to the icon when the logo is
            // null; without bit 1 the icon is used. With bit 2 clear, the logo is removed.
            selected = (displayOptions & 1) != 0 ? (logo != null) ? logo : icon : icon;
        }
        toolbar.setLogo(selected);
    }

    public final void setDisplayOptions(int newOptions) {
        // XOR yields the flipped bits; for example old 0xb and new 0xf give 4, so only the
        // navigation icon and its description are updated.
        int changed = displayOptions ^ newOptions;
        displayOptions = newOptions;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((newOptions & 4) != 0) {
                    updateNavigationContentDescription();
                }
                if ((displayOptions & 4) != 0) {
                    Drawable drawable = navIcon;
                    // Falls back to defaultNavIcon when no navigation icon is cached.
                    toolbar.setNavigationIcon(drawable == null ? defaultNavIcon : drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((newOptions & 8) != 0) {
                    toolbar.setTitle(title);
                    toolbar.setSubtitle(subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((changed & 0x10) != 0) {
                View view = customView;
                // A null custom view leaves the toolbar unchanged whichever way bit 0x10 flips.
                if (view != null) {
                    if ((newOptions & 0x10) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void updateNavigationContentDescription() {
        if ((displayOptions & 4) != 0) {
            CharSequence contentDesc = navContentDescription;
            // An empty cached description falls back to the stored string resource id.
            if (TextUtils.isEmpty(contentDesc)) {
                toolbar.setNavigationContentDescription(navigationContentDescRes);
            } else {
                toolbar.setNavigationContentDescription(contentDesc);
            }
        }
    }
}
