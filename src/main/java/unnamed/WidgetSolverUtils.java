/*
 * Pins a widget's edges directly in a linear system when it fills its container along an axis. For
 * each axis where the container is not wrap-content and the widget is match-parent, this creates
 * solver variables for both edges and fixes them at the margins. It then marks that axis resolved
 * with 2 and records the dimension. Otherwise the axis stays at -1.
 */
package unnamed;

public class WidgetSolverUtils {
    public static boolean[] flags = new boolean[3];
    public static void apply(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem system, ConstraintWidget widget) {
        // Resetting first means an axis that doesn't qualify ends at -1 rather than keeping a
        // value from an earlier run.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (constraintWidgetContainer.dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // The right edge sits at the container width minus the right margin. For example,
            // width 100 with margins 8 and 12 gives left 8 and right 88.
            int right = constraintWidgetContainer.getWidth() - widget.right.margin;
            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }
        if (constraintWidgetContainer.dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = constraintWidgetContainer.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);
            // The baseline gets a variable only when baselineDistance is positive or visibility is
            // 8. It is pinned at top plus that distance, so top 8 with distance 20 gives 28.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set in value. Value 0b110 with flag 0b010 is true,
        // but with flag 0b011 it is false. A flag of 0 always gives true.
        return (value & flag) == flag;
    }
}
