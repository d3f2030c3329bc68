/*
 * Records each transition view's visibility and the screen coordinates of its center, and exposes
 * them to subclasses that compute propagation. captureValues writes both keys. getVisibility,
 * getStartX and getStartY read them back and fall back to GONE or -1 when data is missing.
 */
package unnamed;

import android.view.View;

public abstract class VisibilityPropagation extends TransitionProvider {
    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";
    /**
     * getTransitionNames returns these two keys, the only ones captureValues writes.
     */
    public static final String[] VISIBILITY_PROPAGATION_VALUES = {PROPNAME_VISIBILITY,
            PROPNAME_VIEW_CENTER};

    public static int getCenter(TransitionValues values, int which) {
        // Missing values or a missing center give -1. which is 0 for x and 1 for y.
        if (values == null) {
            return -1;
        }
        int[] coordinates = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
        return coordinates == null ? -1 : coordinates[which];
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Prefers a visibility already stored under android:visibility:visibility and falls back
        // to the view's current visibility.
        Integer visibilityV = (Integer) transitionValues.values.get("android:visibility:visibility");
        int visibility = (visibilityV == null) ? view.getVisibility() : visibilityV;
        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        // Center = on-screen position + rounded translation + half the size. A 50 by 30 view at
        // (100, 200) with translation (10.4, 0) gives (110 + 25, 200 + 15) = (135, 215).
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;

        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    @Override
    public String[] getTransitionNames() {
        return VISIBILITY_PROPAGATION_VALUES;
    }

    public int getVisibility(TransitionValues values) {
        if (values == null) {
            // Missing values, or no captured visibility, count as GONE.
            return View.GONE;
        }
        Integer visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
        return visibility == null ? View.GONE : visibility;
    }

    public int getStartX(TransitionValues values) {
        return getCenter(values, 0);
    }

    public int getStartY(TransitionValues values) {
        return getCenter(values, 1);
    }
}
