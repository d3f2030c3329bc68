/*
 * Renders one shaping stage of an assigned protocol: a list of open stages to pick from when no
 * stage is open, and otherwise the protocol text, a stimuli list and save/leave buttons. LiveData
 * from the stage view model flows into the nested observers, which rebuild the stage buttons or
 * the adapter's stimulus items. User input goes back through view model calls, actions and UI
 * effects, and effects coming back are drained from a channel in onViewCreated. The stimuli
 * adapter, the binding and two property callbacks on stageUiState are per view: they are set up in
 * onCreateView and the callbacks are removed in onDestroyView. onCreateView reads the lateinit
 * viewModel and locale, so they must be set first; the injector called in onCreate is the only
 * earlier call that receives the fragment.
 */
package online.solvomex.ui.screen.protocol.assigned.shaping.stage

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.launch

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.common.protocol.model.Stimulus

import unnamed.AnswerViewUiModel
import unnamed.AssignedProtocolViewModel
import unnamed.AttemptViewUiModel
import unnamed.ChangeCriterionEffect
import unnamed.DensityUtils
import unnamed.HighlightStimulusEffect
import unnamed.LocaleProvider
import unnamed.LockStimulusEffect
import unnamed.PhaseTypes
import unnamed.ProtocolAssignedShapingStageStageFragmentBinding
import unnamed.SelectCriterion
import unnamed.SessionActiveAction
import unnamed.SessionActiveEffect
import unnamed.StageInjector
import unnamed.StageUiState
import unnamed.ShapingStageViewModel as StageViewModel
import unnamed.StimulusAdapter2 as StimulusAdapter
import unnamed.StimulusViewUiModel
import unnamed.applyMargins
import unnamed.applyPadding

internal class StageFragment : Fragment() {
    /**
     * Turns the current target stimulus into an adapter position. It uses the same sort by index
     * as StimuliObserver, so the positions match the adapter rows.
     */
    private class ActiveStimulusObserver(
        private val viewModel: StageViewModel,
        private val fragment: StageFragment,
    ) : Observer<ShapingTargetStimulus?> {
        override fun onChanged(stimulus: ShapingTargetStimulus?) {
            if (stimulus != null) {
                val stimuli = viewModel.stimuli.value
                // Example: stimuli with indexes 3, 1 and 2 sort to the order 1, 2, 3, so a target
                // whose uuid belongs to the stimulus with index 2 gives position 1. The elvis
                // fallback of 0 applies only when the stimuli list is null.
                val position =
                    stimuli?.sortedBy { it.index }?.indexOfFirst { it.uuid == stimulus.stimulusUuid }
                        ?: 0
                // A null target changes nothing, so the adapter keeps its previous pending and
                // focused positions.
                fragment.stimuliAdapter.setPendingPosition(position)
                fragment.stimuliAdapter.setFocusedPosition(position)
            }
        }
    }

    private class StagesListObserver(
        private val fragment: StageFragment,
        private val view: View,
    ) : Observer<List<Stage>> {
        override fun onChanged(t: List<Stage>) {
            renderStages(t)
        }

        private fun renderStages(stages: List<Stage>) {
            // All buttons are removed first so each new list replaces the old one instead of being
            // appended. If the layout is absent, nothing is drawn.
            view.findViewById<LinearLayout?>(R.id.stages_linear_layout)?.let { linearLayout ->
                linearLayout.removeAllViews()
                // Colors cycle over the distinct phase colors, and the index counts only stages
                // that are not closed. Example: with 3 colors, the fifth open stage (index 4) gets
                // colors[1]. An empty color list would make index % 0 throw ArithmeticException.
                val colors = PhaseTypes.all().map { it.color }.distinct()
                stages.filter { !it.isClosed }.forEachIndexed { index, stage ->
                    val button = MaterialButton(
                        ContextThemeWrapper(
                            linearLayout.context,
                            R.style.AppTheme_Button_UnelevatedPrimaryDarkButton
                        ),
                        null,
                        0
                    ).apply {
                        this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                        text = stage.description
                        textSize = 24f
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        // A single WILD_CARD state gives the button the same tint in every state.
                        // parseColor throws IllegalArgumentException for a string it cannot parse.
                        backgroundTintList = ColorStateList(
                            arrayOf(StateSet.WILD_CARD),
                            intArrayOf(Color.parseColor(colors[index % colors.size]))
                        )
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.text_primary_light)
                            )
                        )
                        applyPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(30))
                        // Opens the tapped stage, then resets the scroll so the stage content
                        // starts at the top.
                        setOnClickListener {
                            fragment.viewModel.openStage(stage)
                            fragment.scrollToTop()
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        applyMargins(
                            DensityUtils.dpToPx(16),
                            DensityUtils.dpToPx(8.5f)
                        )
                    }
                    linearLayout.addView(button, params)
                }
            }
        }
    }

    private class StimuliObserver(
        private val viewModel: StageViewModel,
        private val fragment: StageFragment,
        private val view: View,
    ) : Observer<List<Stimulus>?> {
        override fun onChanged(t: List<Stimulus>?) {
            renderStimuli(t)
        }

        fun renderStimuli(stimuli: List<Stimulus>?) {
            if (stimuli != null) {
                // Marks the stimulus with the highest index as last. An empty list gives 0, but
                // then no rows are built.
                val lastStimulusIndex = stimuli.maxByOrNull { it.index }?.index ?: 0L
                // The save button is shown whenever a non-null list arrives, even an empty one. A
                // null list leaves both the button and the adapter untouched.
                view.findViewById<MaterialButton?>(R.id.save_session_button)?.apply {
                    visibility = View.VISIBLE
                }
                fragment.stimuliAdapter.setItems(stimuli.sortedBy { it.index }
                    .mapIndexed { index, stimulus ->
                        val hasUndoAttempt = stimulus.hasUndoAttempt
                        // Takes up to five answer ids from this stimulus's state and resolves each
                        // against checklistAnswers. Ids with no matching answer are dropped. A
                        // custom title wins over the translated title.
                        val lastAttempts = viewModel.stimulusStates.value
                            ?.firstOrNull { it.stimulusUuid == stimulus.uuid }
                            ?.answers
                            ?.take(5)
                            ?.mapNotNull { answerId ->
                                viewModel.checklistAnswers.value?.firstOrNull { answer -> answer.id == answerId }
                                    ?.let { answer ->
                                        (answer.customTitle
                                            ?: fragment.locale.translate(answer.title)).let { title ->
                                            AttemptViewUiModel(
                                                answer.id,
                                                answer.sid,
                                                title
                                            )
                                        }
                                    }
                            } ?: emptyList()
                        val states = lastAttempts.toMutableList()
                        // Always show five attempt slots
                        if (states.size < 5) {
                            // Pads with empty attempts so every row has exactly five slots.
                            // Example: 2 resolved attempts get 3 blank ones. take(5) keeps the
                            // count from ever exceeding five.
                            states.addAll(MutableList(5 - states.size) {
                                AttemptViewUiModel()
                            })
                        }
                        // The answer options come from stage-level data, so every stimulus row
                        // gets the same list, rebuilt for each row.
                        val answers = viewModel.stageChecklistAnswers.value?.map {
                            AnswerViewUiModel(
                                it.id,
                                it.sid,
                                it.customTitle ?: fragment.locale.translate(it.title),
                                it.color,
                            )
                        } ?: emptyList()
                        // Target mastery is one value shared by all rows. It is false while the
                        // target is null.
                        val isTargetMastered = viewModel.targetStimulus.value?.isMastered ?: false
                        // position is the row's place in the sorted order, which is the same order
                        // ActiveStimulusObserver uses to find the target.
                        StimulusViewUiModel(
                            answers = answers,
                            hasUndoAttempt = hasUndoAttempt,
                            attempts = states,
                            isMastered = stimulus.isMastered,
                            isLast = stimulus.index == lastStimulusIndex,
                            isTargetMastered = isTargetMastered,
                            stimulus = stimulus,
                            position = index,
                        )
                    })
            }
        }
    }

    /**
     * lateinit, so it must be set before onCreateView. It translates every label key used in this
     * fragment.
     */
    lateinit var locale: LocaleProvider
    /**
     * Recreated on each onCreateView, so it belongs to the current view only.
     */
    private lateinit var stimuliAdapter: StimulusAdapter
    lateinit var assignedProtocolViewModel: AssignedProtocolViewModel
    lateinit var viewModel: StageViewModel
    private lateinit var dataBinding: ProtocolAssignedShapingStageStageFragmentBinding
    /**
     * Both callbacks are kept in fields only so onDestroyView can unregister them from
     * stageUiState.
     */
    private var runningTextCallback: Observable.OnPropertyChangedCallback? = null
    private var saveButtonCallback: Observable.OnPropertyChangedCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to id 0 for both values handed to the injector.
        val clientId = arguments?.getLong("clientId") ?: 0L
        val assignedProtocolId = arguments?.getLong("assignedProtocolId") ?: 0L
        StageInjector.injectStage(assignedProtocolId, clientId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter reports row interactions straight back to the view model as actions and UI
        // effects.
        stimuliAdapter = StimulusAdapter(
            viewModel::submitAction,
            viewModel::submitUiEffect,
            locale,
        )
        val root = inflater.inflate(
            R.layout.protocol_assigned_shaping_stage_stage_fragment,
            container,
            false
        )
        dataBinding = ProtocolAssignedShapingStageStageFragmentBinding.bind(root)
        val stageUiState = viewModel.stageUiState
        // Relabels the expand/collapse text whenever running-text visibility changes. It is
        // registered on the view model's stageUiState, so it must be removed in onDestroyView or
        // it keeps pointing at this root view.
        runningTextCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 17 is the data binding id of the running text visibility
                if (propertyId == 17) {
                    root.findViewById<TextView>(R.id.expand_collapse_running_text_view)?.text =
                        locale.translate(
                            if (stageUiState.isVisible) "protocol.buttons.collapse"
                            else "protocol.buttons.expand"
                        )
                }
            }
        }.also { stageUiState.addOnPropertyChangedCallback(it) }
        dataBinding.stageUiState = stageUiState
        // Fills the protocol title and execution text. A null protocol leaves the previous text in
        // place.
        viewModel.protocol.observe(viewLifecycleOwner, Observer<Protocol?> { protocol ->
            if (protocol != null) {
                root.findViewById<LinearLayout?>(R.id.protocol_info_linear_layout)?.let {
                    it.findViewById<TextView?>(R.id.protocol_title_text_view)
                        ?.text = protocol.title
                }
                root.findViewById<LinearLayout?>(R.id.passage_stage_linear_layout)?.let {
                    it.findViewById<TextView?>(R.id.protocol_running_text_view)
                        ?.text = protocol.execution
                }
            }
        })
        // No open stage shows the stage chooser and hides the stimuli, the running-text card and
        // the buttons. An open stage reverses this and fills in the stage title.
        viewModel.stage.observe(viewLifecycleOwner, Observer<Stage?> { stage ->
            root.findViewById<View?>(R.id.choose_stage_frame_layout)?.visibility =
                if (stage == null) View.VISIBLE else View.GONE
            root.findViewById<View?>(R.id.passage_stage_stimuli_frame_layout)?.visibility =
                if (stage != null) View.VISIBLE else View.GONE
            root.findViewById<View?>(R.id.protocol_running_view)?.visibility =
                if (stage != null) View.VISIBLE else View.GONE
            root.findViewById<View?>(R.id.protocol_button_layout)?.visibility =
                if (stage == null) View.GONE else View.VISIBLE
            stage?.let {
                root.findViewById<LinearLayout?>(R.id.stage_info_linear_layout)
                    ?.let { linear ->
                        linear.findViewById<TextView?>(R.id.stage_title_text_view)
                            ?.text =
                            it.description
                        linear.findViewById<TextView?>(R.id.stage_passage_text_view)
                            ?.text =
                            locale.translate("protocol.conductingTherapeuticSession")
                    }
            }
        })
        viewModel.stages.observe(viewLifecycleOwner, StagesListObserver(this, root))
        viewModel.stimuli.observe(viewLifecycleOwner, StimuliObserver(viewModel, this, root))
        // When stimulus states change but the stimuli do not, the current stimuli are re-rendered
        // through a throwaway StimuliObserver so the attempt slots refresh.
        viewModel.stimulusStates.observe(viewLifecycleOwner) { StimuliObserver(viewModel, this, root).renderStimuli(viewModel.stimuli.value) }
        viewModel.targetStimulus.observe(
            viewLifecycleOwner,
            ActiveStimulusObserver(viewModel, this),
        )
        // Values from the checklist channel are passed up to the parent protocol view model.
        viewModel.checklistChannel.observe(viewLifecycleOwner, Observer {
            assignedProtocolViewModel.submitLogoutCallback(it)
        })
        dataBinding.viewModel = viewModel

        root.findViewById<FrameLayout?>(R.id.passage_stage_stimuli_frame_layout)
            ?.findViewById<RecyclerView?>(R.id.stimuli_view_pager)
            ?.adapter =
            stimuliAdapter
        // The lambda goes to completeCurrentSession. When it runs, it ends the active session,
        // closes the stage and scrolls to the top.
        root.findViewById<MaterialButton?>(R.id.save_session_button)?.apply {
            text = locale.translate("protocol.buttons.save_session")
            setOnClickListener {
                saveSession {
                    viewModel.submitUiEffect(SessionActiveEffect(false))
                    viewModel.cancelStage()
                    scrollToTop()
                }
            }
        }
        // The save button is looked up again inside this layout. Its enabled state starts from
        // isExpanded and is kept current afterwards by saveButtonCallback.
        root.findViewById<LinearLayout?>(R.id.passage_stage_linear_layout)?.let { linearLayout ->
            linearLayout.findViewById<TextView?>(R.id.running_text_view)?.apply {
                text = locale.translate("protocol.execution")
            }
            linearLayout.findViewById<TextView?>(R.id.expand_collapse_running_text_view)
                ?.apply {
                    // Starts as "expand". runningTextCallback switches the label when visibility
                    // flips.
                    text = locale.translate("protocol.buttons.expand")
                }
            linearLayout.findViewById<MaterialCardView?>(R.id.protocol_running_view)
                ?.apply {
                    // Tapping the card toggles isVisible, which fires property 17 and relabels the
                    // expand/collapse text.
                    setOnClickListener {
                        dataBinding.viewModel?.stageUiState?.let { uiState ->
                            uiState.isVisible = !uiState.isVisible
                        }
                    }
                }
            linearLayout.findViewById<MaterialButton?>(R.id.save_session_button)?.apply {
                text = locale.translate("protocol.buttons.save_session")
                isEnabled = (viewModel.stageUiState.isExpanded)
            }
            linearLayout.findViewById<MaterialButton?>(R.id.leave_session_button)?.apply {
                text = locale.translate("protocol.buttons.leave_session")
                // Leaving closes the stage without calling completeCurrentSession.
                setOnClickListener {
                    viewModel.cancelStage()
                    scrollToTop()
                }
            }
        }
        saveButtonCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Throws IllegalStateException for any other sender. It also smart-casts sender so
                // isExpanded can be read.
                check(sender is StageUiState)
                // 51 is the data binding id of the save button state
                if (propertyId == 51) {
                    root.findViewById<MaterialButton?>(R.id.save_session_button)
                        ?.apply {
                            isEnabled = sender.isExpanded
                        }
                }
            }
        }.also { viewModel.stageUiState.addOnPropertyChangedCallback(it) }
        return root
    }

    /**
     * The callbacks are unregistered before the view goes away and set to null so a later call
     * does not remove them twice.
     */
    override fun onDestroyView() {
        runningTextCallback?.let { viewModel.stageUiState.removeOnPropertyChangedCallback(it) }
        runningTextCallback = null
        saveButtonCallback?.let { viewModel.stageUiState.removeOnPropertyChangedCallback(it) }
        saveButtonCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is discarded. The call throws IllegalStateException if the view has no
        // NavController.
        Navigation.findNavController(view)
        // Effects are handled one at a time in arrival order. The loop ends only when the channel
        // is closed or the view's lifecycleScope is cancelled.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The loop suspends between effects and is tied to the view lifecycle, so effects sent
            // while no view exists wait in the channel.
            for (effect in viewModel.effectChannel) {
                when (effect) {
                    is HighlightStimulusEffect -> {
                        // Positions in highlight and lock effects refer to adapter rows in the
                        // same sorted order as setItems.
                        stimuliAdapter.setHighlighted(effect.position)
                    }
                    is LockStimulusEffect -> {
                        stimuliAdapter.setLocked(effect.position)
                    }
                    is SessionActiveEffect -> {
                        assignedProtocolViewModel.submitAction(SessionActiveAction(effect.active))
                    }
                    is ChangeCriterionEffect -> {
                        // Save submits the proposed criterion. Continue only dismisses the dialog,
                        // as does cancelling it.
                        with(AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)) {
                            setMessage(locale.translate("protocol.change_criteria"))
                            setPositiveButton(locale.translate("buttons.save")) { _, _ ->
                                viewModel.submitAction(SelectCriterion(effect.criterion))
                            }
                            setNegativeButton(locale.translate("buttons.continue")) { _, _ -> }
                            setCancelable(true)
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Launched in the fragment's own lifecycleScope, not the view's, so completing the session is
     * not cancelled when only the view is destroyed.
     */
    private fun saveSession(l: (Unit) -> Unit) {
        lifecycleScope.launch {
            viewModel.completeCurrentSession(l)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set
     * dataBinding. It does nothing when the scroll view is absent.
     */
    private fun scrollToTop() {
        dataBinding.root.findViewById<NestedScrollView?>(R.id.nested_scroll_view)
            ?.apply {
                scrollTo(0, 0)
            }
    }
}
