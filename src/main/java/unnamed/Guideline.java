/*
 * Models a layout guideline as a constraint widget with a single anchor: top for a horizontal
 * guideline (orientation 0), left for a vertical one (orientation 1). The setters keep at most one
 * of guideBegin, guideEnd or guidePercent set, with -1 meaning unset; setAnchorMargin can instead
 * fix the position directly. addToSolver turns that choice into equations against the parent's
 * anchors on the same axis. resolve then reads the solved anchor value back into a zero-thickness
 * line spanning the parent.
 */
package unnamed;

import java.util.HashMap;

public class Guideline extends ConstraintWidget {
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Set by setAnchorMargin and cleared once addToSolver has used the fixed value. While it is
     * true, the guideline reports itself as resolved in both directions.
     */
    public boolean needsUpdate = false;
    public ConstraintAnchor anchor = this.top;
    public int orientation = 0;

    /**
     * Replaces the inherited anchor list and fills every listAnchors slot with the single anchor,
     * so any lookup of this widget's anchors yields that one.
     */
    public Guideline() {
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public void resolve(LinearSystem linearSystem, boolean optimizeFor) {
        ConstraintWidget parent = getParent();
        if (parent == null) {
            return;
        }
        int position = linearSystem.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            setX(position);
            setY(0);
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(position);
        setWidth(parent.getWidth());
        setHeight(0);
    }

    public ConstraintAnchor getAnchor() {
        return this.anchor;
    }

    public int getOrientation() {
        return this.orientation;
    }

    @Override
    public void addToSolver(LinearSystem linearSystem, boolean optimizeFor) {
        if (getParent() == null) {
            return;
        }
        // Defaults suit a vertical guideline: the parent's left and right anchors and its
        // horizontal dimension behaviour. Orientation 0 swaps in top, bottom and the vertical
        // behaviour. The parent must be a ConstraintWidgetContainer, or these casts throw
        // ClassCastException.
        ConstraintAnchor left = ((ConstraintWidgetContainer) getParent()).getAnchorOfType(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = ((ConstraintWidgetContainer) getParent()).getAnchorOfType(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget constraintWidget = this.parent;
        // When the parent wraps content on this axis, inequalities keep the guideline no further
        // than the parent's far edge, and with guideEnd also no nearer than its near edge.
        boolean isTerminalWidget = constraintWidget != null && constraintWidget.listDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            left = ((ConstraintWidgetContainer) getParent()).getAnchorOfType(ConstraintAnchor.Type.TOP);
            right = ((ConstraintWidgetContainer) getParent()).getAnchorOfType(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget parent = this.parent;
            isTerminalWidget = parent != null && parent.listDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // A margin fixed through setAnchorMargin takes precedence. The anchor variable is pinned
        // to that value, only the wrap-content bounds are added, and the begin/end/percent
        // equations are skipped for this pass.
        if (this.needsUpdate && this.anchor.hasFinalValue()) {
            SolverVariable guideVariable = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addFixedEquality(guideVariable, this.anchor.getFinalValue());
            if (this.guideBegin != -1) {
                if (isTerminalWidget) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(right), guideVariable, 0, 5);
                }
            } else if (this.guideEnd != -1 && isTerminalWidget) {
                SolverVariable guideVariable2 = linearSystem.createObjectVariable(right);
                linearSystem.addGreaterThan(guideVariable, linearSystem.createObjectVariable(left), 0, 5);
                linearSystem.addGreaterThan(guideVariable2, guideVariable, 0, 5);
            }
            this.needsUpdate = false;
            return;
        }
        if (this.guideBegin != -1) {
            SolverVariable guideVariable3 = linearSystem.createObjectVariable(this.anchor);
            // Anchor equals the near edge plus guideBegin; for example, a near edge at 0 and
            // guideBegin 40 place the guideline at 40.
            linearSystem.addEquality(guideVariable3, linearSystem.createObjectVariable(left), this.guideBegin, 8);
            if (isTerminalWidget) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(right), guideVariable3, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            SolverVariable guideVariable4 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable guideVariable5 = linearSystem.createObjectVariable(right);
            // Anchor equals the far edge minus guideEnd; for example, a far edge at 500 and
            // guideEnd 40 place the guideline at 460.
            linearSystem.addEquality(guideVariable4, guideVariable5, -this.guideEnd, 8);
            if (isTerminalWidget) {
                linearSystem.addGreaterThan(guideVariable4, linearSystem.createObjectVariable(left), 0, 5);
                linearSystem.addGreaterThan(guideVariable5, guideVariable4, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            // With neither offset set, a percentage row ties the anchor to the far-edge variable
            // by guidePercent. If all three are unset, no equation is added.
            linearSystem.addConstraint(LinearSystem.createRowDimensionPercent(linearSystem, linearSystem.createObjectVariable(this.anchor), linearSystem.createObjectVariable(right), this.guidePercent));
        }
    }

    public int getGuideBegin() {
        return this.guideBegin;
    }

    @Override
    public boolean isResolvedHorizontally() {
        return this.needsUpdate;
    }

    public int getGuideEnd() {
        return this.guideEnd;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.needsUpdate;
    }

    public float getGuidePercent() {
        return this.guidePercent;
    }

    public void setAnchorMargin(int margin) {
        this.anchor.setFinalValue(margin);
        this.needsUpdate = true;
    }

    /**
     * Negative values are ignored. An accepted value clears guidePercent and guideEnd, so only the
     * begin offset drives addToSolver; setGuideEnd mirrors this.
     */
    public void setGuideBegin(int value) {
        if (value > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = value;
            this.guideEnd = -1;
        }
    }

    public void setGuideEnd(int value) {
        if (value > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = -1;
            this.guideEnd = value;
        }
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(src, hashMap);
        Guideline guideline = (Guideline) src;
        this.guidePercent = guideline.guidePercent;
        this.guideBegin = guideline.guideBegin;
        this.guideEnd = guideline.guideEnd;
        // Copied through setOrientation so the anchor and anchor lists are rebuilt. When the
        // orientation already matches, the anchor references are left as they are.
        setOrientation(guideline.orientation);
    }

    public void setGuidePercent(float value) {
        if (value > -1.0f) {
            this.guidePercent = value;
            this.guideBegin = -1;
            this.guideEnd = -1;
        }
    }

    public void setOrientation(int value) {
        if (this.orientation != value) {
            this.orientation = value;
            this.anchors.clear();
            if (this.orientation == 1) {
                this.anchor = this.left;
            } else {
                this.anchor = this.top;
            }
            this.anchors.add(this.anchor);
            int length = this.listAnchors.length;
            for (int i = 0; i < length; i++) {
                this.listAnchors[i] = this.anchor;
            }
        }
    }

    @Override
    public ConstraintAnchor getAnchorOfType(ConstraintAnchor.Type type) {
        // Only side anchors on the guideline's own axis resolve to its single anchor. Center, none
        // and baseline return null, and a side anchor on the other axis breaks out of the switch
        // and throws AssertionError.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            case CENTER_X:
            case CENTER_Y:
            case CENTER:
            case NONE:
                return null;
            case BASELINE:
                return null;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }
}
