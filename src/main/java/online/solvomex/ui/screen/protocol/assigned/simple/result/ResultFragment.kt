/*
 * Renders the results screen for one assigned protocol by rebuilding its whole scroll view from a
 * view model state flow. onCreate passes the assignedProtocolId argument to ArgumentsInjector,
 * then onCreateView inflates the layout and, for each distinct state, clears the scroll view and
 * builds one of three layouts in code: answer statistics per stimulus for the selected stage, a
 * no-data message, or a list of coloured stage buttons. Buttons report back through
 * selectStageAsync and scroll to the top, and the next emitted state drives the rebuild.
 * DayAnswerAdapter fills each stimulus's horizontal RecyclerView with one AnswerRowView per
 * answer, showing the answer, its count and its percent.
 */
package online.solvomex.ui.screen.protocol.assigned.simple.result

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration
import unnamed.ArgumentsInjector
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.LocaleManager
import unnamed.PhaseTypes as PhaseTypeProvider
import unnamed.ResultViewModel6 as ResultViewModel
import unnamed.SimpleResultBinding
import unnamed.dpToPx
import unnamed.roundTo as roundToDecimals

/**
 * All views below the inflated layout are built in code on every state emission rather than
 * declared in XML, so changing the screen's look means editing the builders in onCreateView.
 */
class ResultFragment : Fragment() {

    /**
     * Supplies every user-visible string through translate with a key. It is lateinit and must be
     * set before onCreateView runs, since the collector and the adapter both read it.
     */
    lateinit var locale: LocaleManager

    /**
     * Formats the session date shown in the header of the results layout. Like the other lateinit
     * fields, reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var dateFormatter: DateFormatter

    /**
     * Set in onCreateView and read by the collector and by scrollToTop, so neither may run before
     * the view has been created.
     */
    private lateinit var dataBinding: SimpleResultBinding

    /**
     * Source of the state flow and receiver of selectStageAsync calls. It must hold a value before
     * onCreateView, which reads it straight away.
     */
    lateinit var viewModel: ResultViewModel

    /**
     * Scrolls the fragment's main `NestedScrollView` back to the top.
     */
    private fun scrollToTop() {
        // The scroll view is looked up by id under the root; the safe call makes this a no-op if
        // no view with that id exists.
        dataBinding.root.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.scrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id comes from the assignedProtocolId argument and falls back to 0 both when the key
        // is absent and when the fragment has no arguments bundle at all; it is handed, with this
        // fragment, to ArgumentsInjector.inject.
        ArgumentsInjector.inject(arguments?.getLong("assignedProtocolId", 0L) ?: 0L, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with attachToRoot false and the returned root is given back at
        // the end of this method, so the fragment framework does the attaching.
        dataBinding = SimpleResultBinding.bind(
            inflater.inflate(
                R.layout.protocol_assigned_simple_result_result_fragment,
                container,
                false
            )
        )

        // Captures the current viewModel instance for the collector, so the flow being collected
        // is the one present when the view was created; the click handlers below read the field
        // instead.
        val resultViewModel = viewModel

        // Collecting in the view lifecycle scope stops when the view is destroyed, and a new
        // collection starts with each onCreateView, so the collector never writes into a view that
        // no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips a rebuild when a new state equals the previous one, so
            // repeated identical emissions do not tear down and recreate every view.
            resultViewModel.stateFlow().distinctUntilChanged().collect {

                // Each state renders from scratch: without clearing first, every emission would
                // stack another container below the previous ones.
                dataBinding.scrollView.removeAllViews()

                val data = it.dayMensuration
                var selectedStageId = it.selectedStageId
                val protocol = it.protocol

                // The layouts are chosen by selectedStageId: non-null gives results or the no-data
                // message, null with at least one stage gives the stage picker, and null with no
                // stages leaves the scroll view empty after the clear above.
                if (selectedStageId != null) {
                    // A null dayMensuration, a null data list and an empty data list all go to the
                    // no-data branch; only a list with at least one stimulus is rendered here.
                    if (data != null && data.data?.isNotEmpty() == true) {

                        val containerView = LinearLayout(context)
                        containerView.orientation = LinearLayout.VERTICAL

                        // find returns the first stage whose id matches, or null; with no match
                        // the header is left out but the stimulus blocks are still drawn.
                        val selectedStage = it.stages.find { stage -> stage.id == selectedStageId }

                        if (protocol != null && selectedStage != null) {

                            // Only computed when both protocol and stage are present, since the
                            // date appears only in this header.
                            val formattedDate = dateFormatter.format(data.date)

                            val headerView = LinearLayout(containerView.context).apply {
                                orientation = LinearLayout.VERTICAL

                                addView(
                                    TextView(context).apply {
                                        TextViewCompat.setTextAppearance(
                                            this,
                                            R.style.AppTheme_TextTitle
                                        )
                                        // Joins the translated label, the protocol title and the
                                        // date in parentheses, for example label then a space then
                                        // title then a space and the date wrapped in brackets.
                                        text = "${locale.translate("protocol.result_last_assigned_session")} ${protocol.title} (${formattedDate})"
                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply { setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(2)) }
                                )

                                addView(
                                    TextView(context).apply {
                                        TextViewCompat.setTextAppearance(
                                            this,
                                            R.style.AppTheme_TextSubTitle
                                        )
                                        // Long stage descriptions are cut to a single line ending
                                        // in an ellipsis so the header height stays fixed.
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                        text = selectedStage.description
                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply { setMargins(dpToPx(0), dpToPx(2), dpToPx(0), dpToPx(0)) }
                                )
                            }

                            // The header gets 16dp side margins of its own because the outer
                            // container added to the scroll view has no horizontal margin.
                            containerView.addView(
                                headerView,
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply { setMargins(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(4)) }
                            )


                        }

                        // The index is ignored; stimuli appear in list order, each as a grey
                        // header row followed by its own horizontal answer list.
                        data.data?.forEachIndexed { _, stimulus ->
                            // one block per stimulus
                            val verticalContainer = LinearLayout(containerView.context).apply {
                                orientation = LinearLayout.VERTICAL

                                // stimulus header
                                addView(
                                    LinearLayout(context).apply {
                                        // With weightSum 4 and the description given weight 3 at
                                        // zero width, the description takes three quarters of the
                                        // row width; the last quarter stays empty.
                                        weightSum = 4f
                                        setBackgroundColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.gray_100
                                            )
                                        )
                                        setPadding(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(6))

                                        // stimulus description
                                        addView(
                                            TextView(context).apply {
                                                TextViewCompat.setTextAppearance(
                                                    this,
                                                    R.style.AppTheme_TextNormalSecondaryDark
                                                )
                                                text = stimulus.description
                                                textSize =
                                                    15f // Set text size to 15sp
                                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                            },
                                            LinearLayout.LayoutParams(
                                                dpToPx(0),
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                3f
                                            )
                                        )

                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                )

                                // Create RecyclerView for answer statistics
                                addView(
                                    RecyclerView(context).apply {
                                        // Adapter for answer statistics items
                                        val answerStatsAdapter =
                                            DayAnswerAdapter(locale).apply {
                                                // A new adapter is created per stimulus on every
                                                // state, and its list is the stimulus's answers as
                                                // given.
                                                submitList(stimulus.answers)
                                            }
                                        adapter = answerStatsAdapter
                                        // Horizontal orientation lays the answers out side by
                                        // side; with a wrap-content width and centre gravity, a
                                        // short row sits in the middle of the block.
                                        layoutManager =
                                            LinearLayoutManager(
                                                context,
                                                LinearLayoutManager.HORIZONTAL,
                                                false
                                            )
                                        isHorizontalScrollBarEnabled = true
                                        setPadding(dpToPx(8), dpToPx(0), dpToPx(8), dpToPx(0))
                                        // Disabling overscroll removes the edge glow when the
                                        // short horizontal list is dragged past its ends.
                                        overScrollMode = View.OVER_SCROLL_NEVER
                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // center view in parent
                                        gravity = Gravity.CENTER
                                    }
                                )

                            }

                            // Each stimulus block spans the container width so the grey header
                            // reaches both edges.
                            containerView.addView(
                                verticalContainer,
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }

                        // leave session button
                        val partialDiscardButton =
                            MaterialButton(
                                ContextThemeWrapper(
                                    containerView.context,
                                    R.style.AppTheme_Button_TextPrimaryDarkButton
                                ),
                                null,
                                0
                            ).apply {
                                // This button sits after the last stimulus block, at the end of
                                // the scrolled content.
                                text = locale.translate("protocol.buttons.leave_session")
                                setOnClickListener {
                                    // Clearing the selection makes the next state show the stage
                                    // picker, which starts at the top, as with the no-data button
                                    // and the stage buttons.
                                    viewModel.selectStageAsync(null)
                                    scrollToTop()
                                }
                            }

                        // Only side margins are set; vertical spacing comes from the outer
                        // container's 16dp top and bottom margins.
                        containerView.addView(
                            partialDiscardButton,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(0))
                            }
                        )

                        // The single container for this state is the only child added to the
                        // scroll view, matching the clear done at the start of the collector.
                        dataBinding.scrollView.addView(
                            containerView,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(dpToPx(0), dpToPx(16), dpToPx(0), dpToPx(16))
                            }
                        )

                    } else {
                        // No-data layout: a title, then a frame holding a centred message and the
                        // leave button at its bottom.
                        val containerView = LinearLayout(context)
                        containerView.orientation = LinearLayout.VERTICAL

                        containerView.addView(
                            TextView(containerView.context).apply {
                                TextViewCompat.setTextAppearance(
                                    this,
                                    R.style.AppTheme_TextTitle
                                )
                                // Unlike the results header this title has no date, and a null
                                // protocol leaves only the translated label followed by a space.
                                text =
                                    "${locale.translate("protocol.result_last_assigned_session")} ${
                                        protocol?.title ?: ""
                                    }"
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(dpToPx(0), dpToPx(16), dpToPx(0), dpToPx(16)) }
                        )

                        // A FrameLayout lets the message and the button share one area: the
                        // message is centred vertically while the button is pinned to the bottom
                        // edge.
                        val bodyView = FrameLayout(containerView.context).apply {
                            // no-data message
                            addView(
                                TextView(context).apply {
                                    TextViewCompat.setTextAppearance(
                                        this,
                                        R.style.AppTheme_TextNormalSecondaryDark
                                    )
                                    // Centre alignment keeps the message in the middle
                                    // horizontally as well, matching its centre gravity in the
                                    // frame.
                                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    text = locale.translate("protocol.no_data")
                                },
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply { gravity = Gravity.CENTER }
                            )

                            // leave session button
                            addView(
                                MaterialButton(
                                    ContextThemeWrapper(
                                        context,
                                        R.style.AppTheme_Button_TextPrimaryDarkButton
                                    ),
                                    null,
                                    0
                                ).apply {
                                    text = locale.translate("protocol.buttons.leave_session")
                                    setOnClickListener {
                                        // Clearing the selection here has the same effect as the
                                        // leave button in the results layout.
                                        viewModel.selectStageAsync(null)
                                        scrollToTop()
                                    }
                                },
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Bottom gravity pins the button to the lower edge of the
                                    // frame, below the centred message whatever the frame's
                                    // height.
                                    gravity = Gravity.BOTTOM
                                    setMargins(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(16))
                                }
                            )

                        }

                        // MATCH_PARENT height lets the frame fill the container, which is what
                        // gives the bottom-pinned button a lower edge to sit on.
                        containerView.addView(
                            bodyView,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )

                        // Unlike the other two layouts, this container is added with match-parent
                        // height, side margins and bottom gravity.
                        dataBinding.scrollView.addView(
                            containerView,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                gravity = Gravity.BOTTOM
                                setMargins(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(0))
                            }
                        )
                    }
                }


                // Because the results branch needs a non-null id and this one a null id, at most
                // one of the two runs for any state.
                if (it.stages.isNotEmpty() && selectedStageId == null) {
                    val containerView = LinearLayout(context)
                    containerView.orientation = LinearLayout.VERTICAL

                    // Without a protocol the picker shows only the stage buttons, with no title
                    // above them.
                    if (protocol != null) {
                        containerView.addView(
                            TextView(containerView.context).apply {
                                TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextTitle)
                                text =
                                    "${locale.translate("protocol.result_last_assigned_session")} ${protocol.title}"
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(4)) }
                        )
                    }


                    // Colour strings from every phase type, with duplicates removed so
                    // neighbouring stages are less likely to share a colour.
                    val colors = PhaseTypeProvider.all().map { it.color }.distinct()


                    // Stages take colours in turn, wrapping with the modulo: with three colours,
                    // stage index 3 gets colours[0] and index 4 gets colours[1]. The list must be
                    // non-empty, since index % 0 throws ArithmeticException, and each entry must
                    // be a string Color.parseColor accepts.
                    it.stages.forEachIndexed { index, stage ->

                        val color = colors[index % colors.size]
                        // one button per stage
                        containerView.addView(
                            MaterialButton(
                                ContextThemeWrapper(
                                    containerView.context,
                                    R.style.AppTheme_Button_UnelevatedPrimaryDarkButton
                                ),
                                null,
                                0
                            ).apply {
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                text = stage.description
                                // Unlike the other text sizes in this file, this one sits on a
                                // button and makes each stage description large enough to read as
                                // a tile.
                                textSize = 24f // Set text size to 24sp
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                // A single WILD_CARD state matches every state, so the tint stays
                                // the same when the button is pressed or disabled.
                                backgroundTintList = ColorStateList(
                                    arrayOf(StateSet.WILD_CARD),
                                    intArrayOf(Color.parseColor(color))
                                )
                                // Bold text and light text colour are set after the tint so they
                                // override what the button style supplies.
                                setTypeface(Typeface.DEFAULT_BOLD)
                                setTextColor(
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            this.context,
                                            R.color.text_primary_light
                                        )
                                    )
                                )
                                // The 30dp top and bottom padding makes each stage button a tall
                                // tile rather than a standard button.
                                setPadding(
                                    dpToPx(15),
                                    dpToPx(30),
                                    dpToPx(15),
                                    dpToPx(30)
                                )
                                setOnClickListener {
                                    // Sends the chosen stage id to the view model; the results or
                                    // no-data layout appears only when the resulting state is
                                    // emitted.
                                    viewModel.selectStageAsync(stage.id)
                                    scrollToTop()
                                }
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    dpToPx(16),
                                    dpToPx(8.5f),
                                    dpToPx(16),
                                    dpToPx(8.5f)
                                ) // 16dp left/right margins, 8.5dp top/bottom
                            }
                        )


                    }

                    // Each stage button was added above in stage order, so the picker lists stages
                    // as they appear in the state.
                    dataBinding.scrollView.addView(
                        containerView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(dpToPx(0), dpToPx(16), dpToPx(0), dpToPx(16))
                        }
                    )
                }

            }
        }

        // Returned before any state has been collected; the scroll view is filled when the first
        // emission arrives.
        return dataBinding.root
    }

    /**
     * Only calls super; the view lifecycle scope already stops the collector, and dataBinding
     * keeps its last value until the next onCreateView replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows one stimulus's answers as fixed-width columns in a horizontal list, with missing or
     * zero values replaced by a translated label.
     */
    class DayAnswerAdapter(
        private val locale: LocaleManager,
    ) : ListAdapter<DayMensuration.Stimulus.Answer, RecyclerView.ViewHolder>(diffCallback) {


        /**
         * Each column is a 65dp-wide vertical stack of answer, count and percent, all centred; the
         * setters only change text so a row can be rebound to another answer.
         */
        class AnswerRowView(context: Context) : FrameLayout(context) {

            /**
             * Assigned once in init and only changed through the three setters below.
             */
            private val answerView: TextView
            private val countView: TextView
            private val percentView: TextView

            init {

                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                // Padding on the inner layout rather than on the row gives every column the same
                // inset regardless of how long the answer text is.
                layout.setPadding(dpToPx(8), dpToPx(10), dpToPx(8), dpToPx(10))

                // The fixed 65dp width makes every answer column the same width, so long answer
                // text wraps instead of widening its column.
                addView(
                    layout,
                    LinearLayout.LayoutParams(
                        dpToPx(65),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                // The answer line is bold, unlike the count and percent lines below it.
                answerView = TextView(context).apply {
                    TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDarkBold)
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }

                layout.addView(
                    answerView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dpToPx(0), dpToPx(2), dpToPx(0), dpToPx(2))
                    }
                )

                // Count and percent share the same regular style and size so they read as data
                // beneath the bold answer.
                countView = TextView(context).apply {
                    TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDark)
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }

                layout.addView(
                    countView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dpToPx(0), dpToPx(2), dpToPx(0), dpToPx(2))
                    }
                )

                percentView = TextView(context).apply {
                    TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDark)
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }

                layout.addView(
                    percentView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dpToPx(0), dpToPx(2), dpToPx(0), dpToPx(2))
                    }
                )
            }

            /**
             * Called from onBindViewHolder with either the count or the unknown label.
             */
            fun setCountText(text: String) {
                countView.text = text
            }

            fun setAnswerText(text: String) {
                answerView.text = text
            }

            fun setPercentText(text: String) {
                percentView.text = text
            }
        }

        /**
         * viewType is ignored, so every holder wraps a new AnswerRowView; parent is passed along,
         * but the holder only hands rowView to RecyclerView.ViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AnswerViewHolder(parent, AnswerRowView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // If the holder's view is not an AnswerRowView the cast yields null and nothing is
            // set, leaving whatever text the row had before.
            getItem(position)?.let { answer ->
                (holder.itemView as? AnswerRowView)?.let {
                    // Looked up on every bind and shared by the count and percent lines.
                    val unknownLabel = locale.translate("protocol.task_types.answers.titles.no_data")
                    val count = answer.count
                    val percent = answer.percent
                    it.setAnswerText(answer.answer)
                    // A null count, or one whose toInt is 0, shows the unknown label; a count of 5
                    // shows "5". Because toInt truncates, a fractional count below 1 would also
                    // show the label.
                    it.setCountText(if (count != null && count.toInt() != 0) count.toString() else unknownLabel)
                    // A missing percent or one of exactly zero shows the unknown label; a fractional
                    // percent such as 0.4 is shown as a number.
                    it.setPercentText(if (percent != null && percent.toDouble() != 0.0) "${percent.roundToDecimals(2)}%" else unknownLabel)
                }
            }
        }

        companion object {
            /**
             * Item identity rests on hashCode alone: two answers with equal hash codes count as
             * the same item, and equals then decides whether the row needs rebinding.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<DayMensuration.Stimulus.Answer>() {
                override fun areItemsTheSame(
                    oldItem: DayMensuration.Stimulus.Answer,
                    newItem: DayMensuration.Stimulus.Answer,
                ): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }

                override fun areContentsTheSame(
                    oldItem: DayMensuration.Stimulus.Answer,
                    newItem: DayMensuration.Stimulus.Answer,
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }

        /**
         * Holds no fields; rows are reached through itemView and cast back to AnswerRowView in
         * onBindViewHolder.
         */
        class AnswerViewHolder(
            parent: ViewGroup,
            rowView: View,
        ) : RecyclerView.ViewHolder(rowView)
    }

}
