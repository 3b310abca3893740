/*
 * Runs one of four deferred actions chosen by kind, so one Runnable type can be posted for several
 * jobs. Kind 0 passes arg to a listener's target, kind 1 walks a copied list of callbacks, kind 2
 * settles a SmartRefreshLayout's offset and state, and any other kind hands arg to a
 * ClientCallContext. The payload is cast to the type its branch expects, so the caller must pair
 * kind and payload correctly or run throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final int arg;

    /**
     * The arguments are not in field order: the second becomes arg and the third becomes kind.
     */
    public CallbackRunnable2(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        Animator animator;
        int i2 = this.kind;
        int i3 = this.arg;
        int i4 = 0;
        Object obj = this.payload;
        switch (i2) {
            case 0:
                MultiTargetListener multiTargetListener = (MultiTargetListener) obj;
                ListUtils listUtils = (ListUtils) multiTargetListener.target;
                // A null target makes kind 0 do nothing.
                if (listUtils != null) {
                    listUtils.apply(i3);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // Only an arg of 1 executes the callbacks; any other value executes none of them.
                if (i3 == 1) {
                    while (i4 < size) {
                        ((ActionCallback3) arrayList.get(i4)).execute();
                        i4++;
                    }
                    return;
                }
                while (i4 < size) {
                    ((ActionCallback3) arrayList.get(i4)).getClass();
                    i4++;
                }
                return;
            case 2:
                RefreshContext refreshContext = (RefreshContext) obj;
                SmartRefreshLayout smartRefreshLayout = refreshContext.layout;
                ContentUpdateListener updateListener;
                // When THmmxGKx is set and arg is negative, a listener is fetched from
                // GKTGHgG.HgvQg for the current offset TxgmvN and fed one 0-to-0 animator; if one
                // is found, the immediate-reset branch below is taken.
                if (smartRefreshLayout.THmmxGKx && i3 < 0) {
                    updateListener = smartRefreshLayout.GKTGHgG.HgvQg(smartRefreshLayout.TxgmvN);
                    if (updateListener != null) {
                        updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                } else {
                    updateListener = null;
                }
                AnimationEndListener animationEndListener = new AnimationEndListener(this, 16);
                TypedCallback typedCallback = smartRefreshLayout.KKmgGN;
                int i5 = smartRefreshLayout.TxgmvN;
                // The offset TxgmvN picks the path. A positive offset animates to 0; zero, or a
                // listener found above, resets at once; a negative one animates to 0, or to -xxTxg
                // when enabled and HKQGHTQ both hold. Example: with xxTxg 100, an offset of -150
                // animates to -100, while -50 calls xxKmvx(None) with no animation.
                if (i5 > 0) {
                    animator = typedCallback.animateOffset(0);
                } else if (updateListener != null || i5 == 0) {
                    ValueAnimator valueAnimator2 = smartRefreshLayout.NgmNvHH;
                    if (valueAnimator2 != null) {
                        // The running animator is cut to zero duration, cancelled and cleared
                        // before the spinner is moved to 0 and the state set to None.
                        valueAnimator2.setDuration(0L);
                        smartRefreshLayout.NgmNvHH.cancel();
                        smartRefreshLayout.NgmNvHH = null;
                    }
                    smartRefreshLayout.KKmgGN.moveSpinner(0, false);
                    smartRefreshLayout.KKmgGN.setState(RefreshState.None);
                    animator = null;
                } else if (!refreshContext.enabled || !smartRefreshLayout.HKQGHTQ) {
                    animator = typedCallback.animateOffset(0);
                } else {
                    i = -smartRefreshLayout.xxTxg;
                    if (i5 < i) {
                        animator = typedCallback.animateOffset(i);
                    } else {
                        smartRefreshLayout.xxKmvx(RefreshState.None);
                        animator = null;
                    }
                }
                // With no animator, the end listener is called directly with null, so its
                // completion work runs on every path.
                if (animator != null) {
                    animator.addListener(animationEndListener);
                    return;
                } else {
                    animationEndListener.onAnimationEnd(null);
                    return;
                }
            default:
                ((ClientCallContext) obj).handle(i3);
                return;
        }
    }

    /**
     * Kind is fixed to 1, and the list is null-checked and copied, so later changes to the
     * caller's list do not change which callbacks run.
     */
    public CallbackRunnable2(List list, int i, Throwable th) {
        this.kind = 1;
        Preconditions2.checkNotNull(list, "initCallbacks cannot be null");
        this.payload = new ArrayList(list);
        this.arg = i;
    }
}
