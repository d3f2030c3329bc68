/*
 * Binds a layout whose root LinearLayout holds a label TextView and a RecyclerView, handing both
 * to the SentenceStructureResultIterationBinding superclass. It declares no layout variables, so
 * the only dirty bit is the invalidate-all flag. invalidateAll sets that bit, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import online.solvomex.R;

public class IterationBinding extends SentenceStructureResultIterationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 and 2; slot 0 is the root, so the array from
        // mapBindings has length 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iteration_label, 1);
        sViewsWithIds.put(R.id.stimuli, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public IterationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IterationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true, though nothing is stored or bound.
        return true;
    }
}
