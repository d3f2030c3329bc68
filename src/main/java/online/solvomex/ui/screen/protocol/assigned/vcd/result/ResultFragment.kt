/*
 * Builds this screen's entire UI in code from the view model's state flow. Each emitted state
 * clears the root scroll view and rebuilds it: a title, then open stage buttons, per-phase answer
 * lists, or a no-data message. Stage buttons submit SelectAssignedStage and leave buttons submit
 * LeaveAssignedStage. Both then scroll to the top through the scrollView reference, which build
 * sets and onDestroyView clears. Injection in onCreate, keyed by the assignedProtocolId argument,
 * must run before onCreateView, because onCreateView reads the view model.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.result

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import unnamed.VcdAnswerAdapter as AnswerAdapter
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.LocaleProvider
import unnamed.ResultAction
import unnamed.ResultFragmentInjector
import unnamed.ResultViewModel7 as ResultViewModel
import unnamed.ResultViewState7 as ResultViewState
import unnamed.addButton
import unnamed.addFullWidthButton
import unnamed.addTitleText
import unnamed.PhaseTypes.all as defaultPhaseTypes
import unnamed.dp
import unnamed.getColor as getColorRes
import unnamed.parseColor

class ResultFragment : Fragment() {

    /**
     * Each margin object is a stateless function object that mutates the given params in place.
     * Here that is 16dp left and right and 5dp top and bottom, used for the frame that holds the
     * stage buttons.
     */
    private object ResultMargins : (FrameLayout.LayoutParams) -> Unit {
        override fun invoke(params: FrameLayout.LayoutParams) {
            params.setMargins(
                16.dp, 5.dp, 16.dp, 5.dp
            )
        }
    }

    /**
     * Used for the title row: side insets only, so the title lines up with the 16dp edge of the
     * other sections.
     */
    private object HorizontalMargins : (LinearLayout.LayoutParams) -> Unit {
        override fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                16.dp, 0.dp, 16.dp, 0.dp
            )
        }
    }

    /**
     * Phase titles get the same side inset plus 5dp below, separating each title from its stimulus
     * blocks.
     */
    private object PhaseMargins : (LinearLayout.LayoutParams) -> Unit {
        override fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                16.dp, 0.dp, 16.dp, 5.dp
            )
        }
    }

    /**
     * Leaves 5dp under each stimulus header, before its answer row.
     */
    private object StimulusMargins : (LinearLayout.LayoutParams) -> Unit {
        override fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                0.dp, 0.dp, 0.dp, 5.dp
            )
        }
    }

    /**
     * Applied to the single vertical column that build places inside the scroll view, giving 16dp
     * above and below all content.
     */
    private object SectionMargins : (LinearLayout.LayoutParams) -> Unit {
        override fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                0.dp, 16.dp, 0.dp, 16.dp
            )
        }
    }

    /**
     * Spaces consecutive stage buttons 5dp apart vertically.
     */
    private object StageMargins : (LinearLayout.LayoutParams) -> Unit {
        override fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                0.dp, 5.dp, 0.dp, 5.dp
            )
        }
    }

    /**
     * Assigned by ResultFragmentInjector in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ResultViewModel

    @Inject
    lateinit var locale: LocaleProvider

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Points at the current root scroll view so that click handlers can reset the scroll. It is
     * null between onDestroyView and the next build, and scrollToTop then does nothing.
     */
    private var scrollView: NestedScrollView? = null

    /**
     * Fills the container with a frame that centers the localized no-data message and anchors a
     * leave button to its bottom edge.
     */
    private fun buildNoData(container: ViewGroup, state: ResultViewState) {
        val rootParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootParams.gravity = Gravity.CENTER
        val root = FrameLayout(container.context)
        root.layoutParams = rootParams

        val textParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.gravity = Gravity.CENTER
        val textView = TextView(
            ContextThemeWrapper(
                root.context,
                R.style.AppTheme_TextNormalSecondaryDark
            )
        )
        textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        textView.text = locale.getString("protocol.no_data")
        root.addView(textView, textParams)

        val buttonParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        buttonParams.gravity = Gravity.BOTTOM
        // Leaving the stage makes the view model emit a new state; the collector in onCreateView
        // then rebuilds the screen, normally back to the stage list.
        root.addButton(buttonParams, R.style.AppTheme_Button_TextPrimaryDarkButton) {
            text = locale.getString("protocol.buttons.leave_session")
            setOnClickListener {
                viewModel.submitAction(ResultAction.LeaveAssignedStage)
                scrollToTop()
            }
        }

        container.addView(root)
    }

    /**
     * Adds nothing at all when any link in the assignedProtocol to title chain is null, so the
     * screen then starts directly with stages, phases or the no-data view.
     */
    private fun buildTitle(container: ViewGroup, state: ResultViewState) {
        val title = state.assignedProtocol?.protocol?.protocol?.title ?: return
        val lastSession = state.dayMensuration?.date

        val titleParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        HorizontalMargins(titleParams)
        val titleContainer = LinearLayout(container.context)
        titleContainer.layoutParams = titleParams
        titleContainer.addTitleText(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            R.style.AppTheme_TextTitle
        ) {
            // The date suffix appears only when a stage is selected and dayMensuration has a date.
            // For example, label "Last session", title "Vision" and a date give "Last session
            // Vision (formatted date)". Without a stage the text ends in a trailing space followed
            // by an empty string.
            text = "${locale.getString("protocol.result_last_assigned_session")} $title ${
                (if (
                    state.selectedAssignedStage != null &&
                    lastSession != null
                ) "(${dateFormatter.format(lastSession)})" else "")
            }"
        }
        titleContainer.orientation = LinearLayout.VERTICAL
        container.addView(titleContainer)
    }

    /**
     * Lays out, for every phase with stimuli, a bold phase title followed by one block per
     * stimulus, and ends with a leave button. build only calls it when some phase has stimuli; the
     * null check covers a direct call.
     */
    private fun buildPhases(container: ViewGroup, state: ResultViewState) {
        val dayMensuration = state.dayMensuration

        if (dayMensuration == null) {
            return
        }

        val outterContainer = LinearLayout(
            container.context
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                0.dp, 5.dp, 0.dp, 5.dp
            )
        }

        // Phases with no stimuli are dropped before any view is made. The id lookup takes the
        // first matching phase type. A phase whose type id matches none in state.phaseTypes is
        // skipped entirely, title included.
        dayMensuration.data.orEmpty().filter { it.stimuli.isNotEmpty() }.forEach { phaseData ->
            val phaseType = state.phaseTypes.firstOrNull { it.id == phaseData.phaseTypeId }
            if (phaseType == null) {
                return@forEach
            }

            val phaseTitleParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            PhaseMargins(phaseTitleParams)
            val phaseTitle = TextView(
                ContextThemeWrapper(
                    outterContainer.context,
                    R.style.AppTheme_TextNormalSecondaryDarkBold
                )
            )
            // The phase type's title is used as a localization key, not shown as raw text.
            phaseTitle.text = locale.getString(phaseType.title)
            outterContainer.addView(phaseTitle, phaseTitleParams)

            val phaseContainer = LinearLayout(
                outterContainer.context
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Each stimulus becomes a vertical block: a tinted header holding its description,
            // then a horizontally scrolling row of its answers.
            for (stimulusData in phaseData.stimuli) {
                val stimulusContainer = LinearLayout(
                    phaseContainer.context
                ).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        0.dp, 5.dp, 0.dp, 5.dp
                    )
                }

                val headerParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                StimulusMargins(headerParams)
                val header = LinearLayout(stimulusContainer.context).apply {
                    layoutParams = headerParams
                    setPadding(16.dp, 5.dp, 16.dp, 5.dp)
                    setBackgroundColor(
                        getColorRes(R.color.list_header_background)
                    )
                }
                // As the header's only weighted child, the description receives all of the
                // header's leftover width, whatever the 0.9 value is.
                val descriptionParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0.9f
                )
                val description = TextView(
                    ContextThemeWrapper(
                        header.context,
                        R.style.AppTheme_TextNormalSecondaryDark
                    )
                )
                description.text = stimulusData.description
                description.textSize = 12f
                description.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
                header.addView(description, descriptionParams)
                header.orientation = LinearLayout.HORIZONTAL
                stimulusContainer.addView(header)

                val recyclerParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0.dp, 5.dp, 0.dp, 0.dp
                    )
                    stimulusContainer.overScrollMode = View.OVER_SCROLL_NEVER
                    gravity = Gravity.CENTER
                }
                val recyclerView = RecyclerView(
                    stimulusContainer.context
                )
                // Every stimulus gets its own adapter instance, given the full state and fed only
                // that stimulus's answer list.
                recyclerView.adapter = AnswerAdapter(locale, state).also { adapter ->
                    adapter.submitList(stimulusData.answers)
                }
                recyclerView.isHorizontalScrollBarEnabled = true
                // Horizontal orientation keeps all answers of one stimulus on a single row that
                // scrolls sideways.
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                stimulusContainer.addView(recyclerView, recyclerParams)

                stimulusContainer.orientation = LinearLayout.VERTICAL

                phaseContainer.addView(stimulusContainer)
            }

            phaseContainer.orientation = LinearLayout.VERTICAL

            outterContainer.addView(phaseContainer)
        }

        // The leave button sits after the last phase, so the user reaches it by scrolling past all
        // answers.
        outterContainer.addFullWidthButton(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            R.style.AppTheme_Button_TextPrimaryDarkButton
        ) {
            text = locale.getString("protocol.buttons.leave_session")
            setOnClickListener {
                viewModel.submitAction(ResultAction.LeaveAssignedStage)
                scrollToTop()
            }
        }

        outterContainer.orientation = LinearLayout.VERTICAL

        container.addView(outterContainer)
    }

    /**
     * Shows one colored, full-width button per stage that is not closed; tapping a button selects
     * that stage.
     */
    private fun buildStages(container: ViewGroup, state: ResultViewState) {
        val outterParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ResultMargins(outterParams)
        val outterContainer = LinearLayout(
            container.context
        ).apply {
            layoutParams = outterParams
        }

        // Stage buttons cycle through the phase type colors
        val colors = defaultPhaseTypes().map { it.color }.distinct()
        val currentProtocol = state.assignedProtocol
        // A missing protocol or stage list becomes an empty list. The outer container is then
        // still added, but it has no buttons.
        val currentProtocolStages = currentProtocol?.protocol?.stages?.map { it.stage } ?: emptyList()
        // The index i counts only open stages, because forEachIndexed runs after the filter, so
        // closed stages leave no gaps in the color cycle.
        currentProtocolStages.filter {
            !it.isClosed
        }.forEachIndexed { i, stage ->
            val buttonColor = outterContainer.parseColor(colors[i % colors.size])
            val stageParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            StageMargins(stageParams)
            outterContainer.addButton(stageParams, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton) {
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                text = stage.description
                textSize = 24f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                typeface = Typeface.DEFAULT_BOLD
                backgroundTintList = ColorStateList.valueOf(buttonColor)
                setPadding(15.dp, 30.dp, 15.dp, 30.dp)
                setOnClickListener {
                    // Selecting a stage by id changes the state, and the next emission rebuilds
                    // the screen with phases or the no-data view in place of this list.
                    viewModel.submitAction(ResultAction.SelectAssignedStage(stage.id))
                    scrollToTop()
                }
            }
        }

        outterContainer.orientation = LinearLayout.VERTICAL

        container.addView(outterContainer)
    }

    /**
     * Returns to the top after an action, because the rebuilt content may be shorter or entirely
     * different.
     */
    private fun scrollToTop() {
        scrollView?.scrollTo(0, 0)
    }


    /**
     * Returns an empty scroll view immediately and fills it asynchronously. The collector runs in
     * the view lifecycle's scope, so it is cancelled with the view. Each emission replaces all
     * child views rather than updating them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val state = viewModel.stateFlow()

        val rootScrollView = NestedScrollView(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            state
                .collect { state ->
                    val scrollPosition = rootScrollView.verticalScrollbarPosition
                    rootScrollView.removeAllViews()
                    rootScrollView.build(
                        state = state
                    )
                    rootScrollView.verticalScrollbarPosition = scrollPosition
                }
        }

        return rootScrollView
    }

    /**
     * Also re-points scrollView at this view on every rebuild. After the title, exactly one body
     * is chosen. With no selected stage, stage buttons are built. With a selected stage and at
     * least one stimulus in any phase, phases are built. Otherwise the no-data view is built; for
     * example, a selected stage with a null dayMensuration flattens to an empty list and shows
     * no-data.
     */
    private fun NestedScrollView.build(state: ResultViewState) {
        // Stretches the column to at least the viewport height when its content is shorter.
        isFillViewport = true
        scrollView = this

        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        SectionMargins(linearLayoutParams)
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = linearLayoutParams

        buildTitle(
            container = linearLayout,
            state = state
        )

        if (state.selectedAssignedStage == null) {
            buildStages(
                container = linearLayout,
                state = state
            )
        } else {
            if (state.dayMensuration?.data?.flatMap { it.stimuli }.orEmpty().isNotEmpty()) {
                buildPhases(
                    container = linearLayout,
                    state = state
                )
            } else {
                buildNoData(
                    container = linearLayout,
                    state = state
                )
            }
        }

        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout)
    }

    /**
     * Drops the reference so that the fragment does not keep the destroyed view hierarchy alive
     * while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollView = null
    }

    /**
     * Must finish injection before onCreateView reads viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key both yield 0L, which is then passed to the injector
        // like any other id.
        val assignedProtocolId = arguments?.getLong("assignedProtocolId", 0L) ?: 0L

        ResultFragmentInjector.inject(assignedProtocolId, this)
    }
}
