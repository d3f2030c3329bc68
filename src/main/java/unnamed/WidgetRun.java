/*
 * Base for resolving one orientation of a ConstraintWidget in a dependency graph. Each run owns
 * start and end position nodes and an endDependency node for its size. Subclasses supply reset,
 * position and dimension application. This class provides helpers that link a node to its targets
 * on both sides, find the node behind an anchor's target, clamp sizes to the widget's bounds and
 * resolve match-constraint sizes by constraintType. addAlignedDependency combines these to place
 * start and end between two resolved targets.
 */
package unnamed;

public abstract class WidgetRun implements Dependency {

    public ConstraintWidget widget;
    public RunGroup run;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;

    /**
     * Mode read by resolveMatchConstraint: 0 clamps the available space, 1 takes the smaller of
     * the clamped endDependency.m and the space, 2 takes a fraction of the parent's size, 3
     * derives from the other run through a ratio.
     */
    public int constraintType;

    /**
     * Position nodes; addAlignedDependency sets end to start plus the size held in endDependency.
     */
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);

    public enum Alignment {
        NONE,
        START,
        END,
        CENTER
    }

    public Alignment alignment = Alignment.NONE;

    /**
     * The size node: getWrapValue and addAlignedDependency read its g only after its j is set.
     */
    public RunDependency endDependency = new RunDependency(this);

    public int mWrapDimension = 0;
    public boolean mResolved = false;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void reset();

    public abstract boolean supportsWrapComputation();

    /**
     * Records the edge on both sides, target in node.l and node in target.k, and stores i in
     * node.f.
     */
    public final void addTarget(DependencyNode node, DependencyNode target, int i) {
        node.l.add(target);
        node.f = i;
        target.k.add(node);
    }

    /**
     * Like addTarget, but node also lists this run's endDependency, stores i in node.h and
     * runDependency in node.i, and is registered in runDependency.k too.
     */
    public final void addDependencyTarget(DependencyNode node, DependencyNode target, int i, RunDependency runDependency) {
        node.l.add(target);
        node.l.add(this.endDependency);
        node.h = i;
        node.i = runDependency;
        target.k.add(node);
        runDependency.k.add(node);
    }

    @Override
    public void update(Dependency dependency) {
    }

    /**
     * Raises value to the lower bound and lowers it to the upper bound only when that bound is
     * positive, so 0 leaves it open. Example with r 10 and s 50: 5 gives 10 and 70 gives 50; with
     * s 0, 70 stays 70.
     */
    public final int clampDimension(int value, int orientation) {
        int size;
        if (orientation == 0) {
            int maxSize = this.widget.s;
            size = Math.max(this.widget.r, value);
            if (maxSize > 0) {
                size = Math.min(maxSize, size);
            }
        } else {
            int maxSize = this.widget.v;
            size = Math.max(this.widget.u, value);
            if (maxSize > 0) {
                size = Math.min(maxSize, size);
            }
        }
        return size;
    }

    /**
     * Return the DependencyNode representing the connection target anchor
     *
     * @param anchor the anchor whose target we are interested in
     * @return the DependencyNode in the resolution graph associated with it
     */
    public final DependencyNode getTarget(ConstraintAnchor anchor) {
        // Returns null when the anchor has no target. LEFT and RIGHT resolve through
        // targetWidget.d, while TOP, BOTTOM and BASELINE resolve through targetWidget.e; any other
        // anchor type leaves the result null.
        ConstraintAnchor target = anchor.f;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.d;
        DependencyNode targetNode = null;
        switch (target.e) {
            case LEFT:
                targetNode = targetWidget.d.start;
                break;
            case RIGHT:
                targetNode = targetWidget.d.end;
                break;
            case TOP:
                targetNode = targetWidget.e.start;
                break;
            case BASELINE:
                // the vertical run's baseline node
                targetNode = targetWidget.e.k;
                break;
            case BOTTOM:
                targetNode = targetWidget.e.end;
                break;
        }
        return targetNode;
    }

    /**
     * The run is chosen by orientation, not by anchor type: 0 uses d and anything else uses e.
     * LEFT and TOP give its start, RIGHT and BOTTOM its end, and BASELINE or any other type gives
     * null.
     */
    public final DependencyNode getTarget(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.f;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.d;
        WidgetRun targetRun;
        if (orientation == 0) {
            targetRun = targetWidget.d;
        } else {
            targetRun = targetWidget.e;
        }
        DependencyNode targetNode = null;
        switch (target.e) {
            case LEFT:
            case TOP:
                targetNode = targetRun.start;
                break;
            case RIGHT:
            case BOTTOM:
                targetNode = targetRun.end;
                break;
        }
        return targetNode;
    }

    public long getWrapValue() {
        // Returns 0 until endDependency.j is set.
        if (endDependency.j) {
            return endDependency.g;
        }
        return 0;
    }

    public boolean isResolved() {
        return mResolved;
    }

    public abstract void applyPosition();

    public abstract void applyDimension();

    public void onDependencyAdded(Dependency dependency) {
    }

    public void onDependencyRemoved(Dependency dependency) {
    }

    public final void resolveMatchConstraint(int orientation, int matchDimension) {
        // A type outside 0 to 3 leaves endDependency unset.
        switch (constraintType) {
            case 0:
                endDependency.d(clampDimension(matchDimension, orientation));
                break;
            case 1:
                // Example: m 80 with no bounds and matchDimension 60 gives 60.
                int wrapDimension = clampDimension(endDependency.m, orientation);
                endDependency.d(Math.min(wrapDimension, matchDimension));
                break;
            case 2:
                // relative to the parent's dimension
                ConstraintWidget parent = widget.L();
                if (parent != null) {
                    DependencyNode parentDimension = (orientation == 0 ? parent.d : parent.e).endDependency;
                    if (parentDimension.j) {
                        ConstraintWidget w = widget;
                        float percent = (orientation == 0) ? w.t : w.w;
                        // Rounds half up: a parent size of 300 with a fraction of 0.25 gives (int)
                        // 75.5 = 75. Nothing is set when there is no parent or its size node is
                        // not yet set.
                        int size = (int) (parentDimension.g * percent + 0.5f);
                        endDependency.d(clampDimension(size, orientation));
                    }
                }
                break;
            case 3:
                // derived from the other dimension through the ratio
                WidgetRun otherRun = widget.d;
                // When both d and e are match-constraint runs of type 3, the method returns
                // without setting anything.
                if (otherRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && otherRun.constraintType == 3) {
                    WidgetRun verticalRun = widget.e;
                    if (verticalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && verticalRun.constraintType == 3) {
                        return;
                    }
                }
                // For orientation 0 the other run is e, otherwise d. Unlike the other cases, the
                // result is not clamped. Example with ratio 2 and an other size of 100:
                // orientation 0 gives 200 and orientation 1 gives 50.
                if (orientation == 0) {
                    otherRun = widget.e;
                }
                if (otherRun.endDependency.j) {
                    float ratio = widget.w();
                    int size = orientation == 1
                            ? (int) (otherRun.endDependency.g / ratio + 0.5f)
                            : (int) (ratio * otherRun.endDependency.g + 0.5f);
                    endDependency.d(size);
                }
                break;
        }
    }

    public void addAlignedDependency(Dependency caller, ConstraintAnchor h1, ConstraintAnchor h2, int orientation) {
        // Both results are dereferenced, so h1 and h2 must both have targets; nothing is placed
        // until both target nodes have j set.
        DependencyNode node1 = getTarget(h1);
        DependencyNode node2 = getTarget(h2);
        if (node1.j && node2.j) {
            // Example: node1.g 0, h1.f() 10, node2.g 200 and h2.f() 10 give start 10, end 190 and
            // limit 180; a size of 100 with bias 0.5 then yields start (int)(10.5 + 40) = 50 and
            // end 150.
            int startInParent = node1.g + h1.f();
            int endInParent = node2.g - h2.f();
            int limit = endInParent - startInParent;
            // An unresolved match-constraint size is first resolved from the available space; if
            // it is still unresolved afterwards, as with type 2 and no resolved parent, nothing is
            // placed.
            if (!endDependency.j && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                resolveMatchConstraint(orientation, limit);
            }
            if (endDependency.j) {
                // When the size fills the space exactly, start and end take the inner bounds and
                // bias is not used.
                if (endDependency.g == limit) {
                    start.d(startInParent);
                    end.d(endInParent);
                    return;
                }
                float bias;
                ConstraintWidget p = widget;
                if (orientation == 0) {
                    bias = p.z();
                } else {
                    bias = p.P();
                }
                // When both anchors target the same node, the f() offsets are dropped and bias
                // becomes 0.5: with g 100 and size 40, start is (int)(100.5 - 20) = 80 and end
                // 120.
                if (node1 == node2) {
                    startInParent = node1.g;
                    endInParent = node2.g;
                    bias = 0.5f;
                }
                start.d((int) (startInParent + 0.5f + (endInParent - startInParent - endDependency.g) * bias));
                end.d(start.g + endDependency.g);
            }
        }
    }

}
