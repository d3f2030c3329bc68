/*
 * Exposes the back-press dispatcher on top of what ComponentOwner provides.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface ActivityBackHost extends ComponentOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
