package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding class of a layout whose root is the one TextView; SingleTextBinding fills it.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /** The layout declares no variables (as FrameLayoutDataBinding answers). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
