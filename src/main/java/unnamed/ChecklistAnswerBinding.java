/*
 * Binds a checklist answer to a layout with one container and one MaterialButton, setting the
 * button text and background tint from the answer's title. setAnswer stores the answer, sets bit
 * 0x1 and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * recomputes the text and tint when bit 0x1 or 0x2 is dirty. A missing answer or title shows a
 * single space on background_fifth_light; any other title is shown as is on
 * background_sixth_light.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public class ChecklistAnswerBinding extends ChecklistBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialButton button;
    public final ConstraintLayout container;

    /**
     * Bit 0x1 is the answer and 0x2 a full rebind; 0x4 to 0x20 are branch marks set inside
     * executeBindings. Starting at -1 leaves every bit dirty.
     */
    public long mDirtyFlags = -1L;

    public ChecklistAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots from the inflated views: slot 0 is the container and slot 1
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ChecklistAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // Runs once during construction so the first executeBindings pass applies the layout even
        // if setAnswer is never called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2 alone; that is enough because every test in
            // executeBindings uses the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnswer(ChecklistAnswer answer) {
        this.answer = answer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable maps to the answer.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChecklistAnswer answer = this.answer;
        java.lang.String answerAndroidTitle = null;
        int buttonBackgroundTintFrom = 0;
        java.lang.String answerTitle = null;
        boolean answerTitleIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null answer the title stays null, so it takes the same path as an answer
                // with no title.
                if (answer != null) {
                    // read answer.title
                    answerTitle = answer.getTitle();
                }

            // read answer.title == null
            answerTitleIsNull = (answerTitle) == (null);
            // The 0x4 to 0x20 bits recorded here are not read again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(answerTitleIsNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // read answer.title == null ? R.color.background_fifth_light : R.color.background_sixth_light
            buttonBackgroundTintFrom = ViewDataBinding.getColorFromResource(button, answerTitleIsNull ? R.color.background_fifth_light : R.color.background_sixth_light);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(answerTitleIsNull) {
                // Example: an answer whose title is null produces the text " " on the
                // background_fifth_light tint.
                answerAndroidTitle = " ";
            }
            else {
                answerAndroidTitle = answerTitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint is set only when getBuildSdkInt() returns at least 21; otherwise the button
            // keeps its current tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonBackgroundTintFrom));
            }
            // Unlike the tint, the text is set on every API level.
            TextViewBindingAdapter.setText(this.button, answerAndroidTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is handled; any other id leaves the binding unchanged and returns false.
        if (variableId == 5) {
            setAnswer((ChecklistAnswer) variable);
        } else {
            return false;
        }
        return true;
    }
}
