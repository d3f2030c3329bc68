/*
 * Drives the VCD exercise page from StageViewModel2. In onCreate, VcdStageModule injects viewModel
 * and locale. onCreateView starts two coroutines: one hands the state flow to
 * refreshNestedScrollView, and the other handles UI effects one by one as dialogs. The render
 * methods are private and are reached through the companion's invoke functions. Each appends the
 * views for one state to a given LinearLayout, while binder and updater objects, given the
 * fragment and the state, set up the buttons. All input goes back as StageViewEvent actions
 * through dispatch. scrollToTop acts only after setScrollView has stored the scroll view.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.Condition
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed
import unnamed.ContinueSessionEffect
import unnamed.CloseSessionDialogAction
import unnamed.FinishGeneralizationAction
import unnamed.FinishRequestedAction
import unnamed.LocaleProvider
import unnamed.PhaseTypes
import unnamed.ResetAllSelectionsAction
import unnamed.ResetStageViewAction
import unnamed.SessionCompletedAction
import unnamed.StageUiEffect
import unnamed.StageViewEvent
import unnamed.StageViewModel2
import unnamed.StageViewState2
import unnamed.UnsavedGroupStatesEffect
import unnamed.GroupSelectAction
import unnamed.VcdStageModule
import unnamed.addButton
import unnamed.parseColor

/** The views hand their actions to the view model's action loop. */
internal fun StageViewModel2.dispatch(action: StageViewEvent) = submitAction(action)

/**
 * The VCD protocol's exercise page. Each state is drawn anew (see refreshNestedScrollView): the
 * protocol's open stages, then the chosen stage's phases, then the chosen phase. A generalization
 * phase lists its levels and groups; a chosen group runs a session of nine blocks, one target
 * stimulus each, answered by the stimulus the client chose (or a prompt), with the level moves its
 * mastering conditions allow once all blocks are answered. A maintenance phase lists its intervals'
 * stimuli with the checklist's answers.
 */
class StageFragment : Fragment() {
    // Set in onCreate by VcdStageModule.inject, as is locale.
    lateinit var viewModel: StageViewModel2
    lateinit var locale: LocaleProvider
    // Reads the same LocaleProvider as locale, under a second name.
    val localeProvider: LocaleProvider get() = locale
    // Null until the companion's setScrollView stores a view; until then scrollToTop does nothing.
    private var scrollView: NestedScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong gives 0 for a missing clientId or assignedProtocolId.
        VcdStageModule(requireArguments().getLong("clientId"), requireArguments().getLong("assignedProtocolId"), this)
            .inject(SolvomexApplication.getComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = NestedScrollView(requireContext()).apply { isFillViewport = true }
        // Both coroutines belong to the view's lifecycle and are cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch { refreshNestedScrollView(root, this@StageFragment, viewModel.stateFlow(), this@StageFragment) }
        // Effects are taken one at a time, in the order the view model sends them.
        viewLifecycleOwner.lifecycleScope.launch { for (effect in viewModel.effectChannel) onEffect(effect) }
        return root
    }

    private fun onEffect(effect: StageUiEffect) {
        when (effect) {
            // Today's unfinished session of the group: go on with it, or drop it and start anew.
            is ContinueSessionEffect -> AlertDialog.Builder(requireContext())
                .setMessage(locale.translate("protocol.conductingTherapeuticSession"))
                .setPositiveButton(locale.translate("buttons.continue")) { _, _ -> viewModel.dispatch(CloseSessionDialogAction) }
                .setNegativeButton(locale.translate("protocol.buttons.leave_session")) { _, _ ->
                    viewModel.dispatch(FinishGeneralizationAction)
                    // The finish is dispatched before the dialog's close, so dropping the session
                    // is queued first.
                    viewModel.dispatch(CloseSessionDialogAction)
                }
                .setCancelable(false)
                .show()
            // Another group was chosen while level moves are unsaved: save them, then open it.
            is UnsavedGroupStatesEffect -> AlertDialog.Builder(requireContext())
                .setMessage(locale.translate("protocol.buttons.save_session"))
                .setPositiveButton(locale.translate("protocol.buttons.yes")) { _, _ ->
                    viewModel.dispatch(FinishRequestedAction { viewModel.dispatch(GroupSelectAction(effect.groupUuid)) })
                }
                .setNegativeButton(locale.translate("protocol.buttons.no"), null)
                .show()
            else -> Unit
        }
    }

    // Used after actions that redraw the page, so the new content starts at its top.
    private fun scrollToTop() {
        scrollView?.scrollTo(0, 0)
    }

    // Height is always WRAP_CONTENT; the init block, one of the named margin sets such as
    // CardMargins, changes the params before they are used.
    private fun params(width: Int = ViewGroup.LayoutParams.MATCH_PARENT, init: (LinearLayout.LayoutParams) -> Unit) =
        LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).also(init)

    private fun LinearLayout.addText(text: String, style: Int, init: (LinearLayout.LayoutParams) -> Unit): TextView {
        // The style goes in as a theme overlay through ContextThemeWrapper, not as a style
        // attribute of the view.
        val view = TextView(ContextThemeWrapper(context, style))
        view.text = text
        addView(view, params(init = init))
        return view
    }

    // Adds a vertical container that the caller fills; the level, block and stimulus groups are
    // each built in one.
    private fun LinearLayout.addRow(init: (LinearLayout.LayoutParams) -> Unit): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        addView(row, params(init = init))
        return row
    }

    /** The protocol's title, then the chosen stage and phase. */
    private fun renderHeader(layout: LinearLayout, state: StageViewState2) {
        // Stops at the first missing level. For example, a chosen stage without a phase gives the
        // title and the stage line only.
        val title = state.assignedProtocol?.protocol?.protocol?.title ?: return
        layout.addText(title, R.style.AppTheme_TextTitle, HeaderMargins)
        val stage = state.selectedAssignedStage?.stage?.stage ?: return
        layout.addText(stage.description, R.style.AppTheme_TextNormalSecondaryDark, SideMargins16)
        val phase = state.selectedPhase ?: return
        layout.addText(locale.translate(phase.type.title), R.style.AppTheme_TextNormalSecondaryDarkBold, SideInsetsTop)
    }

    /** The protocol's open stages, in the phase types' colours by turn. */
    private fun renderStages(layout: LinearLayout, state: StageViewState2) {
        // distinct keeps a repeated colour from taking two turns. With three colours, the stage at
        // position 4 gets colors[1].
        val colors = PhaseTypes.all().map { it.color }.distinct()
        // Closed stages are dropped before indexing, so colours follow the position among open
        // stages only.
        val stages = state.assignedProtocol?.protocol?.stages?.map { it.stage }.orEmpty().filter { !it.isClosed }
        stages.forEachIndexed { i, stage ->
            val color = layout.parseColor(colors[i % colors.size])
            layout.addButton(params(init = CardMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                // The binder gets the button as its receiver, along with a fresh empty list, the
                // fragment and the state.
                StageButtonBinder(stage, color, layout, mutableListOf(), this@StageFragment, state).invoke(this)
            }
        }
    }

    /** The chosen stage's phases in order; only generalization and maintenance run here. */
    private fun renderPhases(layout: LinearLayout, state: StageViewState2) {
        // Phases are drawn in index order, whatever order the stage lists them in.
        val phases = state.selectedAssignedStage?.stage?.phases.orEmpty().sortedBy { it.phase.index }
        layout.addText(locale.translate("protocol.choose_phase"), R.style.AppTheme_TextNormalSecondaryDark, SideInsetsTop)
        phases.forEach { detailed ->
            val runs = detailed.phase.isGeneralization() || detailed.phase.isMaintenance()
            layout.addButton(params(init = CardMarginsAlt), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                PhaseButtonBinder(runs, locale.translate(detailed.type.title), true, detailed.type.color, detailed, layout, this@StageFragment, state).invoke(this)
            }
        }
    }

    /** Generalization: the levels and their groups, or the chosen group's session. */
    private fun renderContent(layout: LinearLayout, state: StageViewState2) {
        // The list of levels shows unless both the group's uuid and the group itself are set.
        val group = state.selectedGroup
        if (state.selectedGroupUuid == null || group == null) {
            renderLevels(layout, state)
        } else {
            renderSession(layout, state, group)
        }
    }

    private fun renderLevels(layout: LinearLayout, state: StageViewState2) {
        // The phase's next-level condition, or 0 percent over 0 blocks when the phase has none,
        // given to every group's click listener.
        val condition = state.selectedPhase?.vcdMasteringCondition?.nextLevelCondition ?: Condition(0f, 0)
        state.generalizationPhaseLevels.sortedWith(LevelIndexComparator<LevelDetailed>()).forEach { level ->
            val levelLayout = layout.addRow(ZeroSideVerticalMargins)
            levelLayout.addText(level.level.description, R.style.AppTheme_TextNormalSecondaryDarkBold, SideMargins16)
            // Destroyed groups are left out, and the rest are drawn in the comparator's index
            // order.
            level.groups.filter { !it.group.isDestroyed }.sortedWith(GroupIndexComparator<GroupDetailed>()).forEach { group ->
                val stimuli = group.groupStimuli.sortedWith(GroupStimulusIndexComparator())
                levelLayout.addButton(params(init = PaddedSideInsetParams), R.style.AppTheme_Button_TextPrimaryDarkButton) {
                    // Shows the group's stimulus titles in index order, for example "Cat, Dog".
                    text = stimuli.joinToString(", ") { it.stimulus.title }
                    setOnClickListener(GroupClickListener(group, condition, levelLayout, this@StageFragment, state))
                }
            }
        }
        // Level moves made in this sitting wait for a save.
        if (state.groupStates.isNotEmpty()) {
            layout.addButton(params(init = CardMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                text = locale.translate("protocol.buttons.save_session")
                setOnClickListener { viewModel.dispatch(FinishRequestedAction { }) }
            }
        }
    }

    /**
     * The chosen group's session: nine blocks, the group's stimuli taking turns as the target. A
     * block is answered by the stimulus the client chose (the target counts as on their own) or by
     * the prompt button; an answered block is locked and shows its answer.
     */
    private fun renderSession(layout: LinearLayout, state: StageViewState2, group: GroupDetailed) {
        // Without a selected phase nothing is drawn, not even the leave button.
        val phase = state.selectedPhase ?: return
        val stimuli = group.groupStimuli.sortedWith(GroupStimulusIndexComparator())
        if (stimuli.isEmpty()) {
            layout.addText(locale.translate("protocol.stimulus_list_empty"), R.style.AppTheme_TextNormalSecondaryDark, SideMargins16)
            return
        }
        // The level is found by the group's levelUuid; when none matches, the heading is empty.
        val level = state.generalizationPhaseLevels.firstOrNull { it.level.uuid == group.group.levelUuid }
        layout.addText(level?.level?.description.orEmpty(), R.style.AppTheme_TextNormalSecondaryDarkBold, SideMargins16)
        // Block index to its answered block. With toMap, a later pair with the same index replaces
        // an earlier one.
        val answers = state.vcdSessionBlocks.toMap()
        for (blockIndex in 1..BLOCK_COUNT) {
            // The target rotates through the sorted stimuli. With two stimuli A and B, blocks 1 to
            // 9 target A, B, A, B, A, B, A, B, A.
            val target = stimuli[(blockIndex - 1) % stimuli.size]
            val answered = answers[blockIndex.toLong()]
            // An unanswered block gets a placeholder with empty uuids, no flags and answerId 0, so
            // the button updaters always get a block.
            val block = answered ?: AssignedVCDSessionBlock(
                uuid = "", protocolId = group.group.protocolId, index = blockIndex.toLong(), sessionUuid = "",
                targetStimulusUuid = target.stimulus.uuid, selectedStimulusUuid = "", isHimself = false, isPrompt = false, answerId = 0,
            )
            // A block is locked once the state holds an answer for its index.
            val locked = answered != null
            val row = layout.addRow(CardMargins)
            row.addText("${locale.translate("protocol.stimulus")} $blockIndex: ${target.stimulus.title}", R.style.AppTheme_TextNormalSecondaryDark, BottomSpacer)
            stimuli.forEach { choice ->
                val selected = answered != null && !answered.isPrompt && answered.selectedStimulusUuid == choice.stimulus.uuid
                row.addButton(params(init = SpacedVerticalMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                    PrimaryStimulusButtonUpdater(
                        choice.stimulus.title, true, locked, choice == target, target, row, selected, block, answered?.isHimself == true,
                        stimuli, false, blockIndex, target.stimulus.uuid, choice, this@StageFragment, state, answers, false,
                    ).invoke(this)
                }
            }
            // The prompt button appears only if the phase enables prompts. Its last flag is true
            // for any checklist whose sid is not PROMPT_CHECKLIST_SID.
            if (phase.phase.isPromptEnabled) {
                row.addButton(params(init = SpacedVerticalMarginsAlt), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                    AnswerButtonUpdater(
                        true, answered?.isPrompt == true, locked, stimuli, answered?.isHimself == true, blockIndex, target.stimulus.uuid,
                        target, this@StageFragment, state, answers, phase.checklist.sid != PROMPT_CHECKLIST_SID,
                    ).invoke(this)
                }
            }
        }
        if (state.isVcdSessionCompleted) {
            // The share of blocks answered on their own against the level conditions.
            val share = answers.values.count { it.isHimself }.toFloat() / answers.size
            // With no conditions, both moves stay off; the group's button still gets the
            // next-level condition, or the zero one.
            val conditions = phase.vcdMasteringCondition
            val condition = conditions?.nextLevelCondition ?: Condition(0f, 0)
            // A group moves once a sitting: its move waits for the save.
            val moved = state.groupStates.any { it.groupUuid == group.group.uuid && (it.moveForward == true || it.moveBack == true) }
            // Forward is offered when the share is at least the next-level percent.
            val isNext = !moved && conditions != null && share >= conditions.nextLevelCondition.percent
            // Back needs a previous level in the state and a share no higher than the
            // previous-level percent, so both moves can be offered at once.
            val isPrev = !moved && conditions != null && state.isPrevLevelAvailable && share <= conditions.prevLevelCondition.percent
            layout.addButton(params(init = CardMarginsAlt), R.style.AppTheme_Button_TextPrimaryDarkButton) {
                PrevNextButtonBinder(isPrev, isNext, group, condition, layout, this@StageFragment, state).invoke(this)
            }
            layout.addButton(params(init = CardMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                text = locale.translate("protocol.buttons.save_session")
                setOnClickListener {
                    // The saved session's group states went with it: they are not asked for again.
                    viewModel.dispatch(SessionCompletedAction { viewModel.dispatch(ResetAllSelectionsAction) })
                    scrollToTop()
                }
            }
        } else if (state.vcdSession != null) {
            // An unfinished session is saved as it stands (the view model's finish request) and
            // the group left; choosing the group again offers to continue it.
            layout.addButton(params(init = CardMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                text = locale.translate("protocol.buttons.save_session")
                setOnClickListener {
                    // The finish request carries a callback, and the three follow-up actions are
                    // dispatched from within it.
                    viewModel.dispatch(FinishRequestedAction {
                        viewModel.dispatch(FinishGeneralizationAction)
                        viewModel.dispatch(ResetStageViewAction)
                        viewModel.dispatch(ResetAllSelectionsAction)
                    })
                    scrollToTop()
                }
            }
        }
        layout.addButton(params(init = CardMarginsAlt), R.style.AppTheme_Button_TextPrimaryDarkButton) {
            text = locale.translate("protocol.buttons.leave_session")
            setOnClickListener {
                // Leaving dispatches no finish request, unlike the save buttons above it.
                viewModel.dispatch(FinishGeneralizationAction)
                viewModel.dispatch(ResetStageViewAction)
                scrollToTop()
            }
        }
    }

    /** Maintenance: each interval's stimuli, with the repeat reached and a button per checklist answer. */
    private fun renderSupport(layout: LinearLayout, state: StageViewState2) {
        val phase = state.selectedPhase ?: return
        // Only the answers of the selected phase's checklist become buttons.
        val answers = state.userChecklistAnswers.filter { it.checklistId == phase.checklist.id }
        layout.addText(locale.translate("protocol.support_stimulus"), R.style.AppTheme_TextNormalSecondaryDarkBold, SideMargins16)
        // Intervals are drawn in typeId order.
        state.maintenancePhaseIntervals.sortedBy { it.interval.typeId }.forEach { interval ->
            val intervalLayout = layout.addRow(ZeroSideVerticalMargins)
            IntervalTypeLabelUpdater(interval.intervalType, intervalLayout, this, state, interval.intervalStimuli)
                .invoke(intervalLayout.addText("", R.style.AppTheme_TextNormalSecondaryDarkBold, SideMargins16))
            interval.intervalStimuli.forEach { detailed ->
                val stimulusLayouts = mutableListOf<LinearLayout>()
                val row = intervalLayout.addRow(CardMargins)
                stimulusLayouts.add(row)
                // Counts the assigned stimuli with this stimulus's uuid; shown as, for example,
                // "Ball (3)".
                val given = state.assignedStimuli.count { it.stimulusUuid == detailed.stimulus.uuid }
                row.addText("${detailed.stimulus.title} ($given)", R.style.AppTheme_TextNormalSecondaryDark, BottomSpacerAlt).apply {
                    typeface = Typeface.DEFAULT_BOLD
                    setOnClickListener(StimulusClickListener(detailed, false, interval.interval, true, false, row, this@StageFragment, state, stimulusLayouts))
                }
                RepeatLabelUpdater(detailed, interval.interval, row, this, state, interval.intervalStimuli)
                    .invoke(row.addText("", R.style.AppTheme_TextNormalSecondaryDark, TopSpacer))
                answers.forEach { answer ->
                    row.addButton(params(init = TopSpacerAlt), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                        ChecklistAnswerButtonBinder(
                            answer, row, detailed, false, interval.interval, true, false, intervalLayout, this@StageFragment, state, mutableListOf(),
                        ).invoke(this)
                    }
                }
            }
        }
        layout.addButton(params(init = CardMargins), R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
            text = locale.translate("protocol.buttons.save_session")
            // The finish request's callback is empty, so nothing is dispatched after it.
            setOnClickListener { viewModel.dispatch(FinishRequestedAction { }) }
        }
    }

    companion object {
        /** A session is complete at nine answered blocks (the view model's count). */
        private const val BLOCK_COUNT = 9

        /** The checklist whose answers have a prompt; another's second button records an error. */
        private const val PROMPT_CHECKLIST_SID = 4L

        /**
         * The render methods and scrollView are private, so helpers outside the class reach them
         * only through these functions.
         */
        fun setScrollView(fragment: StageFragment, view: NestedScrollView) {
            fragment.scrollView = view
        }

        fun invokeRenderHeader(fragment: StageFragment, layout: LinearLayout, state: StageViewState2) = fragment.renderHeader(layout, state)

        fun invokeRenderStages(fragment: StageFragment, layout: LinearLayout, state: StageViewState2) = fragment.renderStages(layout, state)

        fun invokeRenderPhases(fragment: StageFragment, layout: LinearLayout, state: StageViewState2) = fragment.renderPhases(layout, state)

        fun invokeRenderContent(fragment: StageFragment, layout: LinearLayout, state: StageViewState2) = fragment.renderContent(layout, state)

        fun invokeRenderSupport(fragment: StageFragment, layout: LinearLayout, state: StageViewState2) = fragment.renderSupport(layout, state)
    }
}
