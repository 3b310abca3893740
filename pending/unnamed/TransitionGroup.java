/*
 * Combines child transitions into one group that plays them all at once or one after another. Most
 * setters and target calls change the group and then pass the change to every child. flags records
 * which settings were made, so addTransition can copy them to children added later. Value capture
 * goes through the children that accept a view, createAnimators folds the group duration into the
 * children, and runSequence wires up ChainListeners to start them. clone copies each child and
 * points it at the copy.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionGroup extends AnimatorHost {
    /**
     * Bit 1 is the interpolator, 2 the ordering flag, 4 propagation and 8 the epicenter callback.
     * Each set bit makes addTransition copy that setting to a new child.
     */
    public int flags;
    /**
     * True by default, so all children start at once. False chains them in list order.
     */
    public boolean playTogether;
    public boolean started;
    public ArrayList transitions;
    /**
     * Set to the number of children each time runSequence wires up its listeners.
     */
    public int transitionCount;

    public TransitionGroup() {
        this.transitions = new ArrayList();
        this.playTogether = true;
        this.started = false;
        this.flags = 0;
    }

    @Override
    public final void addTargetView(View view) {
        // Children get the view first, then the group's own target list.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((AnimatorHost) this.transitions.get(i)).addTargetView(view);
        }
        this.targetViews.add(view);
    }

    @Override
    public final void cancel() {
        // The group cancels itself first, then each child in list order.
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureEndValues(CapturedValues values) {
        View view = values.view;
        // A view the group rejects reaches no child. Otherwise each child that accepts it captures
        // values and is added to ownedTransitions, so one view can belong to several children.
        if (isValidTarget(view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                AnimatorHost abstractMotionSensor = (AnimatorHost) it.next();
                if (abstractMotionSensor.isValidTarget(view)) {
                    abstractMotionSensor.captureEndValues(values);
                    values.ownedTransitions.add(abstractMotionSensor);
                }
            }
        }
    }

    @Override
    public final void captureStartValues(CapturedValues values) {
        View view = values.view;
        // Works the same way as captureEndValues, but for start values.
        if (isValidTarget(view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                AnimatorHost abstractMotionSensor = (AnimatorHost) it.next();
                if (abstractMotionSensor.isValidTarget(view)) {
                    abstractMotionSensor.captureStartValues(values);
                    values.ownedTransitions.add(abstractMotionSensor);
                }
            }
        }
    }

    @Override
    public final void captureValues(CapturedValues values) {
        // Unlike start and end capture, no target check applies here, so every child sees the
        // values.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).captureValues(values);
        }
    }

    @Override
    public final AnimatorHost clone() {
        TransitionGroup copy = (TransitionGroup) super.clone();
        // A new list holding clones of the children, so changing the copy's children leaves the
        // original's alone.
        copy.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            AnimatorHost clone = ((AnimatorHost) this.transitions.get(i)).clone();
            copy.transitions.add(clone);
            // Each cloned child points back to the copy, not to the original group.
            clone.parent = copy;
        }
        return copy;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, ResourceCoordinator resourceCoordinator, ResourceCoordinator resourceCoordinator2, ArrayList arrayList, ArrayList arrayList2) {
        // A group duration of 0 or less leaves the children's durations as they are.
        long j = this.duration;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            AnimatorHost coinListener = (AnimatorHost) this.transitions.get(i);
            // Every child gets the group duration when playing together, but only the first child
            // when playing in sequence. For example, a group at 300 ms turns a 200 ms child into
            // 500 ms and a 0 ms child into 300 ms.
            if (j > 0 && (this.playTogether || i == 0)) {
                long j2 = coinListener.duration;
                if (j2 > 0) {
                    coinListener.setDuration(j2 + j);
                } else {
                    coinListener.setDuration(j);
                }
            }
            coinListener.createAnimators(viewGroup, resourceCoordinator, resourceCoordinator2, arrayList, arrayList2);
        }
    }

    @Override
    public final void excludeTarget(View view) {
        // Applied to the group first and then to each child, so nested groups pass the exclusion
        // down.
        super.excludeTarget(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).excludeTarget(view);
        }
    }

    @Override
    public final void excludeTargetView(View view) {
        super.excludeTargetView(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).excludeTargetView(view);
        }
    }

    @Override
    public final void removeTargetView(View view) {
        // Works the same way as addTargetView: children first, then the group's own list.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((AnimatorHost) this.transitions.get(i)).removeTargetView(view);
        }
        this.targetViews.remove(view);
    }

    @Override
    public final void runSequence() {
        // An empty group starts and ends at once, so its listeners still see both events.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        // One shared listener, with owner set to this group, is added to every child.
        ChainListener listener = new ChainListener();
        listener.owner = this;
        Iterator it = this.transitions.iterator();
        while (it.hasNext()) {
            ((AnimatorHost) it.next()).addListener(listener);
        }
        this.transitionCount = this.transitions.size();
        // In together mode every child starts right away.
        if (this.playTogether) {
            Iterator it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                ((AnimatorHost) it2.next()).runSequence();
            }
            return;
        }
        // sequential mode: each transition starts the next one when it ends
        for (int i = 1; i < this.transitions.size(); i++) {
            ((AnimatorHost) this.transitions.get(i - 1)).addListener(new ChainListener((AnimatorHost) this.transitions.get(i)));
        }
        // Only the first child starts here. The chained listeners start each later child when the
        // one before it ends.
        AnimatorHost abstractMotionSensor = (AnimatorHost) this.transitions.get(0);
        if (abstractMotionSensor != null) {
            abstractMotionSensor.runSequence();
        }
    }

    @Override
    public final void setDuration(long j) {
        // Only stores the value; createAnimators applies it to the children.
        this.duration = j;
    }

    @Override
    public final void setEpicenterCallback(LiveUtils callback) {
        this.epicenterCallback = callback;
        // Bit 8 makes children added later get the same callback.
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).setEpicenterCallback(callback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        // Bit 1 makes addTransition give new children this interpolator.
        this.flags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((AnimatorHost) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setOrderingFlag() {
        // Bit 2 carries no value, so new children just get the flag set.
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((AnimatorHost) this.transitions.get(i)).setOrderingFlag();
        }
    }

    @Override
    public final AnimatorHost setPathMotion(StateObserver motion) {
        // Unlike the other setters, this sets no flag and reaches no child; only the group's own
        // path motion changes.
        super.setPathMotion(motion);
        return this;
    }

    @Override
    public final void setPropagation(CacheKey6 propagation) {
        super.setPropagation(propagation);
        // Bit 4 makes addTransition pass this.propagation to new children.
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((AnimatorHost) this.transitions.get(i)).setPropagation(propagation);
            }
        }
    }

    @Override
    public final void setStartDelay(long j) {
        // The delay is always stored, but a negative delay reaches no child. addTransition follows
        // the same rule.
        this.startDelay = j;
        if (j >= 0) {
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimatorHost) this.transitions.get(i)).setStartDelay(j);
                }
            }
        }
    }

    @Override
    public final String toStringWithIndent(String str) {
        String stringWithIndent = super.toStringWithIndent(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child goes on its own line, indented two spaces more than the group, so nested
            // groups print as a tree.
            StringBuilder appendNewLine = StringUtils2.appendNewLine(stringWithIndent, "\n");
            appendNewLine.append(((AnimatorHost) this.transitions.get(i)).toStringWithIndent(str.concat("  ")));
            stringWithIndent = appendNewLine.toString();
        }
        return stringWithIndent;
    }

    public final void addTransition(AnimatorHost abstractMotionSensor) {
        this.transitions.add(abstractMotionSensor);
        abstractMotionSensor.parent = this;
        // New children get the group's delay only when it is zero or more.
        long j = this.startDelay;
        if (j >= 0) {
            abstractMotionSensor.setStartDelay(j);
        }
        // pass on the settings already made on this group
        if ((this.flags & 1) != 0) {
            abstractMotionSensor.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            abstractMotionSensor.setOrderingFlag();
        }
        if ((this.flags & 4) != 0) {
            abstractMotionSensor.setPropagation(this.propagation);
        }
        if ((this.flags & 8) != 0) {
            abstractMotionSensor.setEpicenterCallback(this.epicenterCallback);
        }
    }
}
