/*
 * An EndIconDelegate for the TextInputLayout passed to the superclass, which provides the layout
 * field. It overrides only tearDown and leaves everything else to EndIconDelegate.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate extends EndIconDelegate {

  public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  // Removes the end icon's click listener, drawable and description
  @Override
  public void tearDown() {
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconDrawable(null);
    textInputLayout.setEndIconContentDescription(null);
  }
}
