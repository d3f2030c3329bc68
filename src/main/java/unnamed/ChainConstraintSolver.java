/*
 * Turns chains of constraint widgets into equations and inequalities in a LinearSystem.
 * applyChainsForOrientation picks the container's horizontal or vertical chain heads and an anchor
 * offset (0 for left/right, 2 for top/bottom), so offset and offset + 1 always index a widget's
 * start and end anchors along that axis. It calls define() on each ChainHead before its fields are
 * read, then hands the head to applyChainConstraints. That method first links every widget in the
 * chain to its neighbour, then constrains the chain's end and splits space among weighted
 * match-constraint widgets. Last, it adds the centering that the chain style asks for: packed,
 * spread or spread-inside.
 */
package unnamed;

import java.util.ArrayList;

public class ChainConstraintSolver {

    public static void applyChainConstraints(
            ConstraintWidgetContainer constraintWidgetContainer,
            LinearSystem system,
            int orientation, // HORIZONTAL or VERTICAL
            int offset, // LEFT or TOP
            ChainHead chainHead
    ) {
        // parent and next are the chain's first and last widgets, GONE ones included; begin and
        // end are the first and last visible ones; widget is the head whose chain style and bias
        // apply.
        ConstraintWidget parent = chainHead.mFirst;
        ConstraintWidget next = chainHead.mLast;
        ConstraintWidget begin = chainHead.mFirstVisibleWidget;
        ConstraintWidget end = chainHead.mLastVisibleWidget;
        ConstraintWidget widget = chainHead.mHead;
        float totalWeights = chainHead.mTotalWeight;
        ConstraintWidget firstMatch = chainHead.mFirstMatchConstraintWidget;
        ConstraintWidget lastMatch = chainHead.mLastMatchConstraintWidget;
        // True in either orientation when the container's dimension along it is WRAP_CONTENT; each
        // widget is then kept inside the container's start, and the container's end is pushed past
        // the last widget.
        boolean horizontalResolution =
                constraintWidgetContainer.mListDimensionBehaviors[orientation]
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // At most one flag is set, from the head's style for this orientation; with an unknown
        // style all stay false, and only the links, end constraints, weights and
        // single-visible-widget centering are added.
        boolean isChainSpread = false;
        boolean isChainSpreadInside = false;
        boolean isChainPacked = false;
        if (orientation == ConstraintWidget.HORIZONTAL) {
            switch (widget.mHorizontalChainStyle) {
                case ConstraintWidget.CHAIN_SPREAD:
                    isChainSpread = true;
                    break;
                case ConstraintWidget.CHAIN_SPREAD_INSIDE:
                    isChainSpreadInside = true;
                    break;
                case ConstraintWidget.CHAIN_PACKED:
                    isChainPacked = true;
                    break;
            }
        } else {
            switch (widget.mVerticalChainStyle) {
                case ConstraintWidget.CHAIN_SPREAD:
                    isChainSpread = true;
                    break;
                case ConstraintWidget.CHAIN_SPREAD_INSIDE:
                    isChainSpreadInside = true;
                    break;
                case ConstraintWidget.CHAIN_PACKED:
                    isChainPacked = true;
                    break;
            }
        }

        // First pass: visit every widget from first to last, GONE ones too, following mutual
        // start/end links.
        ConstraintWidget current = parent;
        boolean done = false;
        while (!done) {
            ConstraintAnchor begin1 = current.mListAnchors[offset];
            // Packed chains link with low strength so the later centering can slide the whole
            // block; other styles use highest strength.
            int connectionCreator = isChainPacked
                    ? SolverVariable.STRENGTH_LOW
                    : SolverVariable.STRENGTH_HIGHEST;
            boolean centeredConnection = false;
            int margin = begin1.getMargin();
            // A MATCH_CONSTRAINT widget whose resolved default is spread gets an equality-strength
            // link, except in packed chains.
            boolean matchParentDimension =
                    current.mListDimensionBehaviors[orientation]
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (matchParentDimension
                    && current.mResolvedMatchConstraintDefault[orientation]
                    == ConstraintWidget.MATCH_CONSTRAINT_SPREAD) {
                centeredConnection = true;
            }
            // For any widget after the first, the gap adds the target anchor's margin to this
            // anchor's own; for example, 8 on the target and 4 here give a margin of 12.
            if (begin1.mTarget != null && current != parent) {
                margin += begin1.mTarget.getMargin();
            }
            // In a packed chain, each widget past the first widget and the first visible one is
            // fixed to its predecessor so the block stays contiguous.
            if (isChainPacked && current != parent && current != begin) {
                connectionCreator = SolverVariable.STRENGTH_FIXED;
            }
            // Each link gets an inequality, start at or after the target plus the margin, at
            // barrier strength for the first visible widget and fixed strength otherwise. It also
            // gets an equality at the chosen strength, which the solver may relax.
            if (begin1.mTarget != null) {
                if (current == begin) {
                    system.addGreaterThan(
                            begin1.mSolverVariable,
                            begin1.mTarget.mSolverVariable,
                            margin,
                            SolverVariable.STRENGTH_BARRIER
                    );
                } else {
                    system.addGreaterThan(
                            begin1.mSolverVariable,
                            begin1.mTarget.mSolverVariable,
                            margin,
                            SolverVariable.STRENGTH_FIXED
                    );
                }
                if (centeredConnection && !isChainPacked) {
                    connectionCreator = SolverVariable.STRENGTH_EQUALITY;
                }
                system.addEquality(
                        begin1.mSolverVariable,
                        begin1.mTarget.mSolverVariable,
                        margin,
                        connectionCreator
                );
            }
            // With a wrapping container, a visible MATCH_CONSTRAINT widget's end may not come
            // before its start, and every widget starts at or after the container's start.
            if (horizontalResolution) {
                if (current.getVisibility() != ConstraintWidget.GONE) {
                    if (current.mListDimensionBehaviors[orientation]
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        system.addGreaterThan(
                                current.mListAnchors[offset + 1].mSolverVariable,
                                current.mListAnchors[offset].mSolverVariable,
                                0,
                                SolverVariable.STRENGTH_EQUALITY
                        );
                    }
                }
                system.addGreaterThan(
                        current.mListAnchors[offset].mSolverVariable,
                        constraintWidgetContainer.mListAnchors[offset].mSolverVariable,
                        0,
                        SolverVariable.STRENGTH_FIXED
                );
            }
            // Advance only when the end's target widget points its start anchor back at the
            // current widget; a one-way or missing link sets current to null and ends the walk.
            ConstraintAnchor target = current.mListAnchors[offset + 1].mTarget;
            if (target != null) {
                ConstraintWidget next_ = target.mOwner;
                if (next_.mListAnchors[offset].mTarget != null &&
                        next_.mListAnchors[offset].mTarget.mOwner == current) {

                    current = next_;
                } else {
                    current = null;
                }
            } else {
                current = null;
            }
            if (current == null) {
                done = true;
            }
        }

        // Constrain the tail only when there is a visible last widget and the chain's last widget
        // has an end connection.
        if (end != null && next.mListAnchors[offset + 1].mTarget != null) {
            ConstraintAnchor anchor = end.mListAnchors[offset + 1];
            boolean addedEqualFixedMatch = false;
            // Marks a last visible widget that is MATCH_CONSTRAINT with resolved default 0.
            if (end.mListDimensionBehaviors[orientation]
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && end.mResolvedMatchConstraintDefault[orientation] == 0
            ) addedEqualFixedMatch = true;
            // Such a widget in a non-packed chain is pinned to a container end at equality
            // strength; a packed chain ending on the container gets highest strength. The margin
            // is negated because the end sits before its target.
            if (addedEqualFixedMatch && !isChainPacked &&
                    anchor.mTarget.mOwner == constraintWidgetContainer) {
                system.addEquality(
                        anchor.mSolverVariable,
                        anchor.mTarget.mSolverVariable,
                        -anchor.getMargin(),
                        SolverVariable.STRENGTH_EQUALITY
                );
            } else if (isChainPacked && anchor.mTarget.mOwner == constraintWidgetContainer) {
                system.addEquality(
                        anchor.mSolverVariable,
                        anchor.mTarget.mSolverVariable,
                        -anchor.getMargin(),
                        SolverVariable.STRENGTH_HIGHEST
                );
            }
            // Whatever the style, the last visible widget's end stays at or before the chain's
            // outer end target minus its margin.
            system.addLowerThan(
                    anchor.mSolverVariable,
                    next.mListAnchors[offset + 1].mTarget.mSolverVariable,
                    -anchor.getMargin(),
                    SolverVariable.STRENGTH_BARRIER
            );
        }

        // A wrapping container's end grows to at least the last widget's end plus that anchor's
        // margin.
        if (horizontalResolution) {
            system.addGreaterThan(
                    constraintWidgetContainer.mListAnchors[offset + 1].mSolverVariable,
                    next.mListAnchors[offset + 1].mSolverVariable,
                    next.mListAnchors[offset + 1].getMargin(), SolverVariable.STRENGTH_FIXED
            );
        }
        // Weights matter only with two or more weighted match-constraint widgets; each consecutive
        // pair of sized widgets is tied by one equal-dimension row.
        ArrayList<ConstraintWidget> matchList = chainHead.mWeightedMatchConstraintsWidgets;
        if (matchList != null) {
            int count = matchList.size();
            if (count > 1) {
                float totalWeight = 0;
                // When some weights are undefined and none are complex, the total is the
                // match-widget count, each undefined weight counting as 1; otherwise it is the
                // head's summed weight.
                if (chainHead.mHasUndefinedWeights && !chainHead.mHasComplexMatchWeights) {
                    totalWeight = chainHead.mWidgetsMatchCount;
                } else {
                    totalWeight = totalWeights;
                }
                float witghts = 0;
                ConstraintWidget lastMetrix = null;

                for (int i = 0; i < count; i++) {
                    ConstraintWidget eachMetrix = matchList.get(i);
                    float currentWeight = eachMetrix.mWeight[orientation];

                    // A negative weight means unset: with complex weights the widget is held at
                    // zero growth and skipped; otherwise it counts as weight 1.
                    if (currentWeight < 0) {
                        if (chainHead.mHasComplexMatchWeights) {
                            // with fixed weight, we don't let grow on this direction...
                            system.addEquality(
                                    eachMetrix.mListAnchors[offset + 1].mSolverVariable,
                                    eachMetrix.mListAnchors[offset].mSolverVariable,
                                    0,
                                    SolverVariable.STRENGTH_HIGHEST
                            );
                            continue;
                        } else {
                            currentWeight = 1;
                        }
                    }
                    // A zero weight fixes the end onto the start, and the widget is skipped, so it
                    // never becomes lastMetrix and takes no part in any row.
                    if (currentWeight == 0) {
                        system.addEquality(
                                eachMetrix.mListAnchors[offset + 1].mSolverVariable,
                                eachMetrix.mListAnchors[offset].mSolverVariable,
                                0,
                                SolverVariable.STRENGTH_FIXED
                        );
                        continue;
                    }
                    // The row, built from the previous weight, the total and the current weight,
                    // ties the two widgets' sizes in proportion to their weights; weights 1 and 2
                    // give sizes in proportion 1:2.
                    if (lastMetrix != null) {
                        SolverVariable solverVariable1 = lastMetrix.mListAnchors[offset].mSolverVariable;
                        SolverVariable solverVariable2 = lastMetrix.mListAnchors[offset + 1].mSolverVariable;
                        SolverVariable solverVariable3 = eachMetrix.mListAnchors[offset].mSolverVariable;
                        SolverVariable solverVariable4 = eachMetrix.mListAnchors[offset + 1].mSolverVariable;
                        ArrayRow row = system.createRow();
                        row.createRowEqualMatchDimensions(witghts, totalWeight, currentWeight,
                                solverVariable1, solverVariable2, solverVariable3, solverVariable4);
                        system.addConstraint(row);
                    }
                    // Remember this widget and its weight as the left side of the next pair.
                    witghts = currentWeight;
                    lastMetrix = eachMetrix;
                }
            }
        }
        // Packed chains, and chains with a single visible widget, center the visible span between
        // the outer targets of the chain's first and last widgets; if either outer target is
        // missing, nothing is added.
        if (begin != null &&
                (begin == end || isChainPacked)
        ) {
            ConstraintAnchor startAnchor = parent.mListAnchors[offset];
            ConstraintAnchor endAnchor = next.mListAnchors[offset + 1];
            SolverVariable beginTarget = startAnchor.mTarget != null
                    ? startAnchor.mTarget.mSolverVariable : null;
            SolverVariable endTarget = endAnchor.mTarget != null
                    ? endAnchor.mTarget.mSolverVariable : null;
            ConstraintAnchor beginAnchor1 = begin.mListAnchors[offset];
            ConstraintAnchor lastAnchor = end.mListAnchors[offset + 1];
            if (beginTarget != null && endTarget != null) {
                // The bias comes from the head widget for this orientation, not from the first
                // visible widget.
                float bias = (orientation == ConstraintWidget.HORIZONTAL)
                        ? widget.mHorizontalBiasPercent
                        : widget.mVerticalBiasPercent;
                system.addCentering(
                        beginAnchor1.mSolverVariable,
                        beginTarget,
                        beginAnchor1.getMargin(),
                        bias,
                        endTarget,
                        lastAnchor.mSolverVariable,
                        lastAnchor.getMargin(),
                        SolverVariable.STRENGTH_CENTERING
                );
            }
        } else if (isChainSpread && begin != null) {
            // When every widget in the chain is match-constraint (and there is at least one), the
            // centering below uses fixed strength instead of equality.
            int count = chainHead.mWidgetsMatchCount;
            boolean applyFixedEquality = count > 0 && chainHead.mWidgetsCount == count;
            // prevNotGone trails the last visible widget seen, so a GONE widget is never used as a
            // neighbour.
            ConstraintWidget prevNotGone = begin;
            ConstraintWidget currentWidget = begin;

            while (currentWidget != null) {

                ConstraintWidget nextWidget = currentWidget.mNextChainWidget[orientation];

                // Skip over GONE widgets to reach the next visible one, or null.
                while (nextWidget != null && nextWidget.getVisibility() == ConstraintWidget.GONE) {

                    nextWidget = nextWidget.mNextChainWidget[orientation];
                }

                // Only widgets that have a visible successor, or that are the last visible one,
                // are centered.
                if (nextWidget != null || currentWidget == end) {
                    ConstraintAnchor startAnchor = currentWidget.mListAnchors[offset];
                    SolverVariable solverVariable = startAnchor.mSolverVariable;
                    SolverVariable resolutionGoalStart = startAnchor.mTarget != null
                            ? startAnchor.mTarget.mSolverVariable : null;
                    // The start goal is the previous visible widget's end; for the first visible
                    // widget it is the chain start's target, or null if there is none.
                    if (prevNotGone != currentWidget) {
                        resolutionGoalStart = prevNotGone.mListAnchors[offset + 1].mSolverVariable;
                    } else if (currentWidget == begin && prevNotGone == currentWidget) {
                        if (parent.mListAnchors[offset].mTarget != null) {
                            resolutionGoalStart = parent.mListAnchors[offset].mTarget.mSolverVariable;
                        } else {
                            resolutionGoalStart = null;
                        }
                    }
                    int marginStart = startAnchor.getMargin();
                    int marginEnd = currentWidget.mListAnchors[offset + 1].getMargin();
                    SolverVariable resolutionGoalEnd;
                    SolverVariable resolutionEnd;
                    ConstraintAnchor endAnchor;
                    // The end goal is the next visible widget's start; for the last one it is the
                    // chain's outer end target, which may be null.
                    if (nextWidget != null) {
                        endAnchor = nextWidget.mListAnchors[offset];
                        resolutionEnd = endAnchor.mSolverVariable;
                        resolutionGoalEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                    } else {
                        endAnchor = next.mListAnchors[offset + 1].mTarget;
                        resolutionEnd = endAnchor != null ? endAnchor.mSolverVariable : null;
                        resolutionGoalEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                    }
                    // Margins on both sides of each gap add up, so a gap carries both widgets'
                    // margins.
                    if (endAnchor != null) {
                        marginEnd += endAnchor.getMargin();
                    }
                    if (prevNotGone != null) {
                        marginStart += prevNotGone.mListAnchors[offset + 1].getMargin();
                    }
                    if (solverVariable != null
                            && resolutionGoalStart != null
                            && resolutionEnd != null
                            && resolutionGoalEnd != null) {
                        // The outermost sides use only the edge widget's own margin, replacing the
                        // sums built above.
                        if (currentWidget == begin) {
                            marginStart = begin.mListAnchors[offset].getMargin();
                        }
                        if (currentWidget == end) {
                            marginEnd = end.mListAnchors[offset + 1].getMargin();
                        }
                        int connectionCreator = SolverVariable.STRENGTH_EQUALITY;
                        if (applyFixedEquality) {
                            connectionCreator = SolverVariable.STRENGTH_FIXED;
                        }
                        // A bias of 0.5 puts each widget midway between its neighbours, which
                        // spreads the gaps evenly.
                        system.addCentering(
                                solverVariable,
                                resolutionGoalStart,
                                marginStart,
                                0.5f,
                                resolutionEnd,
                                resolutionGoalEnd,
                                marginEnd,
                                connectionCreator
                        );
                    }
                }
                // Only visible widgets become prevNotGone.
                if (currentWidget.getVisibility() != ConstraintWidget.GONE) {
                    prevNotGone = currentWidget;
                }
                currentWidget = nextWidget;
            }
        } else if (isChainSpreadInside && begin != null) {
            // Same rule as spread: an all-match-constraint chain uses fixed strength.
            int count = chainHead.mWidgetsMatchCount;
            boolean applyFixedEquality =
                    count > 0 && chainHead.mWidgetsCount == count;
            ConstraintWidget currentWidget = begin;
            // prevInWidget is the last widget passed over; a GONE widget never replaces it.
            ConstraintWidget prevInWidget = begin;

            while (currentWidget != null) {

                ConstraintWidget nextWidget = currentWidget.mNextChainWidget[orientation];
                while (nextWidget != null
                        && nextWidget.getVisibility() == ConstraintWidget.GONE) {
                    nextWidget = nextWidget.mNextChainWidget[orientation];
                }

                // The first and last visible widgets and any widget with no visible successor are
                // not centered here; the ends are pinned after the loop.
                if (currentWidget == begin
                        || currentWidget == end
                        || nextWidget == null) {
                    if (currentWidget.getVisibility() == ConstraintWidget.GONE) {
                        currentWidget = prevInWidget;
                    }
                    prevInWidget = currentWidget;
                    currentWidget = nextWidget;
                    continue;
                }

                // When the next widget is the last visible one, treat it as absent so the end side
                // uses the last widget's start anchor.
                if (nextWidget == end) {
                    nextWidget = null;
                }
                ConstraintAnchor startAnchor = currentWidget.mListAnchors[offset];
                SolverVariable solverVariable = startAnchor.mSolverVariable;
                SolverVariable startTarget = startAnchor.mTarget != null
                        ? startAnchor.mTarget.mSolverVariable : null;
                // The start goal is the previous widget's end anchor.
                SolverVariable resolutionGoalStart = prevInWidget.mListAnchors[offset + 1].mSolverVariable;
                int marginStart = startAnchor.getMargin();
                int marginEnd =
                        currentWidget.mListAnchors[offset + 1].getMargin();
                ConstraintAnchor endAnchor;
                SolverVariable resolutionEnd;
                SolverVariable resolutionGoalEnd;
                // With a following inner widget, the end goal is that widget's start target.
                if (nextWidget != null) {
                    endAnchor = nextWidget.mListAnchors[offset];
                    resolutionEnd = endAnchor.mSolverVariable;
                    resolutionGoalEnd = endAnchor.mTarget != null
                            ? endAnchor.mTarget.mSolverVariable : null;
                } else {
                    endAnchor = end.mListAnchors[offset];
                    resolutionEnd = endAnchor != null ? endAnchor.mSolverVariable : null;
                    resolutionGoalEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                }

                if (endAnchor != null) {
                    marginEnd += endAnchor.getMargin();
                }
                if (prevInWidget != null) {
                    marginStart += prevInWidget.mListAnchors[offset + 1].getMargin();
                }
                // Inner widgets use highest strength unless every widget is match-constraint.
                int connectionCreator = SolverVariable.STRENGTH_HIGHEST;
                if (applyFixedEquality) {
                    connectionCreator = SolverVariable.STRENGTH_FIXED;
                }
                if (solverVariable != null
                        && resolutionGoalStart != null
                        && resolutionEnd != null
                        && resolutionGoalEnd != null) {
                    system.addCentering(
                            solverVariable,
                            resolutionGoalStart,
                            marginStart,
                            0.5f,
                            resolutionEnd,
                            resolutionGoalEnd,
                            marginEnd,
                            connectionCreator
                    );
                }

                if (currentWidget.getVisibility() == ConstraintWidget.GONE) {
                    currentWidget = prevInWidget;
                }
                prevInWidget = currentWidget;
                currentWidget = nextWidget;
            }
            // Pin the edges. With distinct first and last visible widgets, the first starts at the
            // chain's outer start target and the last ends at the outer end target, both at
            // equality strength. A single visible widget is centered at 0.5 instead.
            ConstraintAnchor first = begin.mListAnchors[offset];
            ConstraintAnchor parentAnchor = parent.mListAnchors[offset].mTarget;
            ConstraintAnchor last = end.mListAnchors[offset + 1];
            ConstraintAnchor nextAnchor = next.mListAnchors[offset + 1].mTarget;
            if (parentAnchor != null) {
                if (begin != end) {
                    system.addEquality(
                            first.mSolverVariable,
                            parentAnchor.mSolverVariable,
                            first.getMargin(),
                            SolverVariable.STRENGTH_EQUALITY
                    );
                } else if (nextAnchor != null) {
                    system.addCentering(
                            first.mSolverVariable,
                            parentAnchor.mSolverVariable,
                            first.getMargin(),
                            0.5f,
                            last.mSolverVariable,
                            nextAnchor.mSolverVariable,
                            last.getMargin(),
                            SolverVariable.STRENGTH_EQUALITY
                    );
                }
            }
            if (nextAnchor != null && begin != end) {
                system.addEquality(
                        last.mSolverVariable,
                        nextAnchor.mSolverVariable,
                        -last.getMargin(),
                        SolverVariable.STRENGTH_EQUALITY
                );
            }
        }

        // Spread and spread-inside chains with distinct first and last visible widgets also get a
        // 0.5 centering of the whole visible span between the outer targets.
        if ((isChainSpread || isChainSpreadInside) && begin != null && begin != end) {
            ConstraintAnchor first = begin.mListAnchors[offset];
            ConstraintAnchor last = end.mListAnchors[offset + 1];
            SolverVariable beginTarget = first.mTarget != null
                    ? first.mTarget.mSolverVariable : null;
            SolverVariable endTarget = last.mTarget != null
                    ? last.mTarget.mSolverVariable : null;
            // When trailing widgets are GONE, the end target comes from the chain's real last
            // widget, not from the last visible one.
            if (next != end) {
                ConstraintAnchor nextAnchor = next.mListAnchors[offset + 1].mTarget;
                endTarget = nextAnchor != null ? nextAnchor.mSolverVariable : null;
            }
            if (begin == end) {
                first = begin.mListAnchors[offset];
                last = begin.mListAnchors[offset + 1];
            }
            // Without both outer targets there is nothing to center against, so the method
            // returns.
            if (beginTarget == null || endTarget == null) {
                return;
            }
            int beginMargin = first.getMargin();
            ConstraintWidget endMarginWidget = end != null ? end : next;
            int endMargin = endMarginWidget.mListAnchors[offset + 1].getMargin();
            system.addCentering(
                    first.mSolverVariable,
                    beginTarget,
                    beginMargin,
                    0.5f,
                    endTarget,
                    last.mSolverVariable,
                    endMargin,
                    SolverVariable.STRENGTH_EQUALITY
            );
        }
    }

    /**
     * Passing null for widgets applies every chain; otherwise only chains whose first widget is in
     * the list get constraints.
     */
    public static void applyChainsForOrientation(
            ConstraintWidgetContainer container,
            LinearSystem system,
            ArrayList<ConstraintWidget> widgets,
            int orientation
    ) {
        int count;
        ChainHead[] chainHeads;
        int offset;
        if (orientation == ConstraintWidget.HORIZONTAL) {
            count = container.mHorizontalChainsSize;
            chainHeads = container.mHorizontalChainsArray;
            offset = 0;
        } else {
            count = container.mVerticalChainsSize;
            chainHeads = container.mVerticalChainsArray;
            offset = 2;
        }

        for (int i = 0; i < count; i++) {
            ChainHead run = chainHeads[i];
            // define() fills the head's fields (first, last, visible widgets, weights) that
            // applyChainConstraints reads, so it must run first.
            run.define();
            if (widgets != null && !widgets.contains(run.mFirst)) continue;
            applyChainConstraints(container, system, orientation, offset, run);
        }
    }
}
