/*
 * Collects the operations and settings of a fragment transaction for a subclass to carry out. add
 * queues an add with op code 2 through the subclass's doAddOp. addOp stamps each queued op with
 * the current animation and container values. addToBackStack and disallowAddToBackStack exclude
 * each other, so whichever is called first makes the other report an illegal state through
 * RongLogWriter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {
    public boolean mAllowAddToBackStack = true;

    public String mCardId;
    public boolean mCommitted = false;
    public final ArrayList mOps = new ArrayList();

    public int enterAnim;
    public int transition;
    public int transitionStyle;
    public int popExitAnim;
    public int containerIdRes;
    public CharSequence breadCrumbTitleText;
    public int breadCrumbShortTitleRes;
    public int breadCrumbTitleRes;
    public ArrayList sharedElementSourceNames;
    public boolean addToBackStackRequested;
    public ArrayList sharedElementTargetNames;
    public CharSequence breadCrumbShortTitleText;

    public final void add(int i, Fragment fragment, String str) {
        // A zero container id only logs a warning, so nothing is queued and the caller gets no
        // exception.
        if (i != 0) {
            doAddOp(i, fragment, str, 2);
        } else {
            Logger2.warn("Must use non-zero containerViewId");
        }
    }

    public abstract void doAddOp(int i, Fragment fragment, String str, int i2);

    public final void addToBackStack(String str) {
        if (this.mAllowAddToBackStack) {
            addToBackStackRequested = true;
            mCardId = str;
            return;
        }
        RongLogWriter.throwIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    /**
     * The values are copied when the op is queued, so changing these fields later affects only ops
     * added after the change.
     */
    public final void addOp(TransactionOp op) {
        mOps.add(op);
        op.enterAnim = breadCrumbTitleRes;
        op.exitAnim = enterAnim;
        op.containerId = popExitAnim;
        op.popEnterAnim = containerIdRes;
    }

    public final void disallowAddToBackStack() {
        if (!addToBackStackRequested) {
            mAllowAddToBackStack = false;
            return;
        }
        RongLogWriter.throwIllegalState("This transaction is already being added to the back stack");
    }
}
