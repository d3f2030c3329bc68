/*
 * Holds the view bookkeeping shared by fragment transitions and leaves the work on transition
 * objects, typed as plain Object, to subclasses through abstract methods. Static helpers gather a
 * view tree breadth-first and search name maps. Instance methods collect visible targets, index
 * views by transition name and rename shared elements temporarily. Renaming happens in two phases:
 * names change at once, and the restore is scheduled through PreDraw.runOnPreDraw rather than run
 * immediately. runDeferred runs its runnable at once unless a subclass overrides it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Base class with shared helpers for fragment transition implementations
@SuppressLint("UnknownNullness")
public abstract class TransitionImpl {
    // Adds the view and all of its descendants (breadth-first), skipping views already among the first entries
    public static void collectTransitionViews(List<View> outViews, View view) {
        // Only the entries present before this call count in duplicate checks. The list doubles as
        // the breadth-first queue: for example, with list [A] and view B having children C and D,
        // B lands at index 1, then C and D follow, then their children.
        int size = outViews.size();
        if (containsView(outViews, view, size)) {
            return;
        }
        outViews.add(view);
        // outViews.size() is read again on every pass, so children appended inside this loop are
        // visited too, which is how the walk reaches every depth.
        for (int index = size; index < outViews.size(); index++) {
            View current = outViews.get(index);
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    // A child already in the earlier part of the list is skipped, and its
                    // descendants are then not walked from here.
                    if (!containsView(outViews, child, size)) {
                        outViews.add(child);
                    }
                }
            }
        }
    }

    // Checks whether the view is among the first entries of the list
    public static boolean containsView(List<View> viewList, View view, int startInclusive) {
        // Compares by identity, not equals, and only over indexes 0 to startInclusive - 1. With 0
        // it returns false without looking at the list.
        for (int i = 0; i < startInclusive; i++) {
            if (viewList.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    // Static method to find a key in a map based on its value
    public static String findKeyByValue(Map<String, String> map, String value) {
        // Linear scan that returns the first key whose value equals value, in the map's iteration
        // order. If several keys share that value, which key comes back depends on the map type.
        // Returns null when nothing matches. value must be non-null, because equals is called on
        // it.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    // Checks whether a list is null or empty
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    // Method to add visible targets to a list
    public void addVisibleTargets(ArrayList<View> outViews, View view) {
        // An invisible or gone view is dropped together with its whole subtree. A visible
        // transition group is added as a single target and its children are not visited. Any other
        // visible group is replaced by its visible descendants.
        if (view.getVisibility() == View.VISIBLE) {
            // Turn the view into a target.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (TransitionGroupUtils.isTransitionGroup(viewGroup)) {
                    outViews.add(viewGroup);
                } else {
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        addVisibleTargets(outViews, child);
                    }
                }
            } else {
                outViews.add(view);
            }
        }
    }

    // Method to map named views
    public void mapNamedViews(Map<String, View> namedViews, View view) {
        // An invisible view hides its descendants as well. When two views share a transition name,
        // the later one in depth-first order overwrites the earlier one in namedViews.
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    mapNamedViews(namedViews, child);
                }
            }
        }
    }

    // Method to get the bounds of a view on the screen
    public void getViewBounds(View view, Rect outBounds) {
        // For a 100x50 view whose top-left is at screen (10,20), outBounds becomes (10,20,110,70).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        outBounds.set(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    // Method to capture the transition names of views and set them to null
    public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        // The returned list is index-aligned with views, null names included, so name i can later
        // be restored to view i.
        ArrayList<String> transitionNames = new ArrayList<String>();
        int numSharedElements = views.size();
        for (int i = 0; i < numSharedElements; i++) {
            View view = views.get(i);
            transitionNames.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return transitionNames;
    }

    // Method to restore transition names after layout
    public void restoreNamesAfterLayout(
            final ViewGroup sceneRoot,
            final ArrayList<View> views,
            final Map<String, String> names) {
        // Deferred to the next pre-draw pass. names maps each view's current name to the name it
        // should get back, and a current name missing from the map yields null.
        PreDraw.runOnPreDraw(sceneRoot, new Runnable() {
            @Override
            public void run() {
                int numSharedElements = views.size();
                for (int i = 0; i < numSharedElements; i++) {
                    View view = views.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, names.get(name));
                }
            }
        });
    }

    // Runs the runnable right away by default
    public void runDeferred(Fragment f, Object transition, CancelHandle signal,
                            Runnable runnable) {
        // transition and signal are not used in this default. Only an overriding implementation
        // can make use of them.
        runnable.run();
    }

    // Method to restore named views after layout
    public void restoreNamedViewsOnLayout(View view, ArrayList<View> views, Map<String, String> names) {
        // The inverse lookup of restoreNamesAfterLayout: names is searched by value, so a view
        // currently named X gets back the key whose value is X, or null if none. Views without a
        // name are left untouched. Each lookup scans the whole map.
        PreDraw.runOnPreDraw(view, new Runnable() {
            @Override
            public void run() {
                int numViews = views.size();
                for (int i = 0; i < numViews; i++) {
                    final View v = views.get(i);
                    String name = ViewCompat.getTransitionName(v);
                    if (name != null) {
                        ViewCompat.setTransitionName(v, findKeyByValue(names, name));
                    }
                }
            }
        });
    }

    // Method to swap shared elements for transitions
    public void swapSharedElements(final View view, final ArrayList<View> outSharedElements,
                                   final ArrayList<View> inSharedElements, final ArrayList<String> enteringNames,
                                   final Map<String, String> namedViews) {
        // The count comes from inSharedElements, so outSharedElements and enteringNames must hold
        // at least that many entries. Phase one runs immediately: each outgoing element hands its
        // name to the incoming element whose entering name equals its mapping in namedViews. For
        // example, if out name hero maps to photo and photo is enteringNames[2], then
        // inSharedElements[2] becomes hero.
        final int numSharedElements = inSharedElements.size();
        // Index-aligned with outSharedElements, nulls included, so the deferred pass can give
        // every outgoing element its original name back.
        final ArrayList<String> startingNames = new ArrayList<String>();
        for (int i = 0; i < numSharedElements; i++) {
            View view1 = outSharedElements.get(i);
            String name = ViewCompat.getTransitionName(view1);
            startingNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view1, null);
                String inName = namedViews.get(name);
                // The first match wins. If no entering name matches, the outgoing name stays
                // cleared and no incoming view takes it until the restore.
                for (int j = 0; j < numSharedElements; j++) {
                    if (inName.equals(enteringNames.get(j))) {
                        ViewCompat.setTransitionName(inSharedElements.get(j), name);
                        break;
                    }
                }
            }
        }
        // Phase two, at the next pre-draw: every element on both sides gets its original name
        // back, which undoes the swap.
        PreDraw.runOnPreDraw(view, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; i++) {
                    ViewCompat.setTransitionName(inSharedElements.get(i), enteringNames.get(i));
                    ViewCompat.setTransitionName(outSharedElements.get(i), startingNames.get(i));
                }
            }
        });
    }

    // Abstract methods to be implemented by subclasses
    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object wrapInSet(Object transition);

    public abstract void setSharedElementTargets(Object transitionObj, View nonExistentView,
                                                 ArrayList<View> sharedViews);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void setEpicenter(Object transitionObj, View view);

    public abstract void scheduleRemoveTargets(Object overallTransitionObj,
                                               Object enterTransition, ArrayList<View> enteringViews,
                                               Object exitTransition, ArrayList<View> exitingViews,
                                               Object sharedElementTransition, ArrayList<View> sharedElementsIn);

    public abstract void addTargets(Object transitionObj, ArrayList<View> views);

    public abstract void setEpicenter(Object transitionObj, Rect epicenter);

    public abstract void swapTargets(Object transitionObj, ArrayList<View> addedViews,
                                     ArrayList<View> removedViews);

    public abstract void addTarget(Object transitionObj, View child);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2,
                                                    Object transition3);

    public abstract Object mergeTransitionsInSequence(Object transition1, Object transition2,
                                                      Object transition3);

    public abstract void scheduleHideFragmentView(Object exitTransitionObj, View fragmentView,
                                                  ArrayList<View> exitingViews);

    public abstract void removeTarget(Object transitionObj, View view);

    public abstract void replaceTargets(
            Object transitionObj,
            ArrayList<View> oldTargets,
            ArrayList<View> newTargets);

}
