/*
 * Helps give views a state-based elevation animation and a bounds-shaped outline.
 * applyElevationStateList builds a StateListAnimator by code that lowers elevation to 0 when the
 * view is liftable but not lifted and raises it when enabled. loadStateListAnimator inflates a
 * StateListAnimator named by the view's stateListAnimator attribute, if one is set.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class StateListAnimatorHelper {

    /**
     * Holds a single attribute, so the value is read at index 0 of the styled attributes.
     */
    public static final int[] stateListAnimatorAttrs = new int[]{android.R.attr.stateListAnimator};

    public static void applyBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyElevationStateList(View view, float elevation) {
        // Every animated transition below uses this one duration, read from an integer resource.
        int animationDuration = view.getResources()
                .getInteger(t41.app_bar_elevation_anim_duration);

        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in order and the first match wins; a negative id means that state
        // must be absent, so an enabled, liftable, unlifted view animates to elevation 0.
        stateListAnimator.addState(
                new int[]{android.R.attr.enabled, o41.state_liftable, -o41.state_lifted},
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(animationDuration)
        );
        // Any other enabled view animates to the given elevation.
        stateListAnimator.addState(
                new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(animationDuration)
        );
        // The empty state set matches anything left, such as a disabled view, and drops elevation
        // to 0 with no animation.
        stateListAnimator.addState(
                new int[0],
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0)
        );

        view.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(
            View view,
            AttributeSet attrs,
            int defStyleAttrs,
            int defStyleRes
    ) {
        Context context = view.getContext();
        TypedArray animatorAttrs =
                i71.h(context, attrs, stateListAnimatorAttrs, defStyleAttrs, defStyleRes);
        try {
            // The animator is replaced only when the attribute has a value; otherwise the view
            // keeps its current one.
            if (animatorAttrs.hasValue(0)) {
                view.setStateListAnimator(
                        AnimatorInflater.loadStateListAnimator(
                                context,
                                animatorAttrs.getResourceId(0, 0)
                        )
                );
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even when inflation throws.
            animatorAttrs.recycle();
        }
    }

}
