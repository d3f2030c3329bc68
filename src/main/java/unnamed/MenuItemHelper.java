/*
 * Applies optional menu item features with a check of the API level. An item implementing
 * SupportMenuItem gets the call through its own method; otherwise the platform MenuItem method is
 * used, but only on API 26 and later. Below API 26, a plain MenuItem is left unchanged and no
 * warning is logged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemHelper {
   public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
      // Unlike the other setters, this one has no platform fallback: a plain item is only logged
      // and returned as is, whatever the API level. A SupportMenuItem returns the result of
      // setSupportActionProvider.
      if (item instanceof SupportMenuItem) {
         return ((SupportMenuItem)item).setSupportActionProvider(provider);
      } else {
         Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
         return item;
      }
   }

   public static void setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
      // SupportMenuItem is checked first, so it takes precedence even on API 26 and later, where
      // the platform method also exists.
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setAlphabeticShortcut(alphaChar, alphaModifiers);
      } else if (Build.VERSION.SDK_INT >= 26) {
         // The platform setter is only called on API 26 or newer. On older versions the shortcut
         // is dropped.
         item.setAlphabeticShortcut(alphaChar, alphaModifiers);
      }

   }

   public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setContentDescription(contentDescription);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setContentDescription(contentDescription);
      }

   }

   public static void setIconTintList(MenuItem item, ColorStateList tint) {
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setIconTintList(tint);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setIconTintList(tint);
      }

   }

   public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setIconTintMode(tintMode);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setIconTintMode(tintMode);
      }

   }

   public static void setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setNumericShortcut(numericChar, numericModifiers);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setNumericShortcut(numericChar, numericModifiers);
      }

   }

   public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
      if (item instanceof SupportMenuItem) {
         ((SupportMenuItem)item).setTooltipText(tooltipText);
      } else if (Build.VERSION.SDK_INT >= 26) {
         item.setTooltipText(tooltipText);
      }

   }
}
