/*
 * End-icon delegate whose initialize step removes both the click and the long-click listener from
 * the wrapped TextInputLayout's end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearHelper extends EndIconDelegate {
    public EndIconClearHelper(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }
}
