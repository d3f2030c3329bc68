/*
 * Builds and checks ColorStateLists for ripples. createRippleColorStateList samples the given
 * ripple color at fixed state sets and arranges the samples in a new list. It uses a two-entry
 * layout with doubled alpha when IS_LOLLIPOP holds and a ten-entry layout otherwise.
 * sanitizeRippleColor replaces null with a transparent list, and shouldDrawOnMask tests a view
 * state set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public class RippleUtils {
   /**
    * Read once at class load. It decides both the list layout and whether alpha is doubled.
    */
   public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
   public static final int[] PRESSED_STATE = new int[]{16842919};
   public static final int[] HOVERED_FOCUSED_STATE = new int[]{16843623, 16842908};
   public static final int[] FOCUSED_STATE = new int[]{16842908};
   public static final int[] HOVERED_STATE = new int[]{16843623};
   public static final int[] SELECTED_PRESSED_STATE = new int[]{16842913, 16842919};
   public static final int[] SELECTED_HOVERED_FOCUSED_STATE = new int[]{16842913, 16843623, 16842908};
   public static final int[] SELECTED_FOCUSED_STATE = new int[]{16842913, 16842908};
   public static final int[] SELECTED_HOVERED_STATE = new int[]{16842913, 16843623};
   public static final int[] SELECTED_STATE = new int[]{16842913};
   public static final int[] ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
   public static final String TAG = RippleUtils.class.getSimpleName();

   public static ColorStateList createRippleColorStateList(ColorStateList rippleColor) {
      if (IS_LOLLIPOP) {
         int[][] states = new int[2][];
         int[] colors = new int[2];
         // Selected states take the selected-pressed sample. StateSet.NOTHING matches any state,
         // so it must stay last to act as the fallback, which holds the pressed sample.
         states[0] = SELECTED_STATE;
         colors[0] = getColorForStates(rippleColor, SELECTED_PRESSED_STATE);
         states[1] = StateSet.NOTHING;
         colors[1] = getColorForStates(rippleColor, PRESSED_STATE);
         return new ColorStateList(states, colors);
      } else {
         int[][] states = new int[10][];
         int[] colors = new int[10];
         // ColorStateList uses the first entry whose states all match, so the selected
         // combinations come before plain selected, and the unselected ones come before the
         // catch-all. Selected-only and the fallback map to 0, a fully transparent color.
         states[0] = SELECTED_PRESSED_STATE;
         colors[0] = getColorForStates(rippleColor, SELECTED_PRESSED_STATE);
         states[1] = SELECTED_HOVERED_FOCUSED_STATE;
         colors[1] = getColorForStates(rippleColor, SELECTED_HOVERED_FOCUSED_STATE);
         states[2] = SELECTED_FOCUSED_STATE;
         colors[2] = getColorForStates(rippleColor, SELECTED_FOCUSED_STATE);
         states[3] = SELECTED_HOVERED_STATE;
         colors[3] = getColorForStates(rippleColor, SELECTED_HOVERED_STATE);
         states[4] = SELECTED_STATE;
         colors[4] = 0;
         states[5] = PRESSED_STATE;
         colors[5] = getColorForStates(rippleColor, PRESSED_STATE);
         states[6] = HOVERED_FOCUSED_STATE;
         colors[6] = getColorForStates(rippleColor, HOVERED_FOCUSED_STATE);
         states[7] = FOCUSED_STATE;
         colors[7] = getColorForStates(rippleColor, FOCUSED_STATE);
         states[8] = HOVERED_STATE;
         colors[8] = getColorForStates(rippleColor, HOVERED_STATE);
         states[9] = StateSet.NOTHING;
         colors[9] = 0;
         return new ColorStateList(states, colors);
      }
   }

   @TargetApi(21)
   public static int doubleAlpha(int color) {
      // Alpha becomes twice the original, capped at 255 (96 becomes 192, and 200 becomes 255), and
      // is passed to ColorUtils together with the color.
      return ColorUtils.e(color, Math.min(Color.alpha(color) * 2, 255));
   }

   public static int getColorForStates(ColorStateList rippleColor, int[] states) {
      int color = 0;
      // A null list yields 0. Otherwise, states with no match fall back to the list's default
      // color.
      if (rippleColor != null) {
         color = rippleColor.getColorForState(states, rippleColor.getDefaultColor());
      }

      int result;
      if (IS_LOLLIPOP) {
         result = doubleAlpha(color);
      } else {
         result = color;
      }

      return result;
   }

   public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
      if (rippleColor != null) {
         int sdk = Build.VERSION.SDK_INT;
         // On API 22 to 27 only, this warns when the default color is fully transparent but the
         // color for ENABLED_PRESSED_STATE is not. The list is returned unchanged either way.
         if (sdk >= 22 && sdk <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
         }

         return rippleColor;
      } else {
         return ColorStateList.valueOf(0);
      }
   }

   // True only when the state set is enabled and also focused, pressed or hovered.
   public static boolean shouldDrawOnMask(int[] stateSet) {
      boolean enabled = false;
      boolean interacted = false;
      // The ids tested are the one in the first slot of ENABLED_PRESSED_STATE and those in
      // FOCUSED_STATE, PRESSED_STATE and HOVERED_STATE. Order in the array does not matter, and an
      // empty array returns false.
      for (int state : stateSet) {
         if (state == 16842910) {
            enabled = true;
         } else if (state == 16842908 || state == 16842919 || state == 16843623) {
            interacted = true;
         }
      }

      return enabled && interacted;
   }
}
