package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the last state passed to setState; a subclass implements the setter.
 */
public abstract class AssignedProtocolBinding extends ViewDataBinding {
   public StimulusState2 state;

   public AssignedProtocolBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   public abstract void setState(StimulusState2 state);
}
