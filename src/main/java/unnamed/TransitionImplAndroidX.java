/*
 * Adapts fragment transition handling to AndroidX Transition objects, receiving each transition as
 * Object and casting it. Target handling is recursive: for a TransitionSet the methods descend
 * into the children, and only leaf transitions get targets added, swapped or removed. Leaves that
 * select views by id, name or type are left alone. Merge methods combine transitions into
 * sequential or parallel sets, and listener-based methods retarget views, hide or show them, or
 * run a callback when a transition starts or ends.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TransitionImpl} backed by AndroidX transitions.
 */
@SuppressLint("RestrictedApi")
public class TransitionImplAndroidX extends TransitionImpl {

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        Transition copy = null;
        // A null transition yields null instead of a clone.
        if (transition != null) {
            copy = ((Transition) transition).clone();
        }
        return copy;
    }

    @Override
    public void setSharedElementTargets(Object transitionObj,
            View nonExistentView, ArrayList<View> sharedViews) {
        // The set's own target list is emptied and refilled with the views collected for each
        // shared view, plus nonExistentView. The shared views, now including nonExistentView, are
        // then passed to addTargets for the children.
        TransitionSet transition = (TransitionSet) transitionObj;
        final List<View> views = transition.getTargets();
        views.clear();
        final int count = sharedViews.size();
        for (int i = 0; i < count; i++) {
            View view = sharedViews.get(i);
            collectTransitionViews(views, view);
        }
        views.add(nonExistentView);
        // This changes the caller's list, which holds one more entry after the call.
        sharedViews.add(nonExistentView);
        addTargets(transition, sharedViews);
    }

    @Override
    public void setEpicenter(Object transitionObj, View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            // Bounds are captured when setEpicenter runs, so later layout changes are not
            // reflected. A null view leaves any existing callback untouched.
            final Rect epicenter = new Rect();
            getViewBounds(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void addTargets(
            Object transitionObj,
            ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        // Sets are only walked; the views are added to leaves.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!hasEmptyTargetList(transition) && isEmpty(transition.getTargets())) {
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    public static boolean hasEmptyTargetList(Transition transition) {
        // True when the transition has any target id, name or type, meaning it selects views by
        // something other than a view reference.
        return !isEmpty(transition.getTargetIds())
                || !isEmpty(transition.getTargetNames())
                || !isEmpty(transition.getTargetTypes());
    }

    @Override
    public void swapTargets(Object transitionObj,
            ArrayList<View> inViews,
            ArrayList<View> outViews) {
        // The set's own targets become outViews. setTargets then swaps inViews for outViews in
        // each child leaf whose targets are exactly inViews.
        Transition transition = (TransitionSet) transitionObj;
        if (transition != null) {
            transition.getTargets().clear();
            transition.getTargets().addAll(outViews);
            setTargets(transition, inViews, outViews);
        }
    }

    @Override
    public Object wrapTransitionInSet(Object transitionObj) {
        // A null transition stays null instead of becoming an empty set.
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }

    @Override
    public void replaceTargets(Object transitionObj, final View view,
            final ArrayList<View> inViews) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionResume(Transition transition) {

            }

            @Override
            public void onTransitionStart(Transition transition) {
                // re-register this listener
                transition.removeListener(this);
                transition.addListener(this);
            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // At the end the listener detaches itself, hides view and makes every view in
                // inViews visible.
                transition.removeListener(this);
                view.setVisibility(View.GONE);
                final int count = inViews.size();
                for (int i = 0; i < count; i++) {
                    View inView = inViews.get(i);
                    inView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }
        });
    }

    @Override
    public void setTargets(
            Object transitionObj,
            ArrayList<View> views,
            ArrayList<View> additionalViews) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                setTargets(child, views, additionalViews);
            }
        } else if (!hasEmptyTargetList(transition)) {
            List<View> targets = transition.getTargets();
            // Only when the targets are exactly the given views are they swapped for the additional views
            if (targets.size() == views.size() && targets.containsAll(views)) {
                // A null additionalViews adds nothing, so matching targets are only removed.
                // Example: targets [A, B], views [B, A], additional [C]; the sizes match and all
                // views are contained, so C is added and then A and B are removed, leaving [C].
                int numViews = additionalViews == null ? 0 : additionalViews.size();
                for (int i = 0; i < numViews; i++) {
                    transition.addTarget(additionalViews.get(i));
                }
                for (int i = views.size() - 1; i >= 0; i--) {
                    transition.removeTarget(views.get(i));
                }
            }
        }
    }

    @Override
    public void addTarget(Object transitionObj, View view) {
        Transition transition = (Transition) transitionObj;
        // A null transition is ignored here, as it is in removeTarget.
        if (transition != null) {
            transition.addTarget(view);
        }
    }

    @Override
    public void removeTarget(Object transitionObj, View view) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            transition.removeTarget(view);
        }
    }

    @Override
    public void setEpicenter(Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            Transition transition = (Transition) transitionObj;
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    // The rect is read each time the callback runs, so the caller can fill it in
                    // later; until then a null or empty rect gives no epicenter.
                    if (epicenter == null || epicenter.isEmpty()) {
                        return null;
                    }
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void beginDelayedTransition(final ViewGroup sceneRoot, final Object transitionObj) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transitionObj);
    }

    @Override
    public Object mergeTransitionsTogether(
            Object transition1,
            Object transition2,
            Object transition3) {
        Transition transition = (Transition) transition1;
        Transition seamlessTransition = (Transition) transition2;
        Transition overlayTransition = (Transition) transition3;
        // When both of the first two transitions exist they run one after the other. When the
        // first is null, the second is used as it is. When only the first exists, it stays
        // unchanged.
        if (transition != null && seamlessTransition != null) {
            transition = new TransitionSet()
                    .addTransition(transition)
                    .addTransition(seamlessTransition)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        } else if (transition == null) {
            transition = (seamlessTransition != null) ? seamlessTransition : null;
        }
        // The overlay runs in parallel, because a new TransitionSet plays its children together by
        // default. Example: (A, null, C) gives a set with A and C together, and (null, null, C)
        // gives a set holding only C.
        if (overlayTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(overlayTransition);
            transition = transitionSet;
        }
        return transition;
    }

    @Override
    public void mergeAllTransitions(
            Object transitionObj,
            Object sceneTransitionObj,
            ArrayList<View> sceneViews,
            Object exitTransitionObj,
            ArrayList<View> exitingViews,
            Object sharedElementTransitionObj,
            ArrayList<View> sharedElementTransitions) {
        Transition transition = (Transition) transitionObj;
        // At start, each non-null scene, exit and shared-element transition is retargeted with no
        // replacement views, so a leaf whose targets are exactly the given views loses them. At
        // end, the listener removes itself.
        TransitionListenerAdapter listener = new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }

            @Override
            public void onTransitionStart(Transition transition) {
                Object sceneTransition = sceneTransitionObj;
                if (sceneTransition != null) {
                    setTargets(sceneTransition, sceneViews, null);
                }
                Object exitTransition = exitTransitionObj;
                if (exitTransition != null) {
                    setTargets(exitTransitionObj, exitingViews, null);
                }
                Object sharedTransition = sharedElementTransitionObj;
                if (sharedTransition != null) {
                    setTargets(sharedTransition, sharedElementTransitions, null);
                }
            }
        };
        transition.addListener(listener);
    }

    @Override
    public void runDeferred(Fragment inFragment,
            Object transitionObj, CancellationSignal cancellationSignal, final Runnable runnable) {
        final Transition transition = (Transition) transitionObj;
        // Cancelling the signal cancels the transition, and runnable runs from onTransitionEnd.
        cancellationSignal.setOnCancelListener(
                new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        transition.cancel();
                    }
                });
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionResume(Transition transition) {

            }

            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                runnable.run();
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }
        });

    }

    @Override
    public Object mergeTransitionsInSequence(
            Object transitionObj1,
            Object transitionObj2,
            Object transitionObj3) {
        // Always returns a set, empty when all three are null. The first two run in sequence,
        // first then second; the third runs together with them.
        TransitionSet mergedTransition = new TransitionSet();
        if (transitionObj1 != null) {
            mergedTransition.addTransition((Transition) transitionObj1);
        }
        if (transitionObj2 != null) {
            mergedTransition.addTransition((Transition) transitionObj2);
        }
        mergedTransition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        if (transitionObj3 != null) {
            // Example: (A, B, C) yields a set holding the sequential set of A then B, alongside C,
            // which this new set plays together with it.
            mergedTransition = new TransitionSet()
                    .addTransition(mergedTransition)
                    .addTransition((Transition) transitionObj3);
        }
        return mergedTransition;
    }
}
