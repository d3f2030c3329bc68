/*
 * Data-binding class for a checklist answer button on the without-discrimination stage. setItem
 * stores a ChecklistAnswer and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock before touching any view. When either bit is set, it writes
 * the answer's title to the MaterialButton and picks the tint by whether a title exists, using a
 * single space and the fifth color when it is null. setVariable handles only variable id 5.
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
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

public class WithoutDiscriminationStageChecklistAnswerBinding extends WithoutDiscriminationStageChecklistAnswerBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final MaterialButton button;

    @Override
    public void setItem(final ChecklistAnswer item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 records that the item changed; executeBindings handles it exactly like a
            // full invalidation.
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 5, the same id that setVariable maps to the item.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 0x2 alone already makes executeBindings
            // refresh both the tint and the text.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setItem arriving during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChecklistAnswer item = this.item;
        String boundTitle = null;
        int backgroundColor = 0;
        boolean titleMissing = false;
        // Mask 0x3 covers the item bit and the invalidate bit; either one triggers a refresh.
        // Example: a null item with flags 0x2 gives a null title, so the button shows a space on
        // the fifth color.
        final long itemDirtyFlags = dirtyFlags & 0x3L;
        if (itemDirtyFlags != 0L) {
            String title;
            if (item != null) {
                title = item.getTitle();
            }
            else {
                title = null;
            }
            titleMissing = (title == null);
            if (itemDirtyFlags != 0L) {
                long branchFlags;
                long dirtyFlags2;
                if (titleMissing) {
                    branchFlags = (dirtyFlags | 0x8L);
                    dirtyFlags2 = 32L;
                }
                else {
                    branchFlags = (dirtyFlags | 0x4L);
                    dirtyFlags2 = 16L;
                }
                dirtyFlags = (branchFlags | dirtyFlags2);
            }
            int colorRes;
            if (titleMissing) {
                // A null title, including a null item, selects the fifth background color; a
                // present title selects the sixth.
                colorRes = R.color.background_fifth_light;
            }
            else {
                colorRes = R.color.background_sixth_light;
            }
            // Resolves the color resource against the button's context into a packed color int.
            backgroundColor = ViewDataBinding.getColorFromResource(this.button, colorRes);
            boundTitle = title;
        }
        String buttonText;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (titleMissing) {
                // A missing title is shown as a single space rather than as null text.
                buttonText = " ";
            }
            else {
                buttonText = boundTitle;
            }
        }
        else {
            buttonText = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Background tint lists need API 21 or newer; older builds skip the tint but still get
            // the text.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundColor));
            }
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

    public WithoutDiscriminationStageChecklistAnswerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, WithoutDiscriminationStageChecklistAnswerBinding.includes, WithoutDiscriminationStageChecklistAnswerBinding.viewsWithIds));
    }

    public WithoutDiscriminationStageChecklistAnswerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objArray) {
        super(bindingComponent, view, 0);
        // All bits are set during construction; the invalidateAll call below narrows them to 0x2.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)objArray[0]).setTag(null);
        (this.button = (MaterialButton) objArray[1]).setTag(null);
        this.setRootTag(view);
        // Schedules the first binding pass, which runs with no item and so shows the missing-title
        // look.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the item variable; a value of the wrong type throws ClassCastException. Any
        // other id returns false to report it was not handled.
        if (variableId == 5) {
            setItem((ChecklistAnswer) variable);
        } else {
            return false;
        }
        return true;
    }
}
