/*
 * Base for transition support that mixes shared static helpers for views with abstract operations
 * a subclass supplies. The static helpers gather candidate views from a tree, turn a view's bounds
 * into screen coordinates, and test lists for null or empty. The abstract methods receive
 * transitions as plain Object values, so each subclass must accept the transition type it creates
 * itself.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class QvmQGv {
    /**
     * Appends the view and its descendants breadth-first, keeping only views for which
     * vTGvmvKNH.GxQxmxv returns non-null; if the view is already in the list, nothing happens.
     */
    public static void HgGgK(List<View> views, View view) {
        // Entries below this index were present before the call, and only those are checked for
        // duplicates.
        int size = views.size();
        for (int i = 0; i < size; i++) {
            if (views.get(i) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
        if (vTGvmvKNH.GxQxmxv(view) != null) {
            views.add(view);
        }
        // The list grows while this loop runs, so children appended here are visited later as
        // well; descendants are reached only through views that were themselves appended.
        for (int i2 = size; i2 < views.size(); i2++) {
            View view2 = views.get(i2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    // A linear scan over the first size entries, so a child already listed is not
                    // added a second time.
                    int i4 = 0;
                    // Children already present among the first views are skipped
                    while (true) {
                        if (i4 >= size) {
                            if (vTGvmvKNH.GxQxmxv(childAt) != null) {
                                views.add(childAt);
                            }
                            break;
                        } else if (views.get(i4) == childAt) {
                            break;
                        } else {
                            i4 += 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the view's bounds in screen coordinates into rect, including ancestor transforms and
     * scrolling; a view that is not attached leaves rect untouched.
     */
    public static void TmHQgTN(View view, Rect rect) {
        int[] iArr = new int[2];
        WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        // Start from the view's local bounds and apply its own matrix before moving them into the
        // parent's space.
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            // Each ancestor's scroll is subtracted before its matrix and position are applied; for
            // example, bounds (10,20,110,70) in a parent scrolled by 30 become (10,-10,110,40).
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
            parent = view2.getParent();
        }
        // The root's position on screen is added last; a root at (0,100) turns (10,-10,110,40)
        // into (10,90,110,140).
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset(iArr[0], iArr[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns true for both null and empty lists.
     */
    public static boolean TxgmvN(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void GgG(ViewGroup sceneRoot, Object transition);

    public abstract void GvNgvgH(View target, Object transition);

    public abstract Object GxQxmxv(Object transition);

    public abstract void HKQ(Object transition, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews);

    public abstract boolean HgvQg(Object transition);

    public abstract void QGgGxNmNG(Object transition, View view, ArrayList<View> views);

    public abstract Object QTNvgvQ(Object transition1, Object transition2);

    public abstract void QmvHKK(Object transition, ArrayList<View> views);

    public abstract Object TKQTgxTx(Object transition);

    public abstract void TgNHgxQvG(Object transition, LightPathBuilder transitionInfo, TransitionCallback callback);

    public abstract void Txgx(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object gNmgNGxHv(Object before, Object together, Object after);

    public abstract void vGQNTG(Object transition, View view, ArrayList<View> views);

    public abstract void vQGGgNNm(Object transition, Rect epicenter);

    public abstract void xNHggmKGT(View view, Object transition);
}
