/*
 * Wraps a pager title in a FrameLayout and overlays an optional badge view on it. Scroll, fling,
 * select and progress callbacks are forwarded to the inner title, and a progress callback also
 * drops the badge when autoCancelBadge is set. Whenever the title or the badge changes, all
 * children are removed and re-added with the title first and the badge second, so the badge draws
 * on top. After each layout pass the badge is shifted to an anchor point taken from the title's
 * bounds and chosen by the x and y rules.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dorranix.live.library.ui.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchorSeed;

public final class BadgePagerTitleLayout extends FrameLayout implements ContentInsetsProvider {
    /**
     * May be null; every forwarding method checks it first.
     */
    public ProgressListener2 innerPagerTitleView;
    public View badgeView;
    public BadgeRule xBadgeRule;
    public BadgeRule yBadgeRule;
    /**
     * When true, each onProgress call removes the badge.
     */
    public boolean autoCancelBadge;

    @Override
    public final void onScroll(int dataIndex, int currentIndex, float percent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onScroll(dataIndex, currentIndex, percent, leftToRight);
        }
    }


    @Override
    public final void onFling(int dataIndex, int currentIndex, float percent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onFling(dataIndex, currentIndex, percent, leftToRight);
        }
    }


    @Override
    public final void onSelect(int dataIndex, int currentIndex) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelect(dataIndex, currentIndex);
        }
    }

    public BadgePagerTitleLayout(Context context) {
        super(context);
    }

    public View getBadgeView() {
        return badgeView;
    }

    @Override
    public int getContentBottom() {
        // Delegates when the title reports its own content insets; otherwise the layout's own
        // bottom edge is used.
        if (innerPagerTitleView instanceof ContentInsetsProvider) {
            return ((ContentInsetsProvider) innerPagerTitleView).getContentBottom();
        }
        return getBottom();
    }

    @Override
    public int getContentLeft() {
        if (innerPagerTitleView instanceof ContentInsetsProvider) {
            // The title's content left is added to this layout's left, whereas the top and bottom
            // getters return the title's values without such an offset.
            return getLeft() + ((ContentInsetsProvider) innerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentRight() {
        if (innerPagerTitleView instanceof ContentInsetsProvider) {
            return getLeft() + ((ContentInsetsProvider) innerPagerTitleView).getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentTop() {
        if (innerPagerTitleView instanceof ContentInsetsProvider) {
            return ((ContentInsetsProvider) innerPagerTitleView).getContentTop();
        }
        return getTop();
    }


    public ProgressListener2 getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs the normal FrameLayout pass first, which places the badge at its default spot, so
        // the offsets below are applied again on every layout.
        super.onLayout(changed, left, top, right, bottom);
        if (innerPagerTitleView instanceof View && badgeView != null) {
            View v = (View) innerPagerTitleView;
            // Slots are indexed by BadgeAnchorSeed ordinal, so the enum's constant order must
            // match the slot order used here: 0-3 title bounds, 4-7 content bounds, 8-9 half size,
            // 10-13 edge midpoints.
            int[] anchorPointList = new int[14];
            anchorPointList[0] = v.getLeft();
            anchorPointList[1] = v.getTop();
            anchorPointList[2] = v.getRight();
            anchorPointList[3] = v.getBottom();

            if (innerPagerTitleView instanceof ContentInsetsProvider) {
                ContentInsetsProvider provider = (ContentInsetsProvider) innerPagerTitleView;
                anchorPointList[4] = provider.getContentLeft();
                anchorPointList[5] = provider.getContentTop();
                anchorPointList[6] = provider.getContentRight();
                anchorPointList[7] = provider.getContentBottom();
            } else {
                // Without content insets, the content bounds equal the title bounds.
                for (int i = 4; i < 8; i++) {
                    anchorPointList[i] = anchorPointList[i - 4];
                }
            }

            anchorPointList[8] = v.getWidth() / 2;
            anchorPointList[9] = v.getHeight() / 2;

            // Slots 10 and 11 halve the content left and top, so content left 20 gives 10. Slots
            // 12 and 13 take the midpoint between the content edge and the outer right or bottom,
            // so content right 80 and right 100 give 90.
            anchorPointList[10] = anchorPointList[4] / 2;
            anchorPointList[11] = anchorPointList[5] / 2;
            anchorPointList[12] = anchorPointList[6] + (anchorPointList[2] - anchorPointList[6]) / 2;
            anchorPointList[13] = anchorPointList[7] + (anchorPointList[3] - anchorPointList[7]) / 2;

            if (xBadgeRule != null) {
                // Moves the badge so its left edge lands on the anchor plus offset: anchor 90,
                // offset -5 and badge left 0 shift it by 85.
                int x = anchorPointList[xBadgeRule.anchor.ordinal()] + xBadgeRule.offset;
                badgeView.offsetLeftAndRight(x - badgeView.getLeft());
            }

            if (yBadgeRule != null) {
                int y = anchorPointList[yBadgeRule.anchor.ordinal()] + yBadgeRule.offset;
                badgeView.offsetTopAndBottom(y - badgeView.getTop());
            }
        }
    }

    @Override
    public final void onProgress(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onProgress(index, totalCount);
        }
        // Passing null rebuilds the children, leaving only the title.
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public void setBadgeView(View badgeView) {
        // With the same instance there is no rebuild, so repeated calls do not churn the view
        // tree.
        if (this.badgeView == badgeView) {
            return;
        }
        this.badgeView = badgeView;
        // Children are rebuilt from scratch so the title always comes first and fills the layout,
        // while the badge comes last, wraps its content and draws above it.
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView((View) innerPagerTitleView, lp);
        }
        if (this.badgeView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            addView(this.badgeView, lp);
        }
    }


    /**
     * This is the same rebuild as setBadgeView. A title that is not a View still gets
     * callbacks but is never added as a child.
     */
    public void setInnerPagerTitleView(ProgressListener2 innerPagerTitleView) {
        if (this.innerPagerTitleView == innerPagerTitleView) {
            return;
        }
        this.innerPagerTitleView = innerPagerTitleView;
        removeAllViews();
        if (this.innerPagerTitleView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView((View) this.innerPagerTitleView, lp);
        }
        if (badgeView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            addView(badgeView, lp);
        }
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        // Only horizontal anchors are accepted; any other anchor is logged and the previous rule
        // kept. Null clears the rule, and onLayout then leaves the x position alone.
        if (xBadgeRule != null) {
            BadgeAnchorSeed anchor = xBadgeRule.anchor;
            if (anchor != BadgeAnchorSeed.LEFT && anchor != BadgeAnchorSeed.RIGHT
                    && anchor != BadgeAnchorSeed.CONTENT_LEFT && anchor != BadgeAnchorSeed.CONTENT_RIGHT
                    && anchor != BadgeAnchorSeed.CENTER_X && anchor != BadgeAnchorSeed.LEFT_EDGE_CENTER_X
                    && anchor != BadgeAnchorSeed.RIGHT_EDGE_CENTER_X) {
                Logger2.error("x badge rule is wrong.");
                return;
            }
        }
        this.xBadgeRule = xBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        // Same check for vertical anchors; a rejected rule leaves the old one in place.
        if (yBadgeRule != null) {
            BadgeAnchorSeed anchor = yBadgeRule.anchor;
            if (anchor != BadgeAnchorSeed.TOP && anchor != BadgeAnchorSeed.BOTTOM
                    && anchor != BadgeAnchorSeed.CONTENT_TOP && anchor != BadgeAnchorSeed.CONTENT_BOTTOM
                    && anchor != BadgeAnchorSeed.CENTER_Y && anchor != BadgeAnchorSeed.TOP_EDGE_CENTER_Y
                    && anchor != BadgeAnchorSeed.BOTTOM_EDGE_CENTER_Y) {
                Logger2.error("y badge rule is wrong.");
                return;
            }
        }
        this.yBadgeRule = yBadgeRule;
    }
}
