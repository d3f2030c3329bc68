/*
 * Binds the protocol session layout to a ProtocolSessionModel and a StageViewModel2, with one
 * included layout for passage stimuli. dirtyFlags records what has changed. Bit 1 marks a new view
 * model, 2 a new stage model, 4 and 8 two observed view model fields, and 0x10 a full
 * invalidation. The setters and onChangeViewModel set bits under the object's lock.
 * executeBindings takes and clears those bits, updates only the views whose inputs changed, and
 * then executes the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.solvomex.R;

public class ProtocolSessionFragmentBinding extends ProtocolSessionBinding {

    /**
     * The starting value of -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // Views
    public final PassageStimuliFragmentBinding stimuliBinding;
    public final FrameLayout rootLayout;
    public final FrameLayout chooseStageFrame;
    // Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 16 of the 17-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included stimuli layout sits inside slot 2, and its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                2,
                new String[]{"protocol_assigned_chain_stage_passage_stimuli_fragment"},
                new int[]{5},
                new int[]{R.layout.protocol_assigned_chain_stage_passage_stimuli_fragment}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passage_stage_linear_layout, 6);
        sViewsWithIds.put(R.id.protocol_info_linear_layout, 7);
        sViewsWithIds.put(R.id.protocol_title_text_view, 8);
        sViewsWithIds.put(R.id.choose_stage_frame_layout, 9);
        sViewsWithIds.put(R.id.stages_linear_layout, 10);
        sViewsWithIds.put(R.id.protocol_running_view, 11);
        sViewsWithIds.put(R.id.running_text_view, 12);
        sViewsWithIds.put(R.id.expand_collapse_running_text_view, 13);
        sViewsWithIds.put(R.id.protocol_button_layout, 14);
        sViewsWithIds.put(R.id.save_session_button, 15);
        sViewsWithIds.put(R.id.leave_session_button, 16);
    }

    public ProtocolSessionFragmentBinding(BindingComponent bindingComponent, View view) {
        // mapBindings fills a 17-slot array from the view tree, and the other constructor then
        // reads the views out of it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public ProtocolSessionFragmentBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 to 4 hold views that have no entry in sViewsWithIds: the root, the scroll view,
        // the stimuli frame, the description text and the choose-stage frame. Slot 5 is the
        // included binding, and slots 6 to 16 come from sViewsWithIds.
        super(bindingComponent, view, 1, (FrameLayout)bindings[9], (TextView)bindings[13],
                (MaterialButton)bindings[16], (NestedScrollView)bindings[1], (LinearLayout)bindings[6],
                (FrameLayout)bindings[2], (LinearLayout) bindings[14], (LinearLayout)bindings[7],
                (TextView)bindings[3], (MaterialCardView) bindings[11], (TextView)bindings[8],
                (TextView)bindings[12], (MaterialButton)bindings[15], (LinearLayout) bindings[10]);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.stimuliBinding = (PassageStimuliFragmentBinding)bindings[5];
        // Registers the included binding as contained, so this binding manages it.
        this.setContainedBinding(this.stimuliBinding);
        this.chooseStageFrame = (FrameLayout)bindings[4];
        this.chooseStageFrame.setTag(null);
        this.contentScrollView.setTag(null);
        this.stimuliFrameLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        this.setRootTag(view);
        // Runs last, so every field is assigned before the first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean stageListEmpty = false;
        int runningTextViewMaxLines = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProtocolSessionModel viewModel = this.viewModel;
        StageViewModel2 stageModel = this.stageModel;
        // 0x1d is 0x10 | 8 | 4 | 1. It covers a full invalidation, a new view model, and a change
        // to either observed field.
        if ((0x1dL & dirtyFlags) != 0) {
            // read viewModel.isRunning()
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model counts as not running, and below it also counts as a non-empty
                // stage list.
                boolean running = viewModel != null ? viewModel.isRunning() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= running ? 0x40L : 0x20L;
                }
                // A running session allows unlimited lines, and any other state allows one. For
                // example, isRunning returning true gives Integer.MAX_VALUE.
                runningTextViewMaxLines = running ? Integer.MAX_VALUE : 1;
            }
            // read viewModel.isStageListEmpty()
            if ((dirtyFlags & 0x15L) != 0) {
                stageListEmpty = viewModel != null ? viewModel.isStageListEmpty() : false;
            }
        }

        // 0x12 covers a full invalidation or a new stage model.
        long flag12 = 0x12L & dirtyFlags;

        // 0x11 means the view model is pushed to the included binding only when it is replaced or
        // everything is invalidated. A change to a single field alone does not push it.
        if ((0x11L & dirtyFlags) != 0) {
            this.stimuliBinding.setViewModel(viewModel);
        }
        if (flag12 != 0) {
            this.stimuliBinding.setStageModel(stageModel);
        }
        // 0x15 covers a full invalidation, a new view model, or field bit 4. One stageListEmpty
        // value drives both chooseStageFrame through setVisible and contentScrollView through
        // setGone.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingsKt.setVisible(this.chooseStageFrame, stageListEmpty);
            ViewBindingsKt.setGone(contentScrollView, stageListEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            descriptionTextView.setMaxLines(runningTextViewMaxLines);
        }
        // The included binding runs its own pending work on every pass, even when nothing here
        // changed.
        ViewDataBinding.executeBindingsOn(this.stimuliBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work exists if this binding has any bit set. Otherwise the included binding is
        // asked.
        return this.stimuliBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces any pending bits with the
            // full-invalidation bit, which every mask in executeBindings includes. The included
            // binding is invalidated as well.
            this.dirtyFlags = 0x10L;
        }
        this.stimuliBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Changes from any other id
        // are ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ProtocolSessionModel)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ProtocolSessionModel vm) {
        // Registering the model under local field 0 routes its change callbacks to onFieldChange.
        this.updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setStageModel(StageViewModel2 stageModel) {
        // The stage model is not registered for observation. Only replacing it marks the binding
        // dirty, and changes inside it do not.
        this.stageModel = stageModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Returns true when the change was recorded. An unknown field id sets no bit and returns
     * false. For example, field 31 sets bit 4, so the next pass reads isStageListEmpty again
     * through mask 0x15.
     */
    public final boolean onChangeViewModel(ProtocolSessionModel vm, int fieldId) {
        // field id 0 signals that every property changed
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
