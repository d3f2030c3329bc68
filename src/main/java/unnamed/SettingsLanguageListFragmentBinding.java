/*
 * Binding for the language settings screen that only looks up the list view and holds the view
 * model, binding nothing itself. Every binding hook is empty or returns false, so the fragment
 * fills the list and reads the view model on its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/** Binding of settings_language_list_fragment: the language list and the screen's view model. */
public class SettingsLanguageListFragmentBinding extends ViewDataBinding {
    public final RecyclerView languageListView;
    private LanguageSettingsViewModel viewModel;

    public SettingsLanguageListFragmentBinding(Object component, View root) {
        super(component, root, 0);
        // findViewById returns null when the layout has no such id, so the field may be null.
        this.languageListView = root.findViewById(R.id.language_list_view);
    }

    public static SettingsLanguageListFragmentBinding bind(View view) {
        return new SettingsLanguageListFragmentBinding(null, view);
    }

    public LanguageSettingsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(LanguageSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings does no work for this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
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
