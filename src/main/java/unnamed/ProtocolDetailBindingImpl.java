/*
 * Binds the views of a detail layout to the view model registered in local observable slot 0. View
 * model notifications set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits, rereads only the getters that their masks select,
 * and pushes the values into texts, visibility, max lines and icons. Views are looked up once in
 * the constructor from a 45-slot array built by mapBindings: slots 18 to 44 go to the superclass
 * and slots 0 to 17 are kept here. After construction, every change to mDirtyFlags takes the
 * binding's own lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.solvomex.R;

public class ProtocolDetailBindingImpl extends ProtocolDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView firstImage;
    public final TextView sixthText;
    public final TextView seventhText;
    public final NestedScrollView scrollView;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final ImageView secondImage;

    /**
     * Each bit marks a group of views to rebind. Bit 0x1 is the whole view model, bits 0x4 to
     * 0x800 are single properties, and 0x1000 is a full invalidation. The -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Null means the layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills, covering slots
        // 18 to 44. The views in slots 0 to 17 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skill_domain_text_view, 18);
        sViewsWithIds.put(R.id.aim_text_view, 19);
        sViewsWithIds.put(R.id.date_assigned_text_view, 20);
        sViewsWithIds.put(R.id.learning_started_on_text_view, 21);
        sViewsWithIds.put(R.id.last_session_text_view, 22);
        sViewsWithIds.put(R.id.toggle_main_info_layout, 23);
        sViewsWithIds.put(R.id.expand_collapse_main_info_text_view, 24);
        sViewsWithIds.put(R.id.protocol_instruction_layout, 25);
        sViewsWithIds.put(R.id.instruction_text_view, 26);
        sViewsWithIds.put(R.id.protocol_correct_reaction_layout, 27);
        sViewsWithIds.put(R.id.correct_reaction_text_view, 28);
        sViewsWithIds.put(R.id.protocol_prompting_layout, 29);
        sViewsWithIds.put(R.id.prompting_text_view, 30);
        sViewsWithIds.put(R.id.protocol_prompt_fading_criterion_layout, 31);
        sViewsWithIds.put(R.id.prompt_fading_criterion_text_view, 32);
        sViewsWithIds.put(R.id.target_sequence_label, 33);
        sViewsWithIds.put(R.id.stimuli, 34);
        sViewsWithIds.put(R.id.protocol_running_view, 35);
        sViewsWithIds.put(R.id.running_text_view, 36);
        sViewsWithIds.put(R.id.expand_collapse_running_text_view, 37);
        sViewsWithIds.put(R.id.toggle_secondary_info_layout, 38);
        sViewsWithIds.put(R.id.expand_collapse_secondary_text_view, 39);
        sViewsWithIds.put(R.id.protocol_peculiarities_layout, 40);
        sViewsWithIds.put(R.id.peculiarities_text_view, 41);
        sViewsWithIds.put(R.id.protocol_error_correction_layout, 42);
        sViewsWithIds.put(R.id.error_correction_text_view, 43);
        sViewsWithIds.put(R.id.go_to_activities_button, 44);
    }

    public ProtocolDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the array size, one slot per indexed view, 0 through 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public ProtocolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the count of observable local fields, and only slot 0, the view model, is ever
        // registered.
        super(
                bindingComponent,
                root,
                1,
                (TextView) objects[19],                 // aim_text_view
                (TextView) objects[28],                 // correct_reaction_text_view
                (TextView) objects[20],                 // date_assigned_text_view
                (TextView) objects[43],                 // error_correction_text_view
                (TextView) objects[24],                 // expand_collapse_main_info_text_view
                (TextView) objects[37],                 // expand_collapse_running_text_view
                (TextView) objects[39],                 // expand_collapse_secondary_text_view
                (MaterialButton) objects[44],           // go_to_activities_button
                (TextView) objects[26],                 // instruction_text_view
                (TextView) objects[22],                 // last_session_text_view
                (TextView) objects[21],                 // learning_started_on_text_view
                (TextView) objects[41],                 // peculiarities_text_view
                (TextView) objects[32],                 // prompt_fading_criterion_text_view
                (TextView) objects[30],                 // prompting_text_view
                (LinearLayout) objects[27],             // protocol_correct_reaction_layout
                (LinearLayout) objects[42],             // protocol_error_correction_layout
                (LinearLayout) objects[25],             // protocol_instruction_layout
                (LinearLayout) objects[40],             // protocol_peculiarities_layout
                (LinearLayout) objects[31],             // protocol_prompt_fading_criterion_layout
                (LinearLayout) objects[29],             // protocol_prompting_layout
                (MaterialCardView) objects[35],         // protocol_running_view
                (TextView) objects[36],                 // running_text_view
                (TextView) objects[18],                 // skill_domain_text_view
                (RecyclerView) objects[34],             // stimuli
                (TextView) objects[33],                 // target_sequence_label
                (LinearLayout) objects[23],             // toggle_main_info_layout
                (LinearLayout) objects[38]              // toggle_secondary_info_layout
        );
        // Each setTag(null) clears the binding tag that let mapBindings find this view, so the tag
        // does not stay on the view afterwards.
        firstFrame = (FrameLayout) objects[0];
        firstFrame.setTag(null);
        secondFrame = (FrameLayout) objects[1];
        secondFrame.setTag(null);
        firstText = (TextView) objects[10];
        firstText.setTag(null);
        secondText = (TextView) objects[11];
        secondText.setTag(null);
        thirdText = (TextView) objects[12];
        thirdText.setTag(null);
        fourthText = (TextView) objects[13];
        fourthText.setTag(null);
        fifthText = (TextView) objects[14];
        fifthText.setTag(null);
        firstImage = (ImageView) objects[15];
        firstImage.setTag(null);
        sixthText = (TextView) objects[16];
        sixthText.setTag(null);
        seventhText = (TextView) objects[17];
        seventhText.setTag(null);
        scrollView = (NestedScrollView) objects[2];
        scrollView.setTag(null);
        eighthText = (TextView) objects[3];
        eighthText.setTag(null);
        ninthText = (TextView) objects[4];
        ninthText.setTag(null);
        tenthText = (TextView) objects[5];
        tenthText.setTag(null);
        eleventhText = (TextView) objects[6];
        eleventhText.setTag(null);
        twelfthText = (TextView) objects[7];
        twelfthText.setTag(null);
        thirteenthText = (TextView) objects[8];
        thirteenthText.setTag(null);
        secondImage = (ImageView) objects[9];
        secondImage.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Sets every block's trigger bit so that the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, which is part of every mask in executeBindings, so every read
                // and every view update runs. Assigning instead of OR-ing loses nothing, because
                // 0x1000 already covers everything.
                mDirtyFlags = 4096L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations close
        // together can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the 0x1000 invalidation bit, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StageStimuliStore ViewModel) {
        // Moves the local slot 0 listener to the new object, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new view model rereads every
            // value. For a null model, every value falls back to its default.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 65 changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(FirstStageStimuliViewModel lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StageStimuliStore) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its dirty bit. 0 goes to 0x1 (everything), 31 to 0x4
     * (loading), 13 to 0x8 (main info expanded), 12 to 0x10, 10 to 0x20, 16 to 0x40, 15 to 0x80,
     * 14 to 0x400 and 11 to 0x800 (the six visibility flags, in the order executeBindings reads
     * them), 17 to 0x100 (running expanded) and 18 to 0x200 (secondary info expanded).
     */
    public final boolean onChangeViewModel(StageStimuliStore ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids not listed here change nothing on screen and trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works against the same view model even if it is
        // replaced meanwhile.
        ProtocolDetails viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSkillDomain = null;
        java.lang.String viewModelAim = null;
        java.lang.String viewModelDateAssigned = null;
        java.lang.String viewModelLearningStartedOn = null;
        java.lang.String viewModelLastSession = null;
        java.lang.String viewModelInstruction = null;
        java.lang.String viewModelCorrectReaction = null;
        java.lang.String viewModelPrompting = null;
        java.lang.String viewModelPromptFadingCriterion = null;
        java.lang.String viewModelRunning = null;
        java.lang.String viewModelPeculiarities = null;
        java.lang.String viewModelErrorCorrection = null;
        boolean viewModelLoading = false;
        boolean viewModelInstructionVisible = false;
        boolean viewModelCorrectReactionVisible = false;
        boolean viewModelPromptingVisible = false;
        boolean viewModelPromptFadingCriterionVisible = false;
        boolean viewModelPeculiaritiesVisible = false;
        boolean viewModelErrorCorrectionVisible = false;
        boolean viewModelMainInfoExpanded = false;
        boolean viewModelRunningExpanded = false;
        boolean viewModelSecondaryInfoExpanded = false;
        Drawable viewModelMainInfoExpandedDrawable = null;
        Drawable viewModelSecondaryInfoExpandedDrawable = null;
        // These defaults are what the views receive when viewModel is null. Texts become null,
        // visibility flags false, and the icons and max lines take their collapsed values.
        int viewModelRunningExpandedMaxLines = 0;

        // 0x1ffd is the union of all the masks below: bits 0x1 and 0x4 through 0x1000.
        if ((dirtyFlags & 0x1ffdL) != 0) {



                // Each mask combines the property's own bit with 0x1 and 0x1000. For example,
                // 0x1021 is correct-reaction visibility (0x20) plus a new view model or full
                // invalidation.
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (viewModel != null) {
                            viewModelCorrectReactionVisible = viewModel.isCorrectReactionVisible();
                        }
                }
                // The texts have no property bit of their own, so they refresh only on 0x1 or
                // 0x1000. That means a new or wholly changed view model, or invalidateAll.
                if ((dirtyFlags & 0x1001L) != 0) {
                        if (viewModel != null) {
                            viewModelDateAssigned = viewModel.getDateAssigned();
                            viewModelTitle = viewModel.getTitle();
                            viewModelLearningStartedOn = viewModel.getLearningStartedOn();
                            viewModelLastSession = viewModel.getLastSession();
                            viewModelPrompting = viewModel.getPrompting();
                            viewModelPromptFadingCriterion = viewModel.getPromptFadingCriterion();
                            viewModelPeculiarities = viewModel.getPeculiarities();
                            viewModelAim = viewModel.getAim();
                            viewModelSkillDomain = viewModel.getSkillDomain();
                            viewModelErrorCorrection = viewModel.getErrorCorrection();
                            viewModelCorrectReaction = viewModel.getCorrectReaction();
                            viewModelInstruction = viewModel.getInstruction();
                            viewModelRunning = viewModel.getRunning();
                        }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            viewModelErrorCorrectionVisible = viewModel.isErrorCorrectionVisible();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (viewModel != null) {
                            viewModelInstructionVisible = viewModel.isInstructionVisible();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (viewModel != null) {
                            viewModelPromptingVisible = viewModel.isPromptingVisible();
                        }
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (viewModel != null) {
                            viewModelMainInfoExpanded = viewModel.isMainInfoExpanded();
                        }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(viewModelMainInfoExpanded) {
                                // The 0x8000 and 0x10000 bits go only into the local copy, never
                                // into mDirtyFlags.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // Expanded shows the unfold-less icon and collapsed shows unfold-more, using
                    // the image view's own context to load the drawable.
                    viewModelMainInfoExpandedDrawable = viewModelMainInfoExpanded ? ResourceDrawables.getDrawable(secondImage.getContext(), R.drawable.ic_unfold_less_black_24dp) : ResourceDrawables.getDrawable(secondImage.getContext(), R.drawable.ic_unfold_more_black_24dp);
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (viewModel != null) {
                            viewModelRunningExpanded = viewModel.isRunningExpanded();
                        }
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(viewModelRunningExpanded) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Expanded lifts the line limit with Integer.MAX_VALUE. Collapsed, or a null
                    // view model, shows a single line.
                    viewModelRunningExpandedMaxLines = viewModelRunningExpanded ? Integer.MAX_VALUE : 1;
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (viewModel != null) {
                            viewModelSecondaryInfoExpanded = viewModel.isSecondaryInfoExpanded();
                        }
                    if((dirtyFlags & 0x1201L) != 0) {
                        if(viewModelSecondaryInfoExpanded) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    viewModelSecondaryInfoExpandedDrawable = viewModelSecondaryInfoExpanded ? ResourceDrawables.getDrawable(firstImage.getContext(), R.drawable.ic_unfold_less_black_24dp) : ResourceDrawables.getDrawable(firstImage.getContext(), R.drawable.ic_unfold_more_black_24dp);
                }
                // Example: a property id 31 notification sets 0x4. Of all the masks, only 0x1005
                // (and the outer mask) match, so only isLoading is reread and only the two views
                // below change.
                if ((dirtyFlags & 0x1005L) != 0) {
                        if (viewModel != null) {
                            viewModelLoading = viewModel.isLoading();
                        }
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (viewModel != null) {
                            viewModelPromptFadingCriterionVisible = viewModel.isPromptFadingCriterionVisible();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (viewModel != null) {
                            viewModelPeculiaritiesVisible = viewModel.isPeculiaritiesVisible();
                        }
                }
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // While loading, secondFrame is shown and the scroll content is hidden, and the
            // reverse once loading ends.
            ViewBindingsKt.setVisibleIf(secondFrame, viewModelLoading);
            ViewBindingsKt.setHiddenIf(scrollView, viewModelLoading);
        }
        // All thirteen texts are written together, because they share a single trigger.
        if ((dirtyFlags & 0x1001L) != 0) {
            TextBindingAdapters.setText(this.firstText, viewModelInstruction);
            TextBindingAdapters.setText(this.secondText, viewModelCorrectReaction);
            TextBindingAdapters.setText(this.thirdText, viewModelPrompting);
            TextBindingAdapters.setText(this.fourthText, viewModelPromptFadingCriterion);
            TextBindingAdapters.setText(this.fifthText, viewModelRunning);
            TextBindingAdapters.setText(this.sixthText, viewModelPeculiarities);
            TextBindingAdapters.setText(this.seventhText, viewModelErrorCorrection);
            TextBindingAdapters.setText(this.eighthText, viewModelTitle);
            TextBindingAdapters.setText(this.ninthText, viewModelSkillDomain);
            TextBindingAdapters.setText(this.tenthText, viewModelAim);
            TextBindingAdapters.setText(this.eleventhText, viewModelDateAssigned);
            TextBindingAdapters.setText(this.twelfthText, viewModelLearningStartedOn);
            TextBindingAdapters.setText(this.thirteenthText, viewModelLastSession);
        }
        // Each visibility block pairs with its read block above, using the same mask, so a flag is
        // never applied without being freshly read.
        if ((dirtyFlags & 0x1011L) != 0) {
            ViewBindingsKt.setVisibleIf(this.firstText, viewModelInstructionVisible);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            ViewBindingsKt.setVisibleIf(this.secondText, viewModelCorrectReactionVisible);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            ViewBindingsKt.setVisibleIf(this.thirdText, viewModelPromptingVisible);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            ViewBindingsKt.setVisibleIf(this.fourthText, viewModelPromptFadingCriterionVisible);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // This max-lines value is the only view property set directly on the view, not through
            // a binding adapter.
            this.fifthText.setMaxLines(viewModelRunningExpandedMaxLines);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // firstImage shows the secondary info state and secondImage the main info state. Each
            // icon's drawable is loaded from the view that displays it.
            ViewBindingsKt.setImage(this.firstImage, viewModelSecondaryInfoExpandedDrawable);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            ViewBindingsKt.setVisibleIf(this.sixthText, viewModelPeculiaritiesVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingsKt.setVisibleIf(this.seventhText, viewModelErrorCorrectionVisible);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            ViewBindingsKt.setImage(this.secondImage, viewModelMainInfoExpandedDrawable);
        }
    }
}
