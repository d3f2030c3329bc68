/*
 * Constraint widget that owns a growable array of child widgets and feeds them to chains during
 * measurement. Only the first childCount slots are valid. add and copyChildren fill the array, and
 * removeAll empties it. measure hands every child to a ConstraintChain first and only then groups
 * each child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements WidgetContainer {
    /**
     * Starts with 4 slots and doubles when full, e.g. adding a fifth child grows the array to 8.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void add(ConstraintWidget constraintWidget) {
        // The group itself and null are skipped, so in copyChildren a child with no copy in the
        // map is dropped.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int n = this.childCount + 1;
        ConstraintWidget[] constraintWidgetArray = this.children;
        if (n > constraintWidgetArray.length) {
            this.children = Arrays.copyOf(constraintWidgetArray, constraintWidgetArray.length * 2);
        }
        constraintWidgetArray = this.children;
        n = this.childCount;
        constraintWidgetArray[n] = constraintWidget;
        this.childCount = n + 1;
    }

    @Override
    public void removeAll() {
        this.childCount = 0;
        // Nulling the slots releases the old children, not just hides them behind the count.
        Arrays.fill(this.children, null);
    }

    @Override
    public void visit(ConstraintWidgetContainer constraintWidgetContainer) {
    }

    public void measure(ArrayList<ConstraintChain> arrayList, int n, ConstraintChain constraintChain) {
        // Two separate passes: every child is in the chain before groupWidget runs for any of
        // them.
        int n2 = 0;
        int n3 = 0;
        while (n3 < this.childCount) {
            constraintChain.addWidget(this.children[n3]);
            ++n3;
        }
        n3 = n2;
        while (n3 < this.childCount) {
            WidgetHelper.groupWidget(this.children[n3], n, arrayList, constraintChain);
            ++n3;
        }
    }

    // First group set on a child for the given orientation (0 horizontal, 1 vertical), or -1.
    public int getAnchorPosition(int n) {
        for (int n2 = 0; n2 < this.childCount; ++n2) {
            ConstraintWidget constraintWidget = this.children[n2];
            if (n == 0 && constraintWidget.horizontalGroup != -1) {
                return constraintWidget.horizontalGroup;
            }
            if (n == 1 && constraintWidget.verticalGroup != -1) {
                return constraintWidget.verticalGroup;
            }
        }
        return -1;
    }

    @Override
    public void copyChildren(ConstraintWidget constraintWidget, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copyChildren(constraintWidget, hashMap);
        // The source must be a WidgetGroup, or the cast throws ClassCastException.
        WidgetGroup widgetGroup = (WidgetGroup)constraintWidget;
        // Resetting the count first makes the copies overwrite the old slots from index 0; each
        // source child is mapped to its copy through hashMap.
        this.childCount = 0;
        int n = widgetGroup.childCount;
        int n2 = 0;
        while (n2 < n) {
            this.add(hashMap.get(widgetGroup.children[n2]));
            ++n2;
        }
    }
}
