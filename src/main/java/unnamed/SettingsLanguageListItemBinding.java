/*
 * Binds one language row: setItem stores the item and requests a rebind, and executeBindings
 * copies the label, the enabled flag and the hint onto the radio button and the text view. A dirty
 * flag, set at construction and by each invalidateAll, is what hasPendingBindings reports, so a
 * pending-bindings pass copies the values only after something changed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/**
 * Binding of settings_language_list_item: the item's label (the language's own name) on the radio
 * button, checked when the item is enabled (the current language), and its hint (the English name).
 */
public class SettingsLanguageListItemBinding extends ViewDataBinding {
    public final RadioButton languageRadioButton;
    public final TextView languageEnglishNameTextView;
    private LanguageListItem item;
    /**
     * Starts true so the first pass clears it even when no item has been set.
     */
    private boolean dirty = true;

    public SettingsLanguageListItemBinding(Object component, View root) {
        super(component, root, 0);
        this.languageRadioButton = root.findViewById(R.id.language_radio_button);
        this.languageEnglishNameTextView = root.findViewById(R.id.language_english_name_text_view);
    }

    public static SettingsLanguageListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SettingsLanguageListItemBinding(null, inflater.inflate(R.layout.settings_language_list_item, parent, attachToParent));
    }

    public LanguageListItem getItem() {
        return item;
    }

    public void setItem(LanguageListItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a null item counts as bound and leaves the views as
        // they were.
        dirty = false;
        if (item == null) {
            return;
        }
        // The values come from the form model the item wraps, not from the item itself.
        FormViewModel form = item.getItem();
        languageRadioButton.setText(form.getLabel());
        languageRadioButton.setChecked(form.isEnabled());
        languageEnglishNameTextView.setText(form.getHint());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // requestRebind schedules the binding pass for later rather than running executeBindings
        // now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
