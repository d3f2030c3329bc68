/*
 * Runs the stage screen of an assigned protocol session, where the user picks an open stage,
 * records answers per stimulus, adds stimuli, and saves or leaves the session. onCreate reads the
 * arguments and passes the fragment to StageScreenLauncher. onCreateView then reads the lateinit
 * viewModel and locale, so both must be assigned before the view is created. Observers tied to the
 * view lifecycle draw the protocol, stage, stage list and stimuli. Two property callbacks on
 * progressState update labels and buttons and are removed in onDestroyView. Listeners in this
 * package call back into recordAnswer, loadStimulus, undoAttempt and scrollToTop.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.UUID

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.common.protocol.model.Stimulus

import unnamed.AssignedProtocolViewModel
import unnamed.LocaleProvider
import unnamed.Result2
import unnamed.StageFragmentBinding
import unnamed.StageScreenLauncher
import unnamed.StageViewModel3
import org.threeten.bp.OffsetDateTime
import androidx.core.widget.doOnTextChanged

class StageFragment : Fragment() {

    /**
     * Receives forwarded logout callbacks and renews the session id after a save that does not
     * finish the protocol.
     */
    lateinit var assignedProtocolViewModel: AssignedProtocolViewModel
    lateinit var viewModel: StageViewModel3
    /**
     * Set when the fragment is created and sent as the session start; saveSession falls back to
     * the current time if it is null.
     */
    private var startedAt: OffsetDateTime? = null
    /**
     * While null, saveSession sends the moment of the save as the session end.
     */
    private var finishedAt: OffsetDateTime? = null
    /**
     * In quick view every save gets a fresh random session id, and onViewCreated passes the flag
     * on to progressState.
     */
    private var quickView: Boolean = false

    lateinit var locale: LocaleProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to id 0 and quickView false.
        val clientId = (arguments?.getLong("clientId", 0) ?: 0L)
        val assignedProtocolId = (arguments?.getLong("assignedProtocolId", 0) ?: 0L)
        quickView = arguments?.getBoolean("quickView", false) ?: false
        startedAt = OffsetDateTime.now()
        StageScreenLauncher.launch(assignedProtocolId, clientId, this)
    }


    /**
     * Bound in onCreateView, so loadStimulus and scrollToTop need the view to exist first.
     */
    private lateinit var dataBinding: StageFragmentBinding

    /**
     * These references let onDestroyView remove exactly the callback objects it added, because
     * each onCreateView adds a new pair.
     */
    private var expandCollapseObserver: ExpandCollapseObserver? = null
    private var viewStateListener: ViewStateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.protocol_assigned_mand_stage_stage_fragment,
            container,
            false
        )
        dataBinding = StageFragmentBinding.bind(view)
        val viewModel = viewModel
        val answerViewModel = viewModel.progressState
        // progressState belongs to the view model and outlives this view, so the callback, which
        // holds the view, is removed in onDestroyView.
        answerViewModel.addOnPropertyChangedCallback(ExpandCollapseObserver(answerViewModel, this, view).also { expandCollapseObserver = it })
        dataBinding.answerViewModel = answerViewModel
        // Observers bound to viewLifecycleOwner stop when the view is destroyed and are registered
        // again on the next onCreateView. A null protocol leaves the texts already shown.
        viewModel.protocolLiveDataView.observe(viewLifecycleOwner, object : Observer<Protocol?> {
            override fun onChanged(protocol: Protocol?) {
                if (protocol != null) {
                    view.findViewById<LinearLayout>(R.id.protocol_info_linear_layout)
                        ?.findViewById<TextView>(R.id.protocol_title_text_view)
                        ?.text = protocol.title
                    view.findViewById<LinearLayout>(R.id.passage_stage_linear_layout)
                        ?.findViewById<TextView>(R.id.protocol_running_text_view)?.text =
                        protocol.execution
                }
            }
        })
        viewModel.stageLiveDataView.observe(viewLifecycleOwner, object : Observer<Stage?> {
            override fun onChanged(stage: Stage?) {
                // With no stage selected, only the stage chooser is shown; with a stage, the
                // chooser is hidden and the stimuli, execution card and buttons appear.
                view.findViewById<View>(R.id.choose_stage_frame_layout)
                    ?.setVisibility(if (stage == null) View.VISIBLE else View.GONE)
                view.findViewById<View>(R.id.passage_stage_stimuli_frame_layout)
                    ?.setVisibility(if (stage != null) View.VISIBLE else View.GONE)
                view.findViewById<View>(R.id.protocol_running_view)
                    ?.setVisibility(if (stage != null) View.VISIBLE else View.GONE)
                view.findViewById<View>(R.id.protocol_button_layout)
                    ?.setVisibility(if (stage == null) View.GONE else View.VISIBLE)
                if (stage != null) {
                    stage.index
                    view.findViewById<LinearLayout>(R.id.stage_info_linear_layout)?.apply {
                        findViewById<TextView>(R.id.stage_title_text_view)?.apply {
                            // The stage title is limited to one line and ends in an ellipsis when
                            // cut.
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                            text = stage.description
                        }
                        findViewById<TextView>(R.id.stage_passage_text_view)?.apply {
                            text = locale.translate(
                                "protocol.conductingTherapeuticSession"
                            )
                        }
                    }
                }
            }
        })
        // Both observers clear their containers and redraw everything on each emission.
        viewModel.stagesLiveData.observe(viewLifecycleOwner, StagesObserver(this, view))
        viewModel.stimuliLiveData.observe(
            viewLifecycleOwner,
            StimuliObserver(viewModel, this, view)
        )
        viewModel.events.observe(viewLifecycleOwner, object : Observer<AssignedProtocolViewModel.LogoutCallback?> {
            override fun onChanged(t: AssignedProtocolViewModel.LogoutCallback?) {
                // Null events are ignored; any other value is forwarded to the protocol-level view
                // model.
                if (t != null) assignedProtocolViewModel.submitLogoutCallback(t)
            }
        })
        dataBinding.viewModel = viewModel
        view.findViewById<MaterialButton>(R.id.save_session_button)?.apply {
            text = locale.translate("protocol.buttons.save_session")
            // A failed save shows a snackbar and keeps the stage, its answers and the session.
            setOnClickListener {
                // After a successful save, a finished protocol pops this screen off the back
                // stack. Otherwise the session gets a new id and the stage is cancelled, so a
                // later save does not reuse the id just sent. Both branches then scroll to the
                // top.
                saveSession { result ->
                    if (result is Result2.Error) {
                        // If the fragment is detached when the result arrives, no snackbar is
                        // shown.
                        val activity = activity ?: return@saveSession
                        Snackbar.make(
                            activity.findViewById<View>(android.R.id.content)!!,
                            locale.translate("android.unable_to_save_date"),
                            Snackbar.LENGTH_LONG
                        ).show()
                        return@saveSession
                    }
                    // The finished flag is read when the result arrives, not when the button was
                    // tapped.
                    if (viewModel.progressState.isFinished) {
                        navController.popBackStack()
                    } else {
                        assignedProtocolViewModel.session.regenerateId()
                        viewModel.cancelStage()
                    }
                    scrollToTop()
                }
            }
        }
        view.findViewById<LinearLayout>(R.id.passage_stage_linear_layout)?.apply {
            findViewById<TextInputLayout>(R.id.enter_new_stimulus_text_input_layout)?.apply {
                hint = locale.translate("protocol.add_a_stimulus")
                // Errors set by this listener are cleared by the text watcher below as soon as the
                // user edits the text.
                setEndIconOnClickListener(AddStimulusClickListener(this, this@StageFragment))
            }
            findViewById<TextInputEditText>(R.id.enter_new_stimulus_text_input_edit_text)
                ?.doOnTextChanged { _, _, _, _ ->
                    findViewById<TextInputLayout>(R.id.enter_new_stimulus_text_input_layout)?.error =
                        null
                }
            findViewById<TextView>(R.id.running_text_view)?.text =
                locale.translate("protocol.execution")
            findViewById<TextView>(R.id.expand_collapse_running_text_view)?.text =
                locale.translate("protocol.buttons.expand")
            // Tapping the execution card flips isExpanded, and ExpandCollapseObserver then swaps
            // the card's label.
            findViewById<MaterialCardView>(R.id.protocol_running_view)?.setOnClickListener(object :
                View.OnClickListener {
                public override fun onClick(v: View) {
                    // The view model is read through the binding; if the binding holds none, the
                    // tap does nothing.
                    val answerViewModel = dataBinding.viewModel?.progressState
                    if (answerViewModel != null) {
                        answerViewModel.isExpanded = !answerViewModel.isExpanded
                    }
                }
            })
            findViewById<MaterialButton>(R.id.save_session_button)?.apply {
                text = locale.translate("protocol.buttons.save_session")
                // This sets only the starting state; ViewStateListener updates it when
                // isSaveEnabled changes later.
                isEnabled = viewModel.progressState.isSaveEnabled
            }
            findViewById<MaterialButton>(R.id.leave_session_button)?.apply {
                text = locale.translate("protocol.buttons.leave_session")
                setOnClickListener(object : View.OnClickListener {
                    public override fun onClick(v: View) {
                        // Leaving calls cancelStage without sending the session, then scrolls to
                        // the top.
                        viewModel.cancelStage()
                        scrollToTop()
                    }
                })
            }
        }
        // The same view model object also carries the expand callback added above.
        viewModel.progressState.addOnPropertyChangedCallback(ViewStateListener(view).also { viewStateListener = it })
        return view
    }

    /**
     * These are id bases for views built by StimuliObserver. A stimulus with index 5 gets
     * description id 2005 and attempts id 3005, so the two sets stay apart for indexes 0 to 999.
     */
    val descriptionIdBase: Int = 2e3.toInt()
    val attemptsIdBase: Int = 3e3.toInt()

    /**
     * Delegates to the view model; AnswerClickListener uses the Result2 passed to onResult to show
     * a snackbar on error.
     */
    fun recordAnswer(stimulus: Stimulus, answer: ChecklistAnswer, onResult: (Result2<Unit>) -> Unit) {
        viewModel.addAnswer(stimulus, answer, onResult)
    }

    /**
     * When the binding has no answer view model or no stimulus text, nothing is created and
     * onResult is never called.
     */
    fun loadStimulus(onResult: (Result2<Stimulus>) -> Unit) {
        dataBinding.answerViewModel?.stimulusText?.also { title ->
            viewModel.createStimulus(title, onResult)
        }
    }
    
    private lateinit var navController: NavController



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController looks through the view and its parents and throws if none of them
        // holds a NavController.
        navController = Navigation.findNavController(view)

        // The quick view flag is passed on only after the view exists, on each new view.
        viewModel.progressState.setQuickView(quickView)
    }

    override fun onDestroyView() {
        // Removes both callbacks so that the view model keeps no reference to the destroyed view
        // and a recreated view does not get duplicate callbacks.
        expandCollapseObserver?.let { viewModel.progressState.removeOnPropertyChangedCallback(it) }
        expandCollapseObserver = null
        viewStateListener?.let { viewModel.progressState.removeOnPropertyChangedCallback(it) }
        viewStateListener = null
        super.onDestroyView()
    }

    /**
     * Outside quick view the id comes from the shared session. In quick view each read makes a new
     * UUID, so saveSession reads it only once per call.
     */
    private val sessionId: String
        get() = if (!quickView) {
            assignedProtocolViewModel.session.id
        } else {
            UUID.randomUUID().toString()
        }

    private fun saveSession(onResult: (Result2<Unit>) -> Unit) {
        // With startedAt set in onCreate and finishedAt unset, the session runs from screen
        // creation to the moment of the save.
        val startedAt = startedAt ?: OffsetDateTime.now()
        val finishedAt = finishedAt ?: OffsetDateTime.now()
        viewModel.submitSession(
            sessionId,
            startedAt,
            finishedAt,
            onResult
        )
    }

    fun scrollToTop() {
        // Searched from the binding root, so it must be called after onCreateView; if the layout
        // has no such scroll view, nothing happens.
        dataBinding.root.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.scrollTo(0, 0)
    }

    /**
     * Delegates to the view model; UndoClickListener shows a snackbar when the result is an error.
     */
    fun undoAttempt(stimulus: Stimulus, onResult: (Result2<Unit>) -> Unit) {
        viewModel.undoAnswer(stimulus, onResult)
    }

}
