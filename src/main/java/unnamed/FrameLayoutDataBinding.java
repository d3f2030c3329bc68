package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutDataBinding extends AbstractLayoutBinding {
   public static final ViewDataBinding.f sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public long dirtyFlags;

   public FrameLayoutDataBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, e0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public FrameLayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      // With all bits set, Z() reports pending changes until O() clears them to zero.
      this.dirtyFlags = -1L;
      this.frameLayout.setTag(null);
      n0(root);
      this.b0();
   }

   @Override
   public void O() {
      // Every access to dirtyFlags holds the lock on this, so calls from different threads see the
      // same value.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean Z() {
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
   public void b0() {
      synchronized(this) {
         // A nonzero value makes Z() report pending work before j0 runs.
         this.dirtyFlags = 1L;
      }

      this.j0();
   }

   @Override
   public boolean f0(int localFieldId, Object object, int fieldId) {
      // Always false, whatever the field id.
      return false;
   }
}
