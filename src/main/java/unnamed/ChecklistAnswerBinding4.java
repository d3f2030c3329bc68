/*
 * Binds an answered flag, a click listener and a ChecklistAnswer to a single MaterialButton. Each
 * setter stores its value, ORs a bit into dirtyFlags (1, 2 and 4 respectively), notifies and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the button properties whose inputs changed, with bit 8 standing for a full refresh.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public class ChecklistAnswerBinding4 extends ChecklistAnswerBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 1, 2 and 4 mark changed variables and 8 marks a full refresh; executeBindings adds bits
     * 16 to 128 to its local copy to record which branches it took.
     */
    public       long         dirtyFlags;
    public final ConstraintLayout constraintRoot;

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing together under the lock means a setter running during this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean answered = this.answerChecked;
        View.OnClickListener listener = this.clickListener;
        ChecklistAnswer answer = this.checklistAnswer;
        boolean titleEmpty = false;
        float alpha = 0.0f;
        boolean isAnswered = false;
        // Mask 9 is the answered bit plus full refresh. True gives alpha 1.0 and an enabled
        // button; false or null, unboxed to false, gives alpha 0.5 and a disabled one.
        if ((flags & 9) != 0) {
            isAnswered = ViewDataBinding.safeUnbox(answered);
            if ((flags & 9) != 0) {
                flags = isAnswered ? flags | 32 : flags | 16;
            }
            alpha = isAnswered ? 1.0f : 0.5f;
        }
        String text = null;
        String title;
        String color;
        // Mask 12 is the answer bit plus full refresh; a null answer leaves both title and color
        // null.
        if ((12 & flags) != 0) {
            if (answer != null) {
                title = answer.getTitle();
                color = answer.getColor();
            } else {
                color = null;
                title = null;
            }
            titleEmpty = title == null;
            if ((flags & 12) != 0) {
                flags |= titleEmpty ? 128 : 64;
            }
        } else {
            color = null;
            title = null;
        }
        if ((flags & 12) != 0) {
            // A null title is shown as a single space; any non-null title, even an empty one, is
            // used as is.
            text = titleEmpty ? " " : title;
        }
        if ((9 & flags) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.checkButton.setAlpha(alpha);
            }
            this.checkButton.setEnabled(isAnswered);
        }
        if ((flags & 12) != 0) {
            // The tint parsed from the color string is applied only on API 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.checkButton.setBackgroundTintList(ViewBindingsKt.parseColorStateList(color));
            }
            TextViewBindingAdapter.setText(this.checkButton, text);
        }
        if ((flags & 10) != 0) {
            this.checkButton.setOnClickListener(listener);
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
            // Assigning 8 replaces any pending bits, which is harmless because 8 alone selects
            // every group in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecklistAnswer(ChecklistAnswer checklistAnswer) {
        this.checklistAnswer = checklistAnswer;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAnswerChecked(Boolean checked) {
        this.answerChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public ChecklistAnswerBinding4(DataBindingComponent component, View view) {
        // Two views are mapped: index 0 is the ConstraintLayout root and index 1 the button, as
        // the other constructor casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public ChecklistAnswerBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1;
        this.checkButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 6 and 23 match the ones the setters notify; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (variableId == 5) {
            setChecklistAnswer((ChecklistAnswer) variable);
        } else if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 23) {
            setAnswerChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
