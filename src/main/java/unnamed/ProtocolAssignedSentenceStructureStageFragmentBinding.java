/*
 * Gives the sentence-structure stage page typed access to its single view, a
 * FragmentContainerView, and inflates its layout through data binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

/** Binding of protocol_assigned_sentencestructure_stage_stage_fragment: the container of the stage's nested navigation. */
public abstract class ProtocolAssignedSentenceStructureStageFragmentBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the argument it receives.
   */
  public final FragmentContainerView nestedNavigationFragment;

  public ProtocolAssignedSentenceStructureStageFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      FragmentContainerView nestedNavigationFragment) {
    super(bindingComponent, root, localFieldCount);
    this.nestedNavigationFragment = nestedNavigationFragment;
  }

  public static ProtocolAssignedSentenceStructureStageFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the root view itself. DataBindingUtil
    // returns the binding class made for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_stage_stage_fragment, null, false);
  }
}
