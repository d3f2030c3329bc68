/*
 * Runs the chain exercise page on plain fragment state: a ChainStageSession built from the
 * arguments, the Loaded result it gives, and the answers recorded per step id. onCreateView labels
 * the buttons, loads the session on the IO dispatcher and then calls show. show rebuilds the whole
 * step list each time from loaded and answers. Answer taps append to the step's list and redraw.
 * Saving copies the answers, stores them off the main thread with the start time, and then restart
 * clears them and takes a new start time.
 */
package online.solvomex.ui.screen.protocol.assigned.chain.stage

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.R
import online.solvomex.SolvomexApplication
import org.threeten.bp.OffsetDateTime
import unnamed.ChainStageSession

/**
 * The chain protocol's exercise page: the current stage's steps in order, each with the answers of
 * the stage's checklist. A tap records that answer for the step; saving stores the session (see
 * ChainStageSession), leaving drops what was recorded. A session with no answer is not saved.
 */
class StageFragment : Fragment() {
    /**
     * Built in onCreate from the clientId and assignedProtocolId arguments; getLong gives 0 for a
     * key that is missing.
     */
    private lateinit var session: ChainStageSession
    /**
     * Null until load returns; save and show return early while it is null, so taps made before
     * then do nothing.
     */
    private var loaded: ChainStageSession.Loaded? = null
    /**
     * Maps a step id to answer ids in tap order. Repeats are kept: tapping one answer twice
     * records it twice.
     */
    private val answers = mutableMapOf<Long, MutableList<Long>>()
    /**
     * When the current sitting began. restart resets it, and so does each completed save.
     */
    private var startedAt = OffsetDateTime.now()
    private val locale = SolvomexApplication.getComponent().localeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = ChainStageSession(requireArguments().getLong("clientId"), requireArguments().getLong("assignedProtocolId"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.protocol_assigned_chain_stage_stage_fragment, container, false)
        view.find<TextView>(R.id.running_text_view).text = locale.translate("protocol.conductingTherapeuticSession")
        view.find<MaterialButton>(R.id.save_session_button).apply {
            text = locale.translate("protocol.buttons.save_session")
            setOnClickListener { save(view) }
        }
        view.find<MaterialButton>(R.id.leave_session_button).apply {
            text = locale.translate("protocol.buttons.leave_session")
            setOnClickListener { restart(view) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loaded = withContext(Dispatchers.IO) { session.load() }
            show(view)
        }
        return view
    }

    private fun restart(view: View) {
        answers.clear()
        startedAt = OffsetDateTime.now()
        show(view)
    }

    private fun save(view: View) {
        val current = loaded ?: return
        // An empty map also passes this test, because all over no elements is true. So saving
        // before any step has been shown gives the no-data toast.
        if (answers.values.all { it.isEmpty() }) {
            Toast.makeText(requireContext(), locale.translate("android.no_data"), Toast.LENGTH_SHORT).show()
            return
        }
        // Copies each list so that later taps, or the clear in restart, cannot change what is
        // being saved.
        val recorded = answers.mapValues { it.value.toList() }
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { session.save(current, recorded, startedAt) }
            // Clears and redraws only after the save has finished. The coroutine belongs to the
            // view's lifecycle, so it is cancelled if the view goes first.
            restart(view)
        }
    }

    /** The protocol's title; the stage's steps, each with what was recorded and a button per answer. */
    private fun show(view: View) {
        val current = loaded ?: return
        view.find<TextView>(R.id.protocol_title_text_view).text = current.title
        // Without a stage, the choose-stage frame is shown, the session buttons are hidden, and
        // the list holds only a no-data text.
        view.find<View>(R.id.choose_stage_frame_layout).visibility = if (current.stage == null) View.VISIBLE else View.GONE
        view.find<View>(R.id.protocol_button_layout).visibility = if (current.stage == null) View.GONE else View.VISIBLE
        val steps = view.find<LinearLayout>(R.id.stages_linear_layout)
        // Every call starts from an empty list, so redrawing after a tap never duplicates rows.
        steps.removeAllViews()
        if (current.stage == null) {
            steps.addView(TextView(view.context).apply { text = locale.translate("android.no_data") })
            return
        }
        steps.addView(TextView(view.context).apply { text = current.stage.description })
        current.steps.forEach { step ->
            val recorded = answers.getOrPut(step.id) { mutableListOf() }
            steps.addView(TextView(view.context).apply {
                // Each recorded id shows its answer's customTitle, or its title when that is null;
                // for example, ids [3, 3] give "Yes Yes" after the step's description.
                text = step.description + ": " + recorded.joinToString(" ") { id -> current.answers.first { it.id == id }.let { it.customTitle ?: it.title } }
            })
            val row = LinearLayout(view.context)
            current.answers.forEach { answer ->
                row.addView(MaterialButton(view.context).apply {
                    text = answer.customTitle ?: answer.title
                    // A colour that parseColor rejects leaves the button's default tint instead of
                    // failing the redraw.
                    runCatching { backgroundTintList = ColorStateList.valueOf(Color.parseColor(answer.color)) }
                    setOnClickListener {
                        recorded.add(answer.id)
                        // Redraws everything so the step's text line shows the added answer.
                        show(view)
                    }
                })
            }
            steps.addView(row)
        }
    }

    /**
     * !! fails at once with a NullPointerException when the layout lacks the id.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
