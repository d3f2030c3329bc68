/*
 * Keeps one checklist-answer button in step with three variables: the item, the selected flag and
 * the click listener. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * lock, notifies the property id and asks for a rebind. executeBindings takes a snapshot of the
 * bits and clears them. It then reapplies only the groups whose bit, or the invalidate-all bit
 * 0x8, is in the snapshot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

/**
 * Binds a without-discrimination checklist answer to its button: the title as text (a space when
 * there is none), the answer's colour as tint, and the button dimmed and not clickable unless its
 * stimulus is the selected one.
 */
public class WithoutDiscriminationChecklistAnswerBinding extends ChecklistAnswerItemBinding {
    /**
     * Null here means the layout has no included layouts and no views found by id alone, so
     * mapBindings finds both views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /** 0x1 item, 0x2 selected, 0x4 click listener, 0x8 invalidate all. */
    public long mDirtyFlags = -1L;

    public WithoutDiscriminationChecklistAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WithoutDiscriminationChecklistAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button goes to the superclass. Clearing its tag afterwards removes the binding
        // marker that mapBindings used to find it.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings applies all three groups, even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void setItem(ChecklistAnswer item) {
        this.item = item;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable sends to setItem.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point: each known id goes to its typed setter. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (variableId == 5) {
            setItem((ChecklistAnswer) variable);
        } else if (variableId == 23) {
            setSelected((Boolean) variable);
        } else if (variableId == 6) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits. Every mask in executeBindings includes 0x8, so
            // this one bit is enough to redo all groups.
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
            // A copy is taken and the field is cleared in one locked step. A setter that runs
            // after this point sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is item or invalidate-all. For example, after only setSelected the snapshot is 0x2:
        // this test fails and the 0xa test passes, so the text and tint are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            ChecklistAnswer item = this.item;
            String title = item != null ? item.getTitle() : null;
            String color = item != null ? item.getColor() : null;
            // A null item or a null title both give a single space.
            TextViewBindingAdapter.setText(this.button, title == null ? " " : title);
            // A null colour clears the tint instead of parsing it.
            this.button.setBackgroundTintList(color == null ? null : ViewBindingsKt.parseColorStateList(color));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected flag leaves the
            // button disabled at half opacity.
            boolean selected = safeUnbox(this.selected);
            this.button.setEnabled(selected);
            this.button.setAlpha(selected ? 1.0F : 0.5F);
        }
        // 0xc is listener or invalidate-all. A null listener is passed through as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(this.onClickListener);
        }
    }
}
