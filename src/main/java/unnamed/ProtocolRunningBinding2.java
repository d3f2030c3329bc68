/*
 * Binds a phase screen layout to a DttStageViewModel and four click listeners. The view model is
 * registered as observable local field 0, so its property changes arrive through onFieldChange and
 * onChangeViewModel, which turn each field id into one dirty bit. Each setter sets its own bit and
 * requests a rebind. executeBindings takes a snapshot of the bits and clears them, then reads only
 * the view model properties whose bits are set (or whose reads are forced by the whole-model bit
 * 0x1 or invalidate-all 0x4000). It then writes only to the views those bits affect.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import online.solvomex.R;

public class ProtocolRunningBinding2 extends MaintenancePhaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five ids here are static labels in slots 13 to 17,
        // while slots 0 to 12 are the views that receive bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.therapy_session_label, 13);
        sViewsWithIds.put(R.id.stimuli_label, 14);
        sViewsWithIds.put(R.id.protocol_maintenance_stimuli_label, 15);
        sViewsWithIds.put(R.id.protocol_running_label, 16);
        sViewsWithIds.put(R.id.protocol_running_toggle_label, 17);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.FrameLayout mboundView12;
    public final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    public final androidx.cardview.widget.CardView mboundView5;
    public final android.widget.ImageView mboundView6;
    public final androidx.cardview.widget.CardView mboundView8;
    public final android.widget.TextView mboundView9;

    public ProtocolRunningBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ProtocolRunningBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single updateRegistration
        // slot used for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.firstButton.setTag(null);
        this.firstList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondButton.setTag(null);
        this.secondList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4000 is set, but every mask in executeBindings includes it, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x4000L;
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
    public void setFirstClickListener(android.view.View.OnClickListener firstClickListener) {
        this.mFirstClickListener = firstClickListener;
        synchronized(this) {
            // Bit 0x2 drives only the first button's click listener; ORing keeps the other pending
            // bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(android.view.View.OnClickListener secondClickListener) {
        this.mSecondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DttStageViewModel viewModel) {
        // Registers the new model as local field 0 so its property notifications reach
        // onFieldChange; bit 0x1 is in every view model mask, so all of its reads run again.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(android.view.View.OnClickListener thirdClickListener) {
        this.mThirdClickListener = thirdClickListener;
        synchronized(this) {
            // The third listener uses bit 0x10 while the fourth uses 0x8, following the flag
            // mapping rather than declaration order.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(android.view.View.OnClickListener fourthClickListener) {
        this.mFourthClickListener = fourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /** The layout's variables by the ids their setters notify. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 30: setFirstClickListener((android.view.View.OnClickListener) variable); return true;
            case 47: setSecondClickListener((android.view.View.OnClickListener) variable); return true;
            case 57: setViewModel((DttStageViewModel) variable); return true;
            case 63: setThirdClickListener((android.view.View.OnClickListener) variable); return true;
            case 64: setFourthClickListener((android.view.View.OnClickListener) variable); return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; changes reported for any other field
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DttStageViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag of the view model property that changed
    public final boolean onChangeViewModel(DttStageViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the
        // model. Each other known id sets the single bit of one property; for example, 31 sets
        // 0x20, which gates the isFinished read and the two views whose visibility depends on it.
        // Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock so that changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and the model are copied into locals once, so a setter called mid-pass does
        // not mix old and new values within this pass.
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener fourthClickListener = mFourthClickListener;
        DttStageViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable expandIcon = null;
        boolean viewModelContentAvailable = false;
        java.lang.String nameAndDescription = null;
        boolean viewModelNotFinished = false;
        boolean viewModelIsRandomized = false;
        java.lang.String viewModelNotes = null;
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        boolean viewModelAvailableStimuli = false;
        boolean viewModelIsFinished = false;
        java.lang.String viewModelDescription = null;
        int notesMaxLines = 0;
        java.lang.String viewModelName = null;
        boolean viewModelUnavailableStimuli = false;
        boolean viewModelIsResultsAvailable = false;
        // 0x7fe1 is the union of the whole-model bit, the property bits 0x20 to 0x2000 and
        // invalidate-all; if none of them is set, no view model property is read.
        if ((dirtyFlags & 0x7fe1L) != 0) {


            // With a null model every read is skipped and the locals keep their defaults of false,
            // null or 0.
            if (((dirtyFlags & 0x6001L) != 0) && viewModel != null) {
                // read viewModel.isContentAvailable()
                viewModelContentAvailable = viewModel.isContentAvailable();
            }
            // Name and description share one block, bits 0x40 and 0x80, and are joined as name,
            // colon, space, description. A name of Count and a description of Trial give Count:
            // Trial, and Java concatenation writes a null part as null.
            if (((dirtyFlags & 0x40c1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }


                // read (viewModel.name) + (": ") + (viewModel.description)
                nameAndDescription = (viewModelName) + (": ");
                // read ((viewModel.name) + (": ")) + (viewModel.description)
                nameAndDescription = nameAndDescription + viewModelDescription;
            }
            if (((dirtyFlags & 0x4801L) != 0)) {

                // A randomized model lets the notes text grow to Integer.MAX_VALUE lines;
                // otherwise it is limited to one line.
                if (((dirtyFlags & 0x4801L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isRandomized()
                        viewModelIsRandomized = viewModel.isRandomized();
                    }
                    // The local copy also records which branch was taken, 0x10000 for randomized
                    // and 0x8000 otherwise; these bits live only for this pass because the field
                    // was already cleared.
                    if((dirtyFlags & 0x4801L) != 0) {
                        if(viewModelIsRandomized) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.isRandomized() ? Integer.MAX_VALUE : 1
                    notesMaxLines = ((viewModelIsRandomized) ? (java.lang.Integer.MAX_VALUE) : (1));
                }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {

                // Results availability decides both the first list's visibility and the expand
                // icon: ic_expand_less when results are available and ic_expand_more when not,
                // loaded with the image view's context.
                if (((dirtyFlags & 0x4401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isResultsAvailable()
                        viewModelIsResultsAvailable = viewModel.isResultsAvailable();
                    }
                    // As with randomization, bit 0x40000 or 0x20000 records whether results were
                    // available.
                    if((dirtyFlags & 0x4401L) != 0) {
                        if(viewModelIsResultsAvailable) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.isResultsAvailable() ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                    expandIcon = AppCompatResources.getDrawable(mboundView6.getContext(), (viewModelIsResultsAvailable) ? (R.drawable.ic_expand_less_black_24dp) : (R.drawable.ic_expand_more_black_24dp));
                }
            }
            // Notes are read for bit 0x1000 alone, independent of the randomization bit that sets
            // their line limit.
            if (((dirtyFlags & 0x5001L) != 0) && viewModel != null) {
                // read viewModel.notes
                viewModelNotes = viewModel.getNotes();
            }
            // Each stimuli flag has its own bit, 0x200 for unavailable and 0x100 for available, so
            // one can change without rereading the other.
            if (((dirtyFlags & 0x4201L) != 0) && viewModel != null) {
                // read viewModel.isUnavailableStimuli()
                viewModelUnavailableStimuli = viewModel.isUnavailableStimuli();
            }
            if (((dirtyFlags & 0x4101L) != 0) && viewModel != null) {
                // read viewModel.isAvailableStimuli()
                viewModelAvailableStimuli = viewModel.isAvailableStimuli();
            }
            // isFinished is kept in both forms because the two containers take opposite visibility
            // from it.
            if (((dirtyFlags & 0x4021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFinished()
                        viewModelIsFinished = viewModel.isFinished();
                    }


                // read !(viewModel.isFinished())
                viewModelNotFinished = !(viewModelIsFinished);
            }
        }
        // From here each view is written only if one of its own bits or invalidate-all is set,
        // using the locals computed above. The listener masks never include 0x1, so replacing the
        // model leaves the click listeners untouched.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            // The list and the expand icon share mask 0x4401, so they always change together.
            ViewBindingsKt.setVisibleIf(this.firstList, viewModelIsResultsAvailable);
            ViewBindingsKt.setImage(this.mboundView6, expandIcon);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // mboundView1 shows while the phase is unfinished and mboundView12 once it is
            // finished, so exactly one of them is passed true.
            ViewBindingsKt.setVisibleIf(this.mboundView1, viewModelNotFinished);
            ViewBindingsKt.setVisibleIf(this.mboundView12, viewModelIsFinished);
        }
        if ((dirtyFlags & 0x40c1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nameAndDescription);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            // The stimuli container and the second list both follow isAvailableStimuli.
            ViewBindingsKt.setVisibleIf(this.mboundView3, viewModelAvailableStimuli);
            ViewBindingsKt.setVisibleIf(this.secondList, viewModelAvailableStimuli);
        }
        // The card mboundView5 receives the third listener, while its visibility follows
        // isUnavailableStimuli under mask 0x4201.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mboundView5.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            ViewBindingsKt.setVisibleIf(this.mboundView5, viewModelUnavailableStimuli);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView8.setOnClickListener(fourthClickListener);
        }
        // The notes line limit (bit 0x800) and the notes text (bit 0x1000) update separately
        // because they depend on different properties.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView9.setMaxLines(notesMaxLines);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelNotes);
        }
        // The second button is enabled only while content is available; with a null model it is
        // disabled.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.secondButton.setEnabled(viewModelContentAvailable);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): firstClickListener
        flag 2 (0x4L): secondClickListener
        flag 3 (0x8L): fourthClickListener
        flag 4 (0x10L): thirdClickListener
        flag 5 (0x20L): viewModel.isFinished()
        flags 6, 7 (0x40L, 0x80L): viewModel.name, viewModel.description
        flag 8 (0x100L): viewModel.isAvailableStimuli()
        flag 9 (0x200L): viewModel.isUnavailableStimuli()
        flag 10 (0x400L): viewModel.isResultsAvailable()
        flag 11 (0x800L): viewModel.isRandomized()
        flag 12 (0x1000L): viewModel.notes
        flag 13 (0x2000L): viewModel.isContentAvailable()
        flag 14 (0x4000L): invalidate all
        flags 15, 16 (0x8000L, 0x10000L): viewModel.isRandomized() false / true
        flags 17, 18 (0x20000L, 0x40000L): viewModel.isResultsAvailable() false / true
    flag mapping end*/
}
