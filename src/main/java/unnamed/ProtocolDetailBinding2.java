/*
 * Binds a ProtocolUiState, held in stateHolder, to the screen's own view fields: their text,
 * visibility, line limits and icons. The ID-mapped views are only handed to the superclass
 * constructor. Changes arrive in two ways: setStateHolder sets bit 0x1, and onFieldChange with
 * onChangeViewModel turns each observed field id into its own bit. executeBindings then takes and
 * clears dirtyFlags under the lock, reads only the state properties whose bits are set, and writes
 * only the matching views. Bit 0x1 and the invalidate-all bit 0x1000 are in every mask, so either
 * one refreshes everything.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProtocolDetailBinding2 extends SentenceStructureFragmentBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the three-argument
     * constructor reads slots 18 to 43, which come from this table's entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows this to 0x1000, so the
     * first pass still refreshes every view.
     */
    public long dirtyFlags = -1L;
    /**
     * The three-argument constructor fills these view fields from slots 0 to 17; executeBindings
     * writes to all of them except rootFrame.
     */
    public final TextView count;
    public final TextView detail;
    public final NestedScrollView scrollView;
    public final TextView heading;
    public final TextView hint;
    public final ImageView collapseIcon;

    public final ImageView expandIcon;
    public final FrameLayout mainFrame;
    public final TextView note;
    public final TextView progress;
    public final TextView reaction;
    public final FrameLayout rootFrame;
    public final TextView status;
    public final TextView subtitle;
    public final TextView summary;
    public final TextView title;
    public final TextView label;
    public final TextView value;

    static {
        // A slot here must equal the index the three-argument constructor casts for that view;
        // e.g. go_to_activities_button sits at 43 and is cast to MaterialButton. A mismatch gives
        // a ClassCastException or binds the wrong view.
        sViewsWithIds.put(online.solvomex.R.id.skill_domain_text_view, 18);
        sViewsWithIds.put(online.solvomex.R.id.aim_text_view, 19);
        sViewsWithIds.put(online.solvomex.R.id.date_assigned_text_view, 20);
        sViewsWithIds.put(online.solvomex.R.id.learning_started_on_text_view, 21);
        sViewsWithIds.put(online.solvomex.R.id.last_session_text_view, 22);
        sViewsWithIds.put(online.solvomex.R.id.toggle_main_info_layout, 23);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_main_info_text_view, 24);
        sViewsWithIds.put(online.solvomex.R.id.protocol_instruction_layout, 25);
        sViewsWithIds.put(online.solvomex.R.id.instruction_text_view, 26);
        sViewsWithIds.put(online.solvomex.R.id.protocol_correct_reaction_layout, 27);
        sViewsWithIds.put(online.solvomex.R.id.correct_reaction_text_view, 28);
        sViewsWithIds.put(online.solvomex.R.id.protocol_prompting_layout, 29);
        sViewsWithIds.put(online.solvomex.R.id.prompting_text_view, 30);
        sViewsWithIds.put(online.solvomex.R.id.protocol_prompt_fading_criterion_layout, 31);
        sViewsWithIds.put(online.solvomex.R.id.prompt_fading_criterion_text_view, 32);
        sViewsWithIds.put(online.solvomex.R.id.stages, 33);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_view, 34);
        sViewsWithIds.put(online.solvomex.R.id.running_text_view, 35);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_running_text_view, 36);
        sViewsWithIds.put(online.solvomex.R.id.toggle_secondary_info_layout, 37);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_secondary_text_view, 38);
        sViewsWithIds.put(online.solvomex.R.id.protocol_peculiarities_layout, 39);
        sViewsWithIds.put(online.solvomex.R.id.peculiarities_text_view, 40);
        sViewsWithIds.put(online.solvomex.R.id.protocol_error_correction_layout, 41);
        sViewsWithIds.put(online.solvomex.R.id.error_correction_text_view, 42);
        sViewsWithIds.put(online.solvomex.R.id.go_to_activities_button, 43);
    }

    /**
     * Constructor for an inflated root: mapBindings gathers its views into the slot array, and the
     * three-argument constructor then unpacks that array.
     */
    public ProtocolDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count 44 must stay equal to the highest index read from bindings plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                44,
                sIncludes,
                sViewsWithIds
        ));
    }

    /**
     * Works in two phases guarded by the same masks, reads first and view writes second, so a view
     * is touched only when one of its bits was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing the flags in one synchronized block means a change flagged while
        // this pass runs sets its bit again and waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local so the whole pass uses a single state object; it may be null, and
        // every read below checks for that before calling it.
        ProtocolUiState settings = this.stateHolder;

        // These defaults remain when the state is null or a bit is unset. A default is written
        // only under a set bit, so with a null state the views get null texts, false flags, a
        // one-line note and the unfold-more icons.
        String labelValue = null;
        String captionValue = null;
        String detailValue = null;
        String descriptionValue = null;
        String tagValue = null;
        String titleValue = null;
        String primaryTextValue = null;
        String secondaryTextValue = null;
        String footerValue = null;
        String codeValue = null;
        String summaryValue = null;
        String hintValue = null;
        String subtitleValue = null;
        boolean visibleState = false;
        boolean selectedState = false;
        boolean editableState = false;
        boolean completeState = false;
        boolean expandedState = false;
        boolean readyState = false;
        boolean multilineState = false;
        boolean detailsExpandedState = false;
        int noteMaxLines = 0;
        Drawable iconCollapseDrawable = null;
        Drawable expandIconDrawable = null;
        boolean checkedState = false;
        boolean activeState = false;

        // 0x1ffd holds 0x1, 0x4 through 0x800, and 0x1000, so it covers every mask below; if none
        // of those bits is set, no property is read.
        if ((0x1ffdL & dirtyFlags) != 0L) {

            // Each block tests the invalidate-all bit 0x1000, the new-state bit 0x1 and the
            // property's own bit. E.g. 0x1021 adds 0x20, which onChangeViewModel sets for field id
            // 10, so only isSelected is reread in that case.
            if ((dirtyFlags & 0x1021L) != 0L) {
                if (settings != null) {
                    selectedState = settings.isSelected();
                } else {
                    selectedState = false;
                }
            }
            // The texts have no bit of their own, so they refresh only on a new state object or a
            // full invalidation; with a null state they all stay null.
            if ((dirtyFlags & 0x1001L) != 0L) {
                if (settings != null) {
                    subtitleValue = settings.getSubtitle();
                    primaryTextValue = settings.getPrimaryText();
                    footerValue = settings.getFooter();
                    hintValue = settings.getHint();
                    detailValue = settings.getDetail();
                    summaryValue = settings.getSummary();
                    tagValue = settings.getTag();
                    titleValue = settings.getTitle();
                    secondaryTextValue = settings.getSecondaryText();
                    codeValue = settings.getCode();
                    captionValue = settings.getCaption();
                    labelValue = settings.getLabel();
                    descriptionValue = settings.getDescription();
                }
            }
            // Bit 0x800 comes from field id 11.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (settings != null) {
                    editableState = settings.isEditable();
                } else {
                    editableState = false;
                }
            }
            // Bit 0x10 comes from field id 12.
            if ((dirtyFlags & 0x1011L) != 0L) {
                if (settings != null) {
                    visibleState = settings.isVisible();
                } else {
                    visibleState = false;
                }
            }
            // Bit 0x40 comes from field id 16.
            if ((dirtyFlags & 0x1041L) != 0L) {
                if (settings != null) {
                    expandedState = settings.isExpanded();
                } else {
                    expandedState = false;
                }
            }
            // Bit 0x8 comes from field id 13; the icon is chosen here, and the write phase only
            // sets it.
            if ((dirtyFlags & 0x1009L) != 0L) {
                if (settings != null) {
                    completeState = settings.isComplete();
                } else {
                    completeState = false;
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (completeState) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The drawable is loaded through collapseIcon's own context. True gives the
                // unfold-less icon; false, including a null state, gives the unfold-more icon.
                Context context = this.collapseIcon.getContext();
                if (completeState) {
                    iconCollapseDrawable = AppCompatResources.getDrawable(context, online.solvomex.R.drawable.ic_unfold_less_black_24dp);
                } else {
                    iconCollapseDrawable = AppCompatResources.getDrawable(context, online.solvomex.R.drawable.ic_unfold_more_black_24dp);
                }
            }
            // Bit 0x100 comes from field id 17.
            if ((dirtyFlags & 0x1101L) != 0L) {
                if (settings != null) {
                    multilineState = settings.isMultiline();
                } else {
                    multilineState = false;
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (multilineState) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Expanded text shows all lines, collapsed text only one
                if (multilineState) {
                    noteMaxLines = Integer.MAX_VALUE;
                } else {
                    // A null state also lands here, so the note is capped at one line.
                    noteMaxLines = 1;
                }
            }
            // Bit 0x200 comes from field id 18. The same two drawables as the collapse icon are
            // chosen here, but by isDetailsExpanded and through expandIcon's context.
            if ((dirtyFlags & 0x1201L) != 0L) {
                if (settings != null) {
                    detailsExpandedState = settings.isDetailsExpanded();
                } else {
                    detailsExpandedState = false;
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (detailsExpandedState) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                expandIconDrawable = detailsExpandedState
                        ? AppCompatResources.getDrawable(this.expandIcon.getContext(), online.solvomex.R.drawable.ic_unfold_less_black_24dp)
                        : AppCompatResources.getDrawable(this.expandIcon.getContext(), online.solvomex.R.drawable.ic_unfold_more_black_24dp);
            }
            // Bit 0x4 comes from field id 31; readyState drives two views in the write phase.
            if ((dirtyFlags & 0x1005L) != 0L) {
                if (settings != null) {
                    readyState = settings.isReady();
                } else {
                    readyState = false;
                }
            }
            // Bit 0x80 comes from field id 15.
            if ((dirtyFlags & 0x1081L) != 0L) {
                if (settings != null) {
                    checkedState = settings.isChecked();
                } else {
                    checkedState = false;
                }
            }
            // Bit 0x400 comes from field id 14.
            if ((dirtyFlags & 0x1401L) != 0L) {
                if (settings != null) {
                    activeState = settings.isActive();
                } else {
                    activeState = false;
                }
            }
        }

        // mainFrame and scrollView follow the same readyState, one through setVisibleIf and the
        // other through setHiddenIf.
        if ((dirtyFlags & 0x1005L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.mainFrame, readyState);
            ViewBindingsKt.setHiddenIf(this.scrollView, readyState);
        }
        // Texts reach views through the pairs below, not by matching names. E.g. the label text
        // lands in title, the title text in hint, and the hint text in value, so keep these pairs
        // when changing either side.
        if ((dirtyFlags & 0x1001L) != 0L) {
            TextViewBindingAdapter.setText(this.title, labelValue);
            TextViewBindingAdapter.setText(this.subtitle, captionValue);
            TextViewBindingAdapter.setText(this.status, detailValue);
            TextViewBindingAdapter.setText(this.progress, summaryValue);
            TextViewBindingAdapter.setText(this.note, descriptionValue);
            TextViewBindingAdapter.setText(this.reaction, tagValue);
            TextViewBindingAdapter.setText(this.summary, codeValue);
            TextViewBindingAdapter.setText(this.heading, primaryTextValue);
            TextViewBindingAdapter.setText(this.detail, secondaryTextValue);
            TextViewBindingAdapter.setText(this.hint, titleValue);
            TextViewBindingAdapter.setText(this.label, subtitleValue);
            TextViewBindingAdapter.setText(this.count, footerValue);
            TextViewBindingAdapter.setText(this.value, hintValue);
        }
        // Each visibility below follows its own property and bit: title uses isVisible, subtitle
        // isSelected, status isExpanded, progress isChecked, reaction isActive and summary
        // isEditable.
        if ((dirtyFlags & 0x1011L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.title, visibleState);
        }
        if ((dirtyFlags & 0x1021L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.subtitle, selectedState);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.status, expandedState);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.progress, checkedState);
        }
        // noteMaxLines is either one or Integer.MAX_VALUE, as set in the 0x1101 read block.
        if ((dirtyFlags & 0x1101L) != 0L) {
            this.note.setMaxLines(noteMaxLines);
        }
        // Both icons take drawables that were already chosen under the same masks in the read
        // phase.
        if ((dirtyFlags & 0x1201L) != 0L) {
            ViewBindingsKt.setImage(this.expandIcon, expandIconDrawable);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.reaction, activeState);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            ViewBindingsKt.setVisibleIf(this.summary, editableState);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            ViewBindingsKt.setImage(this.collapseIcon, iconCollapseDrawable);
        }
    }

    /**
     * Any nonzero flag, including the 0x1000 left by invalidateAll, means a refresh is waiting;
     * only this class's bits are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x1000 instead of adding to the flags loses nothing, because that bit is in every
     * mask and forces each read and write; requestRebind then asks for the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the stateHolder registered in setStateHolder; any other id returns false
     * and flags nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProtocolUiState) object, fieldId);
        }
        return false;
    }

    /**
     * updateRegistration(0, ...) makes changes on the new state reach onFieldChange as local field
     * 0. Bit 0x1 then marks every block dirty, and notifyPropertyChanged(65) announces the
     * variable change before the rebind request.
     */
    @Override
    public void setStateHolder(ProtocolUiState stateHolder) {
        updateRegistration(0, stateHolder);
        this.stateHolder = stateHolder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // 65 is the variable id that setStateHolder raises.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 65) {
            setStateHolder((ProtocolUiState) variable);
            return true;
        }
        // Any other variable id is reported as not handled.
        return false;
    }

    /**
     * Stores the view model only; it sets no dirty bit and makes no rebind request.
     */
    @Override
    public void setViewModel(AssignedProtocolStagesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Maps each observed field id of the state to one dirty bit: 0 to 0x1, 31 to 0x4, 13 to 0x8,
     * 12 to 0x10, 10 to 0x20, 16 to 0x40, 15 to 0x80, 17 to 0x100, 18 to 0x200, 14 to 0x400 and 11
     * to 0x800. Unknown ids return false and flag nothing. A new property needs its own bit here,
     * a block under that bit in executeBindings, and the bit added to the 0x1ffd guard.
     */
    public final boolean onChangeViewModel(ProtocolUiState state, int fieldId) {
        // Field id 0 sets 0x1, the same bit setStateHolder uses, so every block rereads the state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unpacks the 44-slot array from mapBindings. The 1 passed to the superclass is the number of
     * observed local fields, matching the single id 0 used by updateRegistration and
     * onFieldChange.
     */
    public ProtocolDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views passed to the superclass must stay in the order of its constructor parameters;
        // bindings[18] to bindings[43] are the ID-mapped views.
        super(bindingComponent, root, 1
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[42]
            , (TextView) bindings[24]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (MaterialButton) bindings[43]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[40]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[29]
            , (MaterialCardView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[33]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[37]
            );

        // Slots 0 to 17 hold the views this class keeps; each view's tag is cleared once its field
        // holds the view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.mainFrame = (FrameLayout) bindings[1];
        this.mainFrame.setTag(null);

        this.title = (TextView) bindings[10];
        this.title.setTag(null);

        this.subtitle = (TextView) bindings[11];
        this.subtitle.setTag(null);

        this.status = (TextView) bindings[12];
        this.status.setTag(null);

        this.progress = (TextView) bindings[13];
        this.progress.setTag(null);

        this.note = (TextView) bindings[14];
        this.note.setTag(null);

        this.expandIcon = (ImageView) bindings[15];
        this.expandIcon.setTag(null);

        this.reaction = (TextView) bindings[16];
        this.reaction.setTag(null);

        this.summary = (TextView) bindings[17];
        this.summary.setTag(null);

        // Fields are not filled in slot order; e.g. scrollView takes slot 2 and collapseIcon slot
        // 9. Match slot numbers, not position, when editing.
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);

        this.heading = (TextView) bindings[3];
        this.heading.setTag(null);

        this.detail = (TextView) bindings[4];
        this.detail.setTag(null);

        this.hint = (TextView) bindings[5];
        this.hint.setTag(null);

        this.label = (TextView) bindings[6];
        this.label.setTag(null);

        this.count = (TextView) bindings[7];
        this.count.setTag(null);

        this.value = (TextView) bindings[8];
        this.value.setTag(null);

        this.collapseIcon = (ImageView) bindings[9];
        this.collapseIcon.setTag(null);

        // invalidateAll runs only after every view field is assigned, since the rebind it requests
        // writes to these fields.
        setRootTag(root);
        invalidateAll();
    }
}
