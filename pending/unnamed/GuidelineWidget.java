/*
 * Positions a guideline, a widget with one anchor that the linear solver places along one axis of
 * its parent, at an offset from the parent's begin or end or by a percent row against the end.
 * Orientation 0 uses the vertical anchor with the parent's top and bottom, orientation 1 the
 * horizontal anchor with left and right. solve adds the constraints, and applyToSystem reads the
 * solved value back into the offset and position. setGoneMargin flags an update, which solve
 * consumes once the anchor is resolved.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class GuidelineWidget extends WidgetBase {

    /**
     * The one anchor; the constructor and setOrientation put it in anchors and in every
     * anchorArray slot.
     */
    public Anchor anchor = verticalAnchor;
    public int orientation;
    /**
     * Set by setGoneMargin and cleared only on solve's resolved-anchor path; hasUpdate and
     * isUpdatePending both report it.
     */
    public boolean needsUpdate;

    /**
     * A value of -1 marks percent, beginMargin or endMargin as unset; solve uses the first one
     * set, in the order beginMargin, endMargin, percent.
     */
    public float percent = -1;
    public int beginMargin = -1;
    public int endMargin = -1;

    public GuidelineWidget() {
        orientation = 0;
        anchors.clear();
        anchors.add(anchor);
        for (int i = 0, n = anchorArray.length; i < n; i++) {
            anchorArray[i] = anchor;
        }
    }

    @Override
    public final boolean hasUpdate() {
        return needsUpdate;
    }

    @Override
    public final Anchor getAnchor(ConstraintAnchor.Type type) {
        // Only sides on the guideline's own axis map to the anchor, TOP and BOTTOM for orientation
        // 0 and LEFT and RIGHT for 1; any other type or pairing gives null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final boolean isUpdatePending() {
        return needsUpdate;
    }

    @Override
    public final void solve(LinearSystem system, boolean optimize) {
        GuidelineWidget self = this;
        WidgetContainer parent = (WidgetContainer) self.widget;
        if (parent == null) {
            return;
        }
        Anchor begin = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        Anchor end = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        WidgetBase base = self.widget;
        // match is true only when the parent wraps its content on the guideline's axis: index 0 of
        // dimensionBehaviours for orientation 1, and index 1 for orientation 0, where begin and
        // end also switch to top and bottom.
        boolean match = base != null && base.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ? true : false;
        if (self.orientation == 0) {
            begin = parent.getAnchor(ConstraintAnchor.Type.TOP);
            end = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            base = self.widget;
            match = base != null && base.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ? true : false;
        }
        // An already resolved position is applied directly instead of through margins or percent
        if (self.needsUpdate) {
            Anchor anchor = self.anchor;
            if (anchor.resolved) {
                SolverVariable solverVar1 = system.getVariable(anchor);
                int value = self.anchor.getValue();
                system.setAnchorValue(solverVar1, value);
                // Even on this path, a wrapping parent keeps its end at or past the guideline with
                // strength 5.
                if (self.beginMargin != -1) {
                    if (match) {
                        SolverVariable solverVar2 = system.getVariable(end);
                        system.addGreaterThan(solverVar2, solverVar1, 0, 5);
                    }
                } else if (self.endMargin != -1) {
                    if (match) {
                        SolverVariable solverVar2 = system.getVariable(end);
                        SolverVariable solverVar3 = system.getVariable(begin);
                        system.addGreaterThan(solverVar1, solverVar3, 0, 5);
                        system.addGreaterThan(solverVar2, solverVar1, 0, 5);
                    }
                }
                // With the flag cleared, the next solve uses the margin or percent constraints
                // unless setGoneMargin runs again.
                self.needsUpdate = false;
                return;
            }
        }
        if (self.beginMargin != -1) {
            SolverVariable solverVar2 = system.getVariable(self.anchor);
            SolverVariable solverVar3 = system.getVariable(begin);
            int margin = self.beginMargin;
            // The guideline position is fixed at begin + beginMargin, with strength 8.
            system.addEquality(solverVar2, solverVar3, margin, 8);
            if (match) {
                SolverVariable solverVar4 = system.getVariable(end);
                // The end is kept at or past the guideline with strength 5, weaker than the
                // placement's 8.
                system.addGreaterThan(solverVar4, solverVar2, 0, 5);
            }
        } else if (self.endMargin != -1) {
            SolverVariable solverVar2 = system.getVariable(self.anchor);
            SolverVariable solverVar3 = system.getVariable(end);
            // The margin is negated so the guideline position is fixed at end - endMargin.
            // For example, end 500 and endMargin 20 give 480.
            int margin = -self.endMargin;
            system.addEquality(solverVar2, solverVar3, margin, 8);
            if (match) {
                SolverVariable solverVar4 = system.getVariable(begin);
                system.addGreaterThan(solverVar2, solverVar4, 0, 5);
                system.addGreaterThan(solverVar3, solverVar2, 0, 5);
            }
        } else if (self.percent != -1.0f) {
            SolverVariable solverVar2 = system.getVariable(self.anchor);
            SolverVariable solverVar3 = system.getVariable(end);
            float value2 = self.percent;
            // A row with coefficient -1 for the guideline and percent for end; begin takes no
            // part, and no strength or wrap constraint is added.
            ArrayRow row = system.createRow();
            row.variables.put(solverVar2, -1.0f);
            row.variables.put(solverVar3, value2);
            system.addConstraint(row);
        }
    }

    @Override
    public final void applyToSystem(LinearSystem system, boolean optimize) {
        GuidelineWidget self = this;
        if (self.widget == null) {
            return;
        }
        // Orientation 1 stores the solved value as offsetX and takes its horizontal position from
        // the parent's getX; otherwise it goes to offsetY with the vertical position from getY,
        // and the other axis is set to 0.
        int value = LinearSystem.getObjectVariableValue(self.anchor);
        if (self.orientation == 1) {
            offsetX = value;
            offsetY = 0;
            int height = self.widget.getX();
            setHorizontalPosition(height);
            setVerticalPosition(0);
            return;
        }
        offsetX = 0;
        offsetY = value;
        int width = self.widget.getY();
        setVerticalPosition(width);
        setHorizontalPosition(0);
    }

    /**
     * Flags needsUpdate so the next solve sets the anchor's value directly, as long as the anchor
     * is resolved by then.
     */
    public final void setGoneMargin(int margin) {
        Anchor anchor = this.anchor;
        anchor.setMargin(margin);
        needsUpdate = true;
    }

    public final void setOrientation(int orientation) {
        // Setting the same orientation returns early; any value other than 1 selects the vertical
        // anchor, as 0 does.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        if (this.orientation == 1) {
            anchor = horizontalAnchor;
        } else {
            anchor = verticalAnchor;
        }
        anchors.add(anchor);
        for (int i = 0, n = anchorArray.length; i < n; i++) {
            anchorArray[i] = anchor;
        }
    }
}
