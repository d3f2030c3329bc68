/*
 * Draws the DTT result page in code inside one NestedScrollView and rebuilds it for every state
 * the view model emits. onCreate calls DttResultBinder.inject with the assignedProtocolId
 * argument, and that fills viewModel, locale and dateFormatter. With no stage chosen, showStages
 * lists the assigned stages as buttons that submit SelectStageAction4. With a stage chosen,
 * showStage lists the matching mensuration's phases and stimuli, each stimulus with a horizontal
 * AnswerAdapter list, and ends with a leave button that submits NoCallbackRefreshAction. addText
 * and margins give every row full width and dp margins.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.result

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import online.solvomex.R
import org.threeten.bp.format.DateTimeFormatter
import unnamed.AnswerAdapter
import unnamed.DttResultBinder
import unnamed.DttResultState
import unnamed.LocaleProvider
import unnamed.NoCallbackRefreshAction
import unnamed.ResultViewModel3
import unnamed.SelectStageAction4
import unnamed.TextStyle
import unnamed.dp
import unnamed.text

/**
 * The DTT protocol's result page: its stages to choose from, then the chosen stage's latest day,
 * phase by phase, each stimulus with the count and share of each answer.
 */
class ResultFragment : Fragment() {

    /**
     * DttResultBinder.inject sets this in onCreate, along with locale and dateFormatter.
     */
    lateinit var viewModel: ResultViewModel3
    lateinit var locale: LocaleProvider
    lateinit var dateFormatter: DateTimeFormatter

    /**
     * Set in onCreateView; the button listeners scroll it back to the top after they submit their
     * actions.
     */
    private lateinit var scrollView: NestedScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives 0.
        DttResultBinder.inject(arguments?.getLong("assignedProtocolId", 0) ?: 0, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        scrollView = NestedScrollView(inflater.context).apply { id = R.id.nested_scroll_view }
        // Collects for as long as the view exists, also while it is stopped, and is cancelled with
        // the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow().collect { state ->
                scrollView.removeAllViews()
                val content = LinearLayout(scrollView.context).apply { orientation = LinearLayout.VERTICAL }
                if (state.selectedStage == null) showStages(content, state) else showStage(content, state)
                scrollView.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        return scrollView
    }

    private fun showStages(content: LinearLayout, state: DttResultState) {
        // Until the detailed protocol is in the state, the stage list stays empty.
        val detailed = state.detailed ?: return
        content.addText("${locale.text("protocol.result_last_assigned_session")} ${detailed.protocol.protocol.title}", R.style.AppTheme_TextTitle)
        detailed.assignedStages.forEach { assigned ->
            content.addView(MaterialButton(ContextThemeWrapper(content.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton), null, 0).apply {
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                text = assigned.stage.stage.description
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setOnClickListener {
                    viewModel.submitAction(SelectStageAction4(assigned.stage.stage.id))
                    // Scrolls back so the newly drawn stage page starts at its top.
                    scrollView.scrollTo(0, 0)
                }
            }, margins(16, 8))
        }
    }

    private fun showStage(content: LinearLayout, state: DttResultState) {
        // Reached only when selectedStage is not null, so !! holds.
        val stage = state.selectedStage!!.stage.stage
        // the mensuration of another stage, still in the state, is not this stage's
        val mensuration = state.mensuration?.takeIf { it.stageId == stage.id && !it.data.isNullOrEmpty() }
        // A missing mensuration, or one with null or empty data, gives a centred no-data text; the
        // leave button still follows.
        if (mensuration == null) {
            content.addText(locale.text("protocol.no_data"), R.style.AppTheme_TextNormalSecondaryDark).gravity = Gravity.CENTER
        } else {
            // The title is empty while detailed is missing; the date goes through the injected
            // formatter.
            content.addText("${locale.text("protocol.result_last_assigned_session")} ${state.detailed?.protocol?.protocol?.title.orEmpty()} (${dateFormatter.format(mensuration.date)})", R.style.AppTheme_TextTitle)
            content.addText(stage.description, R.style.AppTheme_TextSubTitle)
            mensuration.data!!.forEach { phase ->
                val type = state.phaseTypes.find { it.id == phase.phaseTypeId }
                content.addText(locale.text(type?.title ?: phase.checklist.title), R.style.AppTheme_TextTitle).apply {
                    type?.let { setTextColor(Color.parseColor(it.color)) }
                }
                phase.stimuli.forEach { stimulus ->
                    content.addText(stimulus.description, R.style.AppTheme_TextNormalSecondaryDark)
                    content.addView(RecyclerView(content.context).apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // Each stimulus gets its own horizontal list and adapter, given the whole
                        // state, and filled with that stimulus's answers.
                        adapter = AnswerAdapter(locale, state).also { it.submitList(stimulus.answers) }
                    }, margins(8, 0))
                }
            }
        }
        // Added in both branches, below the data or below the no-data text.
        content.addView(MaterialButton(ContextThemeWrapper(content.context, R.style.AppTheme_Button_TextPrimaryDarkButton), null, 0).apply {
            text = locale.text("protocol.buttons.leave_session")
            setOnClickListener {
                viewModel.submitAction(NoCallbackRefreshAction.instance)
                scrollView.scrollTo(0, 0)
            }
        }, margins(16, 8))
    }

    /**
     * Styles and fills a new TextView, adds it with the 16/4 margins and returns it, so callers
     * can set gravity or colour afterwards.
     */
    private fun LinearLayout.addText(value: String, style: Int) = TextView(context).also {
        TextStyle.applyStyle(it, style)
        it.text = value
        addView(it, margins(16, 4))
    }

    private fun margins(horizontal: Int, vertical: Int) =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Both margins go through dp; for example, margins(16, 8) gives 16 dp left and right
            // and 8 dp top and bottom.
            setMargins(dp(horizontal), dp(vertical), dp(horizontal), dp(vertical))
        }
}
