/*
 * Data binding for a field card: the constructor looks up five views from the inflated layout,
 * hands three to PhaseFieldBinding and triggers a first bind. Each setter for enabled,
 * clickListener and visible stores the value, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits under the object's lock, then
 * updates only views whose bits were set: visible drives card visibility, clickListener the card's
 * listener, and enabled the visibility of the content layout and field list.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import online.solvomex.R;

public class FieldCardBinding extends PhaseFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices 3 and 4 match bindings[3] and bindings[4] passed to the superclass.
        sViewsWithIds.put(R.id.field, 3);
        sViewsWithIds.put(R.id.stimuli_label, 4);
    }

    public FieldCardBinding(DataBindingComponent bindingComponent, View view) {
        // Five is the number of views mapped, indexed 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FieldCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, matching onFieldChange, which reacts to no observable fields.
        super(bindingComponent, view, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[4]);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        fieldList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs mid-bind marks a bit for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.Boolean enabled = this.enabled;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean visible = this.visible;

        boolean boolEnabled = false;
        // Each mask is one setter's bit plus 0x10 from invalidateAll; for example, after
        // invalidateAll 0x10 & 0x11 = 0x10, so all three branches run.
        long dirtyEnabled = dirtyFlags & 0x11L;
        if (dirtyEnabled != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the views.
            boolEnabled = ViewDataBinding.safeUnbox(enabled);
        }

        boolean dirtyClick = (dirtyFlags & 0x12L) != 0;
        boolean boolVisible = false;
        long dirtyVisible = dirtyFlags & 0x18L;
        if (dirtyVisible != 0) {
            boolVisible = ViewDataBinding.safeUnbox(visible);
        }

        if (dirtyVisible != 0) {
            ViewBindingsKt.setVisibleIf(cardView, boolVisible);
        }
        if (dirtyClick) {
            cardView.setOnClickListener(clickListener);
        }
        if (dirtyEnabled != 0) {
            ViewBindingsKt.setVisibleIf(contentLayout, boolEnabled);
            ViewBindingsKt.setVisibleIf(fieldList, boolEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPhaseId(Long phaseId) {
        // Stores the value only: no dirty bit, no notification and no rebind.
        this.phaseId = phaseId;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id is
        // not handled and returns false.
        if (variableId == 24) {
            setEnabled((Boolean) variable);
        } else if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 29) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
