/*
 * Data binding for a layout whose root is a FrameLayout and that has no variables or observed
 * fields. The constructor maps the one root view, tags the root and calls invalidateAll(), which
 * marks the binding dirty and requests a rebind. executeBindings() only clears dirtyFlags, after
 * which hasPendingBindings() returns false until the next invalidateAll(). Every read and write of
 * dirtyFlags is synchronized on this.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutDataBinding extends AbstractLayoutBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public long dirtyFlags;

   public FrameLayoutDataBinding(DataBindingComponent bindingComponent, View root) {
      // The count 1 makes mapBindings collect only the root view, which the next constructor reads
      // as bindings[0].
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public FrameLayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      // With all bits set, hasPendingBindings() reports pending changes until executeBindings()
      // clears them to zero.
      this.dirtyFlags = -1L;
      // Clears the tag the layout put on the root FrameLayout before setRootTag tags the root view
      // for this binding.
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      boolean hasPending;
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }
      }

      return hasPending;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A nonzero value makes hasPendingBindings() report pending work before requestRebind
         // runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no field change ever asks for a rebind.
      return false;
   }

   /** The layout declares no variables. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
