/*
 * Hides page content while a status or retry view is shown, and puts it back later. hideOthers
 * first looks for views tagged status_content_container. If none are found, it uses the direct
 * children of a StatusLayoutWaxberry root, except loading_more. It then sets each found view to
 * GONE after saving its old visibility in hiddenViews. restore writes those visibilities back and
 * empties the map. With kind 1 the same map holds string pairs instead, which toString renders as
 * a query string.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StatusViewHider {
    public final int kind;
    /**
     * Insertion-ordered, so restore and toString walk the entries in the order they were added.
     */
    public LinkedHashMap hiddenViews;

    /**
     * Every kind creates hiddenViews; for kind 1 it holds the String pairs that toString joins.
     */
    public StatusViewHider(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            default:
                this.hiddenViews = new LinkedHashMap();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) this.hiddenViews.entrySet()) {
                    // A separator goes before every pair but the first: for example, entries a=1
                    // and b=2 give a=1&b=2.
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append((String) (entry.getKey()));
                    sb.append("=");
                    sb.append((String) (entry.getValue()));
                }
                String str = sb.toString();
                return str;
            default:
                // Other kinds fall back to Object's default identity string.
                return super.toString();
        }
    }

    /**
     * Pairs with hideOthers: because hideOthers acts only on an empty map, a second call does
     * nothing until this method clears the map.
     */
    public void restore() {
        LinkedHashMap map = this.hiddenViews;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            View view = (View) entry.getKey();
            Number number = (Number) entry.getValue();
            view.setVisibility(number.intValue());
        }
        // Clearing the map lets the next hideOthers call save and hide views again.
        map.clear();
    }

    public void hideOthers(View skeletonRoot, LinearLayout retryView) {
        LinkedHashMap map = this.hiddenViews;
        // The empty-map guard stops a repeated call from saving GONE as if it were the original
        // visibility.
        if (skeletonRoot != null && map.isEmpty()) {
            ArrayList contentViews = new ArrayList();
            collectContentViews(skeletonRoot, contentViews);
            if (contentViews.isEmpty()) {
                // Fallback used only when no tagged container was found anywhere under the root.
                boolean retryRootView = skeletonRoot instanceof StatusLayoutWaxberry;
                if (retryRootView) {
                    ViewGroup statusLayout = (ViewGroup) skeletonRoot;
                    int count = statusLayout.getChildCount();
                    for (int i = 0; i < count; ++i) {
                        View child = statusLayout.getChildAt(i);
                        // The loading_more child is left out, so it stays visible.
                        Object t = child.getId() == R.id.loading_more ? null : child;
                        if (t != null) {
                            contentViews.add(t);
                        }
                    }
                }
            }

            Iterator it = contentViews.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                View candidate = (View) it.next();
                // The retry view itself is never hidden.
                if (candidate != retryView) {
                    // keep views that contain the retry view
                    boolean belongsToRetry = false;
                    ViewParent parent = retryView.getParent();
                    // Walks up from the retry view's parent. A candidate that turns out to be an
                    // ancestor stays visible, since hiding it would also hide the retry view.
                    while (parent instanceof View) {
                        if (parent == candidate) {
                            belongsToRetry = true;
                            break;
                        }
                        parent = ((View) parent).getParent();
                    }
                    if (!belongsToRetry) {
                        // The visibility is stored as a boxed Integer, which restore reads back as
                        // a Number.
                        map.put(candidate, candidate.getVisibility());
                        candidate.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that stops descending at the first tagged view on each branch, so tagged
     * views nested inside a tagged container are not added separately.
     */
    public static final void collectContentViews(View view, ArrayList result) {
        if (ObjectsUtil.equal(view.getTag(), "status_content_container")) {
            result.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; ++i) {
                View child = group.getChildAt(i);
                child.getClass();
                collectContentViews(child, result);
            }
        }
    }
}
