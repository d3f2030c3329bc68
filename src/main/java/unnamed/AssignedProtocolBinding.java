/*
 * Abstract data binding for a layout driven by an AttemptViewUiModel, which is held in state and
 * set through the abstract setState.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssignedProtocolBinding extends ViewDataBinding {
   public AttemptViewUiModel state;

   public AssignedProtocolBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   public abstract void setState(AttemptViewUiModel state);
}
