/*
 * Data binding for a checklist answer's button inside a ConstraintLayout. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later applies only the parts
 * whose bit, or the invalidate-all bit, is set. The item gives the button's text and tint,
 * readOnly gives its enabled state and alpha, and the click listener is attached as it is. The
 * flags are read and cleared under the object's lock, so a setter that runs during a bind is not
 * lost.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;

/**
 * Binds a maintenance checklist answer to its button: the title as text (a space when there is
 * none), the answer's colour as tint, and a read-only answer dimmed and not clickable.
 */
public class MaintenancePhaseChecklistAnswerBinding extends ChecklistItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /** 0x1 item, 0x2 read-only, 0x4 click listener, 0x8 invalidate all. */
    public long mDirtyFlags = -1L;

    public MaintenancePhaseChecklistAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the layout's two views: index 0 is the root layout and index 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MaintenancePhaseChecklistAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets only the 0x8 bit, which every check in executeBindings includes, so the first
        // bind applies all three parts.
        invalidateAll();
    }

    @Override
    public void setItem(ChecklistAnswer item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 5 and 6 are accepted; false tells the caller the variable is not one
        // of this layout's.
        if (variableId == 5) {
            setItem((ChecklistAnswer) variable);
        } else if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the item bit or the invalidate-all bit; 0xa and 0xc pair the read-only bit and
        // the listener bit with invalidate-all in the same way.
        if ((dirtyFlags & 0x9L) != 0) {
            ChecklistAnswer item = this.item;
            String title = item != null ? item.getTitle() : null;
            String color = item != null ? item.getColor() : null;
            // A null title shows a single space rather than empty text.
            TextViewBindingAdapter.setText(this.button, title == null ? " " : title);
            // A null colour clears the tint instead of leaving one set by an earlier bind.
            this.button.setBackgroundTintList(color == null ? null : ViewBindingsKt.parseColorStateList(color));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null readOnly into false, so an unset value leaves the button
            // enabled at full opacity.
            boolean readOnly = safeUnbox(this.readOnly);
            this.button.setEnabled(!readOnly);
            this.button.setAlpha(readOnly ? 0.5F : 1.0F);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }
}
