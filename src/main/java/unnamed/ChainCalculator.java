package unnamed;

import java.util.ArrayList;

/**
 * Walks a chain of widgets linked anchor to anchor along one orientation, starting at
 * parentWidget, and collects counts, sizes, weights and match-constraint members. The counters
 * only ever grow, so a chain is computed once through ensureComputed.
 */
public class ChainCalculator {

    public ConstraintWidget parentWidget = null;

    public int orientation;
    public boolean packed = false;
    public float totalWeight = 0;

    /**
     * The first visible widget of the chain
     */
    public ConstraintWidget firstWidget = null;

    /**
     * The last widget of the chain, visible or not
     */
    public ConstraintWidget endWidget = null;

    /**
     * The last visible widget of the chain
     */
    public ConstraintWidget lastWidget = null;

    /**
     * The last widget of a packed horizontal chain, otherwise the chain's first widget
     */
    public ConstraintWidget lastVisibleWidget = null;

    /**
     * The first widget with a match constraint dimension
     */
    public ConstraintWidget firstMatchWidget = null;

    /**
     * The last widget with a match constraint dimension
     */
    public ConstraintWidget lastMatchWidget = null;

    /**
     * The match constraint widgets accepted by isMatchConstrained
     */
    public ArrayList<ConstraintWidget> matchWidgets = null;

    /**
     * The number of widgets in the chain (match, invisible or not)
     */
    public int widgetCount = 0;

    /**
     * The number of widgets (match constraints) in the chain
     */
    public int matchCount = 0;

    /**
     * The number of visible widgets in the chain
     */
    public int visibleCount = 0;

    /**
     * The summed size of the visible widgets plus the margins between them
     */
    public int chainSize = 0;

    /**
     * The summed margins of the visible widgets
     */
    public int totalSize = 0;

    public boolean hasNegativeWeight;
    public boolean hasPositiveWeight;
    public boolean isWeighted;
    public boolean isComputed;

    public ChainCalculator(ConstraintWidget widget, int orientation, boolean isPacked) {
        parentWidget = widget;
        this.orientation = orientation;
        packed = isPacked;
    }

    /**
     * Returns whether the widget is visible and matches its constraints in mode 0 or 3
     *
     * @param widget : the widget we're looking at
     * @param orientation : the orientation we're looking at (0 - horizontal, 1 - vertical)
     */
    public static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        // A T() of 8 excludes the widget here, just as computeChain keeps such widgets out of
        // visibleCount.
        if (widget.T() != 8 && widget.T[orientation]
                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int[] mat = widget.q;
            if (mat[orientation] == 0
                    || mat[orientation] == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs computeChain at most once; a second run would add onto the counters and sizes already
     * collected.
     */
    public void ensureComputed() {
        if (!isComputed) {
            computeChain();
        }
        isComputed = true;
    }

    /**
     * Calculates the different element of the chain based on the orientation we're
     * looking at.
     */
    public final void computeChain() {
        // Q holds two anchors per orientation, so offset picks the start anchor and offset + 1 the
        // end anchor; orientation 1 uses Q[2] and Q[3].
        int offset = orientation * 2;
        ConstraintWidget previousWidget = parentWidget;
        boolean done = false;
        ConstraintWidget widget = parentWidget;
        while (!done) {
            widgetCount++;
            // Both per-orientation links are cleared before the walk; F0 is refilled below with
            // the next widget and E0 with the next match widget.
            widget.F0[orientation] = null;
            widget.E0[orientation] = null;
            if (widget.T() != 8) {
                visibleCount++;
                // a MATCH_CONSTRAINT widget doesn't add its own size
                if (widget.v(orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    chainSize += widget.F(orientation);
                }
                chainSize += widget.Q[offset].f();
                chainSize += widget.Q[offset + 1].f();
                // Margins count toward both chainSize and totalSize, but only chainSize adds the
                // widget's own size.
                totalSize += widget.Q[offset].f() + widget.Q[offset + 1].f();
                if (firstWidget == null) {
                    firstWidget = widget;
                }
                lastWidget = widget;

                if (widget.T[orientation]
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    int[] mat = widget.q;
                    if (mat[orientation] == 0
                            || mat[orientation] == 3
                            || mat[orientation] == 2) {
                        matchCount++;
                        float weight = widget.D0[orientation];
                        // Only positive weights add to totalWeight; a negative weight only sets
                        // hasNegativeWeight below.
                        if (weight > 0) {
                            totalWeight += widget.D0[orientation];
                        }
                        // Mode 2 counts toward matchCount and the E0 links, but isMatchConstrained
                        // accepts only modes 0 and 3, so mode 2 never enters matchWidgets.
                        if (isMatchConstrained(widget, orientation)) {
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchWidgets == null) {
                                matchWidgets = new ArrayList<>();
                            }
                            matchWidgets.add(widget);
                        }
                        if (firstMatchWidget == null) {
                            firstMatchWidget = widget;
                        }
                        if (lastMatchWidget != null) {
                            lastMatchWidget.E0[orientation] = widget;
                        }
                        lastMatchWidget = widget;
                    }
                    if (orientation == 0) {
                        if (widget.o != 0 || widget.r != 0 || widget.s != 0) {
                            // Has a defined minWidth / maxWidth
                        }
                    } else {
                        if (widget.p != 0 || widget.u != 0 || widget.v != 0) {
                            // Has a defined minHeight / maxHeight
                        }
                    }
                    float ratio = widget.X;
                    if (ratio > 0) {
                    }
                }
            }
            // The first widget has no predecessor, so it never links to itself.
            if (previousWidget != widget) {
                previousWidget.F0[orientation] = widget;
            }
            previousWidget = widget;
            ConstraintAnchor target = widget.Q[offset + 1].f;
            ConstraintWidget nextWidget = null;
            if (target != null) {
                nextWidget = target.d;
                // The chain continues only when the link goes both ways and the next widget's
                // start anchor points back at this widget; a one-way connection ends the walk.
                if (nextWidget.Q[offset].f != null
                        && nextWidget.Q[offset].f.d == widget) {
                    // keep nextWidget
                } else {
                    nextWidget = null;
                }
            }
            if (nextWidget != null) {
                widget = nextWidget;
            } else {
                done = true;
            }
        }
        // The outer margins of the first and last visible widgets are taken off, so only inner
        // margins remain. Two widgets of 100 and 50 with 8 on every side give 182 - 16 = 166.
        if (firstWidget != null) {
            chainSize -= firstWidget.Q[offset].f();
        }
        if (lastWidget != null) {
            chainSize -= lastWidget.Q[offset + 1].f();
        }

        // endWidget is the last widget walked, whether visible or not.
        this.endWidget = widget;
        if (orientation == 0 && packed) {
            this.lastVisibleWidget = widget;
        } else {
            this.lastVisibleWidget = parentWidget;
        }
        // True only when matchWidgets holds weights of both signs.
        isWeighted = hasPositiveWeight && hasNegativeWeight;
    }
}
