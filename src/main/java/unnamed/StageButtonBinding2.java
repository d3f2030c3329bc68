/*
 * Data binding for a constraint layout holding one material button that shows an
 * AnswerViewUiModel's text and colour. Setting the view model or invalidating sets dirty bits
 * under the instance lock and requests a rebind. executeBindings later takes and clears those
 * bits, reads the model, and applies the button text and background tint.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class StageButtonBinding2 extends AnswerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1;

    public StageButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps two views from the layout tree into the bindings array: index 0 is the root layout
        // and index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public StageButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
        );
        // Clears the tags on the views once they have been captured from the mapping.
        this.button.setTag(null);
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies whatever view model state exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies the dirty bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String aViewModelText = null;
        String aViewModelTextOrBlank = null;
        AnswerViewUiModel viewModel = this.viewModel;
        boolean aViewModelTextIsNull = false;
        String aViewModelColor = null;

        // Bit 0x1 comes from setViewModel and 0x2 from invalidateAll; either one means the model
        // must be read again.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getText()
                aViewModelText = viewModel.getText();
                // read viewModel.getColor()
                aViewModelColor = viewModel.getColor();
            }


            // read viewModel.getText() == null
            aViewModelTextIsNull = (aViewModelText) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (aViewModelTextIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text, including when no view model is set, is shown as a single space.
            if (aViewModelTextIsNull) {
                aViewModelTextOrBlank = " ";
            } else {
                aViewModelTextOrBlank = aViewModelText;
            }
            // The background tint list is applied only on API 21 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(ViewBindingsKt.parseColorStateList(aViewModelColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, aViewModelTextOrBlank);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AnswerViewUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under variable id 65, the same id setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 65) {
            setViewModel((AnswerViewUiModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
