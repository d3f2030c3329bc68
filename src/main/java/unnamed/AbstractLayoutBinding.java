/*
 * Data-binding base class that keeps the FrameLayout passed to its constructor in a public final
 * field, next to the standard binding setup.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public AbstractLayoutBinding(Object tag, View view, int index, FrameLayout layout) {
        super(tag, view, index);
        this.rootLayout = layout;
    }
}
