/*
 * Data-binding class that pushes three variables onto a single MaterialButton: a selected flag, a
 * click listener and a checklist answer. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies the property id and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the button properties whose bits are set. The
 * invalidate-all bit 0x8 is part of every mask, and the constructor calls invalidateAll, so the
 * first pass applies everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public class ChecklistAnswerButtonBinding extends ChecklistAnswerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;
    // 0x1: selected, 0x2: click listener, 0x4: answer, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public ChecklistAnswerButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean tempSelected = mSelected;
        View.OnClickListener tempClickListener = mClickListener;
        ChecklistAnswer tempAnswer = mAnswer;
        float tempViewAlpha = 0f;
        boolean tempSelected_boolean = false;
        String tempViewBackgroundTintColor = null;
        boolean tempViewAnswerTitle_answerTitleEmptyBoolean = false;
        String tempViewAnswerTitle_answerTitleEmptyStringSpace = null;
        String tempViewAnswerTitle_answerTitle = null;

        // 0x9 means selected or invalidate-all. safeUnbox turns a null flag into false, which
        // gives alpha 0.5 and a disabled button; true gives full alpha and enables it. The 0x10
        // and 0x20 bits only record which branch ran.
        if ((dirtyFlags & 0x9L) != 0L) {
            tempSelected_boolean = ViewDataBinding.safeUnbox(tempSelected);
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= tempSelected_boolean ? 0x20L : 0x10L;
            }
            tempViewAlpha = tempSelected_boolean ? 1.0F : 0.5F;
        }
        // 0xc means answer or invalidate-all. A null answer or a null title shows a single space
        // instead of text. The colour string, which may be null, is passed as-is to
        // parseColorStateList.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (tempAnswer != null) {
                // read answer.title
                tempViewAnswerTitle_answerTitle = tempAnswer.getTitle();
                // read answer.color
                tempViewBackgroundTintColor = tempAnswer.getColor();
            }
            tempViewAnswerTitle_answerTitleEmptyBoolean = tempViewAnswerTitle_answerTitle == null;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= tempViewAnswerTitle_answerTitleEmptyBoolean ? 0x80L : 0x40L;
            }
            tempViewAnswerTitle_answerTitleEmptyStringSpace = tempViewAnswerTitle_answerTitleEmptyBoolean ? " " : tempViewAnswerTitle_answerTitle;
        }

        if ((0x9L & dirtyFlags) != 0L) {
            // Alpha needs API 11 and background tint lists need API 21. On older builds those two
            // properties are left as they are, while enabled state and text are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setAlpha(tempViewAlpha);
            }
            this.button.setEnabled(tempSelected_boolean);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(ViewBindingsKt.parseColorStateList(tempViewBackgroundTintColor));
            }
            TextViewBindingAdapter.setText(this.button, tempViewAnswerTitle_answerTitleEmptyStringSpace);
        }
        // 0xa means click listener or invalidate-all, so the listener is reattached only then.
        if ((0xaL & dirtyFlags) != 0L) {
            this.button.setOnClickListener(tempClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; every mask in executeBindings includes it, so the
            // next pass rewrites all button properties.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ChecklistAnswerButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and bindings[1] is the button, matching the two
        // views mapped by the other constructor. Their tags are cleared once they are mapped.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // rebind
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ids 23, 6 and 5 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAnswer(ChecklistAnswer answer) {
        this.mAnswer = answer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 23, 6 or 5 returns false and is ignored. A value of the wrong type
        // fails its cast with a ClassCastException.
        if (variableId == 23) {
            setSelected((Boolean) variable);
        } else if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setAnswer((ChecklistAnswer) variable);
        } else {
            return false;
        }
        return true;
    }
}
