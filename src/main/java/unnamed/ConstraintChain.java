/*
 * Groups constraint widgets into a numbered chain with an orientation and measures the chain's
 * extent with a LinearSystem. Ids come from a static counter shared by every instance. One chain
 * can be merged into another: applyChainTo copies its widgets and re-tags their group ids, and
 * resolveLinks carries out a merge recorded by id. measure calls solveChain, which loads the
 * container and widgets into the solver, adds chain constraints, minimizes, and returns the
 * container's size along the axis.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class ConstraintChain {
    /**
     * Incremented by each constructor, so chains get ids 0, 1, 2 and so on in creation order.
     */
    public static int nextId = 0;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<ConstraintWidget>();
    public int chainId = -1;
    public int orientation = 0;
    public ArrayList<WidgetSpan> widgetSpans = null;
    /**
     * -1 means the chain is not linked to another chain.
     */
    public int linkedChainId = -1;

    public ConstraintChain(int orientation) {
        this.chainId = ConstraintChain.nextId++;
        this.orientation = orientation;
    }

    /**
     * Returns false and changes nothing when the widget is already present, so a widget appears at
     * most once.
     */
    public boolean addWidget(ConstraintWidget widget) {
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    /**
     * A non-empty linked chain copies its widgets into every chain in the list whose id matches
     * the link; an empty chain instead removes itself from the list.
     */
    public void resolveLinks(ArrayList<ConstraintChain> chainsList) {

        int widgetsSize = this.widgets.size();
        if (this.linkedChainId != -1 && widgetsSize > 0) {
            for (int i = 0; i < chainsList.size(); i++) {
                ConstraintChain chain = chainsList.get(i);
                if (this.linkedChainId == chain.chainId) {
                    applyChainTo(this.orientation, chain);
                }
            }
        }
        if (widgetsSize == 0) {
            chainsList.remove(this);
        }
    }

    public int getChainId() {
        return this.chainId;
    }

    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Any orientation other than the three named constants reads as "Unknown".
     */
    public final String getOrientationName() {
        String result = "Unknown";
        if (this.orientation == ConstraintWidget.HORIZONTAL) {
            result = "Horizontal";
        } else if (this.orientation == ConstraintWidget.VERTICAL) {
            result = "Vertical";
        } else if (this.orientation == ConstraintWidget.BOTH) {
            result = "Both";
        }
        return result;
    }

    /**
     * An empty chain measures 0 without touching the solver.
     */
    public int measure(LinearSystem system, int orientation) {
        if (this.widgets.size() == 0) {
            return 0;
        }
        return solveChain(system, this.widgets, orientation);
    }

    /**
     * Widgets already in toChain are not added twice, but their group id for the given orientation
     * is still set to toChain's id.
     */
    public void applyChainTo(int orientation, ConstraintChain toChain) {
        for (ConstraintWidget widget : this.widgets) {
            toChain.addWidget(widget);
            if (orientation == ConstraintWidget.HORIZONTAL) {
                widget.horizontalGroup = toChain.getChainId();
            } else {
                widget.verticalGroup = toChain.getChainId();
            }
        }
        this.linkedChainId = toChain.chainId;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setFixed(boolean fixed) {

    }

    public class WidgetSpan {

        public WidgetSpan(ConstraintWidget widget, LinearSystem system, int orientation) {
            new WeakReference<ConstraintWidget>(widget);
            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
        }

    }

    @Override
    public String toString() {
        // For example, a horizontal chain 3 with widgets a and b prints "Horizontal [3] < a b >".
        String result = getOrientationName() + " [" + this.chainId + "] <";
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            result += " " + it.next().getDebugName();
        }
        return result + " >";
    }

    /**
     * The list must be non-empty, and its first widget's parent must be a
     * ConstraintWidgetContainer, or the get and cast throw. The system is reset first and again
     * after reading, so the solved values last only for this call. Orientation 0 or 1 adds chain
     * constraints for the listed widgets only. A failure in minimize is printed and the values are
     * still read. The result is end minus start; with start 20 and end 320 it returns 300.
     */
    public final int solveChain(LinearSystem system, ArrayList<ConstraintWidget> list, int orientation) {
        int leftMost = 0;
        int rightMost = 0;
        ConstraintWidgetContainer container = (ConstraintWidgetContainer)list.get(0).getParent();
        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < list.size(); i++) {
            ConstraintWidget widget = list.get(i);
            widget.addToSolver(system, false);
        }
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            ChainConstraintSolver.applyChainsForOrientation(container, system, list, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            ChainConstraintSolver.applyChainsForOrientation(container, system, list, 1);
        }
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.widgetSpans = new ArrayList<WidgetSpan>();
        for (int i = 0; i < list.size(); i++) {
            ConstraintWidget widget = list.get(i);
            WidgetSpan span = new WidgetSpan(widget, system, orientation);
            this.widgetSpans.add(span);
        }
        if (orientation == ConstraintWidget.HORIZONTAL) {
            leftMost = system.getObjectVariableValue(container.mLeft);
            rightMost = system.getObjectVariableValue(container.mRight);
            system.reset();
        } else {
            leftMost = system.getObjectVariableValue(container.mTop);
            rightMost = system.getObjectVariableValue(container.mBottom);
            system.reset();
        }
        return rightMost - leftMost;
    }
}
