/*
 * Binds a Stage and a click listener to one MaterialButton. The stage description is the label,
 * and the tint comes from four fixed colours chosen by the stage index modulo 4. setStage flags
 * bit 0x2 and setClickListener flags bit 0x1, and each then requests a rebind. executeBindings
 * takes and clears those bits, updates the text and tint only if 0x6 is dirty, and sets the
 * listener only if 0x5 is.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.ui.screen.common.protocol.model.Stage;

public class StageItemBinding extends StageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final com.google.android.material.button.MaterialButton button;

    /**
     * Bit 0x1 is the click listener, 0x2 the stage, 0x4 a full rebind; 0x8 to 0x100 only track
     * branches inside executeBindings. The -1 start marks everything dirty.
     */
    public long mDirtyFlags = -1L;

    public StageItemBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: slot 0 holds the button, which is also the root of the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Called from the constructor so the first pass applies the text, tint and listener
        // without waiting for a setter.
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
            // Setting 0x4 alone is enough: both the 0x6 and 0x5 masks in executeBindings include
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Only the listener bit is raised, so the next pass reapplies the listener without
            // touching text or tint.
            mDirtyFlags |= 1L;
        }
        // Id 6 matches the id that setVariable routes to setClickListener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStage(Stage stage) {
        this.stage = stage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 53 matches the id that setVariable routes to setStage.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset share one lock, so a setter running during this pass sets its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        Stage stage = this.stage;
        boolean isThirdStage = true;
        java.lang.String stageColor = null;
        java.lang.String stageDescription;
        long stageIndex;
        long stageIndexMod4;
        boolean isFirstStage;

        // True when the stage changed (0x2) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (stage != null) {
                // read stage.description
                stageDescription = stage.getDescription();
                // read stage.index
                stageIndex = stage.getIndex();
            } else {
                // With no stage the index counts as 0 and the description as null, giving the
                // #E1770A tint and no text.
                stageIndex = 0L;
                stageDescription = null;
            }
            // read stage.index % 4
            stageIndexMod4 = stageIndex % 0x4L;
            // Example: index 4 leaves remainder 0 and the first colour. Index -2 leaves -2 under
            // Java's %, which later fails every check and gives #76CC4E.
            isFirstStage = stageIndexMod4 == 0x0L;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isFirstStage) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            // Placeholders only: every later read of them sits behind 0x6 or behind a branch bit
            // set inside that block.
            stageIndex = 0L;
            stageIndexMod4 = 0L;
            stageDescription = null;
            isFirstStage = false;
        }

        boolean isSecondStage;
        // Entered only when the index was found not to be a multiple of 4.
        if ((dirtyFlags & 0x8L) != 0) {
            // read stage.index % 4
            stageIndexMod4 = (stage != null ? stage.getIndex() : stageIndex) % 0x4L;
            // Example: index 9 leaves remainder 1, which later yields #F6B113.
            isSecondStage = stageIndexMod4 == 0x1L;
            if ((dirtyFlags & 0x8L) != 0) {
                if (isSecondStage) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isSecondStage = false;
        }

        java.lang.String otherStageColor;
        // Entered for remainders 2 and 3 and for any negative remainder.
        if ((dirtyFlags & 0x80L) != 0) {
            // isThirdStage stays true only for remainder 2. Example: index 2 gives #A4D240, and
            // index 3 gives #76CC4E.
            if (stageIndexMod4 != 0x2L) {
                isThirdStage = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= isThirdStage ? 0x40L : 0x20L;
            }
            otherStageColor = isThirdStage ? "#A4D240" : "#76CC4E";
        } else {
            otherStageColor = null;
        }
        // Placed after the 0x80 step so remainder 1 sets its colour here. Without 0x8 the colour
        // falls back to null, which happens only when the first colour or no update applies.
        if ((dirtyFlags & 0x8L) != 0) {
            if (isSecondStage) {
                otherStageColor = "#F6B113";
            }
        } else {
            otherStageColor = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            stageColor = isFirstStage ? "#E1770A" : otherStageColor;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tint changes only on API 21 and above; the text is written on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(ViewBindingsKt.parseColorStateList(stageColor));
            }
            TextViewBindingAdapter.setText(this.button, stageDescription);
        }
        // Applied when the listener changed or a full rebind is pending, independent of the stage
        // bits.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 53 and 6 are handled; any other id returns false and nothing is stored.
        if (variableId == 53) {
            setStage((Stage) variable);
        } else if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
