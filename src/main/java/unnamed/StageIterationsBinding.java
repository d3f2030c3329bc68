/*
 * Data binding for a LinearLayout root that holds a title TextView and a RecyclerView, with no
 * bound variables. Construction maps the three views into slots, clears the root's tag, marks the
 * binding dirty and requests a rebind. executeBindings only clears the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public class StageIterationsBinding extends StageIterationsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title label slot 1 and the iterations list slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stage_title_label, 1);
        sViewsWithIds.put(R.id.iterations, 2);
    }

    public final LinearLayout root;

    public StageIterationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StageIterationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the RecyclerView from slot 2 is passed before the TextView from slot 1.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Value 1 means pending until executeBindings stores 0.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled and ignores the value; nothing here reads variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
