/*
 * Shows the results of an assigned protocol chain as views built in code inside one
 * NestedScrollView, and rebuilds them from scratch on every state the view model emits. When no
 * stage is selected and stages exist, it lists one colored button per stage, and tapping one
 * passes that stage's id to viewModel.selectStage. When a stage is selected, it shows a title, the
 * stage description and, for each stimulus of the day's measurement, a gray heading over a
 * horizontal list of answers. If that measurement has no data, it shows a no-data placeholder
 * instead, and either view ends in a button that passes null to selectStage. The nested
 * AnswerAdapter fills one AnswerItemView per answer with its text, count and percent.
 */
package online.solvomex.ui.screen.protocol.assigned.chain.result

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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration
import unnamed.AssignedProtocolViewModelState
import unnamed.BaseListAdapter
import unnamed.ChainResultBinder
import androidx.core.content.ContextCompat as ContextColors
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.DensityUtils
import unnamed.DensityUtils.dp
import androidx.recyclerview.widget.DiffUtil as ListDiff
import unnamed.LocaleProvider
import unnamed.NumberRounder
import unnamed.PhaseTypes
import unnamed.ResultFragmentBinding
import unnamed.ResultViewModel2
import unnamed.TextStyle
import unnamed.text
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext

/**
 * The fragment's lifecycle sets the order of work: onCreate hands the protocol id to
 * ChainResultBinder.inject, and onCreateView then inflates the layout and starts collecting state,
 * which reads every lateinit field below.
 */
internal class ResultFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by the state collector and by resetScroll; reading it
     * before the first onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ResultFragmentBinding
    /**
     * This field, locale and dateFormatter are never assigned in this class, so they must be set
     * before onCreateView's collector reads them, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ResultViewModel2
    lateinit var locale: LocaleProvider
    lateinit var dateFormatter: DateFormatter

    /**
     * Scrolls to the top so that the list or stage shown after a button tap starts at its first
     * row; the lookup goes through the root by id, and the safe call makes this a no-op if no view
     * with that id exists.
     */
    private fun resetScroll() {

        dataBinding.root
            .findViewById<NestedScrollView>(R.id.nested_scroll_view)
            ?.scrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both give 0, and that 0 is passed on to inject
        // unchanged.
        val assignedProtocolId = arguments?.getLong("assignedProtocolId", 0) ?: 0
        // Called in onCreate, which runs before onCreateView, so anything this call sets up is in
        // place before state collection begins.
        ChainResultBinder.inject(assignedProtocolId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // bind then wraps the inflated tree.
        dataBinding = ResultFragmentBinding.bind(
            inflater.inflate(
                R.layout.protocol_assigned_chain_result_result_fragment,
                container,
                false
            )
        )

        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and never touches detached views; a recreated view starts a new collector in
        // its own onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.stateFlow()
                .collect {

                    // Any emitted value that is not an AssignedProtocolViewModelState throws
                    // ClassCastException here, inside the coroutine.
                    val state = it as AssignedProtocolViewModelState

                    // A NestedScrollView may host only one direct child, and adding a second
                    // throws IllegalStateException, so the previous screen must be removed before
                    // either branch below adds its single child.
                    dataBinding.nestedScrollView
                        .removeAllViews()

                    val dayMensuration = state.dayMensuration

                    // A stage is selected: show its results or a "no data" placeholder
                    if (state.selectedStageId != null) {

                        // True only when data is non-null and has at least one stimulus; null data
                        // and an empty list both lead to the no-data placeholder.
                        val isNotEmptyDayMansuration = dayMensuration
                            ?.data
                            ?.isNotEmpty() == true

                        if (dayMensuration != null && isNotEmptyDayMansuration) {

                            val linearLayout = LinearLayout(context).apply {

                                orientation = LinearLayout.VERTICAL
                            }

                            val protocol = state.protocol
                            // If no stage matches the selected id, or protocol is null, the header
                            // block is skipped, but the stimulus rows and the leave button are
                            // still drawn.
                            val stage = state.stages
                                .find { it.id == state.selectedStageId }

                            if (protocol != null && stage != null) {

                                // The formatted date is used only in the title line below.
                                val dateString = dateFormatter.format(dayMensuration.date)

                                val mainInformationLayout = LinearLayout(linearLayout.context).apply {

                                    orientation = LinearLayout.VERTICAL
                                }

                                mainInformationLayout.addView(
                                    TextView(mainInformationLayout.context).apply {
                                        TextStyle.applyStyle(
                                            this,
                                            R.style.AppTheme_TextTitle,
                                        )
                                        // With a localized prefix P, protocol title T and date
                                        // string D, the title reads "P T (D)".
                                        text = "${locale.text("protocol.result_last_assigned_session")} ${protocol.title} ($dateString)"
                                    },
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        // This 2dp bottom margin and the subtitle's 2dp top margin
                                        // together leave 4dp between title and stage description.
                                        setMargins(
                                            dp(0),
                                            dp(0),
                                            dp(0),
                                            dp(2),
                                        )
                                    }
                                )

                                mainInformationLayout.addView(
                                    TextView(mainInformationLayout.context).apply {
                                        TextStyle.applyStyle(
                                            this,
                                            R.style.AppTheme_TextSubTitle,
                                        )
                                        // One line at most, cut with an ellipsis at the end, so
                                        // long stage descriptions keep the header height fixed.
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                        text = stage.description
                                    },
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        setMargins(
                                            dp(0),
                                            dp(2),
                                            dp(0),
                                            dp(0),
                                        )
                                    }
                                )

                                linearLayout.addView(
                                    mainInformationLayout,
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        // The 16dp side margins line the header up with the 16dp
                                        // side padding of the stimulus headings and the leave
                                        // button's margins.
                                        setMargins(
                                            dp(16),
                                            dp(0),
                                            dp(16),
                                            dp(4),
                                        )
                                    }
                                )
                            }

                            // One wrapper per stimulus, added in list order; each holds a heading
                            // row and the answer list of that stimulus.
                            dayMensuration.data
                                ?.forEachIndexed { _, stimulus ->

                                    val wrapper = LinearLayout(linearLayout.context).apply {

                                        orientation = LinearLayout.VERTICAL
                                    }

                                    wrapper.addView(
                                        LinearLayout(wrapper.context).apply {
                                            // With weightSum 4 and the description at weight 3 and
                                            // width 0, the description gets three quarters of the
                                            // inner width: a 360dp row minus 32dp padding leaves
                                            // 328dp, so the text gets 246dp and 82dp stays empty.
                                            weightSum = 4f
                                            setBackgroundColor(
                                                ContextColors.getColor(
                                                    this.context,
                                                    R.color.gray_100,
                                                )
                                            )
                                            setPadding(
                                                dp(16),
                                                dp(6),
                                                dp(16),
                                                dp(6),
                                            )
                                            addView(
                                                TextView(this.context).apply {
                                                    TextStyle.applyStyle(
                                                        this,
                                                        R.style.AppTheme_TextNormalSecondaryDark,
                                                    )
                                                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                                    // Set after applyStyle, so 15sp is the size left on
                                                    // the view whatever the style sets.
                                                    textSize = 15f
                                                    text = stimulus.description
                                                },
                                                LinearLayout.LayoutParams(
                                                    dp(0),
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    3f,
                                                ),
                                            )
                                        },
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ),
                                    )

                                    // Horizontal list of the stimulus answers
                                    wrapper.addView(
                                        RecyclerView(wrapper.context).apply {
                                            overScrollMode = View.OVER_SCROLL_NEVER
                                            // A new adapter is created per stimulus on every
                                            // emission, and its list is submitted before it is
                                            // attached to the RecyclerView.
                                            val answerAdapter = AnswerAdapter(locale)
                                            answerAdapter.submitList(stimulus.answers)
                                            adapter = answerAdapter
                                            // Horizontal and not reversed, so answers run left to
                                            // right in the order of stimulus.answers.
                                            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                            isHorizontalScrollBarEnabled = true
                                            setPadding(
                                                dp(8),
                                                dp(0),
                                                dp(8),
                                                dp(0),
                                            )
                                        },
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ).apply {
                                            // The list is only as wide as its content, so this
                                            // gravity centers it under the heading: three 65dp
                                            // answer cells plus 8dp padding on each side give a
                                            // 211dp list centered in the row.
                                            gravity = Gravity.CENTER
                                        }
                                    )

                                    linearLayout.addView(
                                        wrapper,
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ),
                                    )
                                }

                            // The leave button comes after all stimulus rows, so it sits at the
                            // end of the scrolled content.
                            linearLayout.addView(
                                MaterialButton(
                                    ThemedContext(
                                        linearLayout.context,
                                        R.style.AppTheme_Button_TextPrimaryDarkButton
                                    ),
                                    null,
                                    0,
                                ).apply {
                                    text = locale.text("protocol.buttons.leave_session")
                                    // Clearing the selection means the next state with no selected
                                    // stage takes the stage-list branch; resetScroll makes that
                                    // list start at its top.
                                    setOnClickListener {
                                        viewModel.selectStage(null)
                                        resetScroll()
                                    }
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    setMargins(
                                        dp(16),
                                        dp(0),
                                        dp(16),
                                        dp(0),
                                    )
                                }
                            )

                            // 16dp above and below the whole block keeps it off the scroll view's
                            // top and bottom edges.
                            dataBinding.nestedScrollView.addView(
                                linearLayout,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    setMargins(
                                        dp(0),
                                        dp(16),
                                        dp(0),
                                        dp(16),
                                    )
                                }
                            )
                        } else {

                            // requireContext throws IllegalStateException when the fragment is not
                            // attached to a context.
                            val frameLayout = FrameLayout(
                                requireContext()
                            )

                            // Centered text telling the user that the selected stage has no data
                            // for this measurement.
                            val noDataView = TextView(frameLayout.context).apply {

                                TextStyle.applyStyle(
                                    this,
                                    R.style.AppTheme_TextNormalSecondaryDark,
                                )
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                text = locale.text("protocol.no_data")
                            }

                            frameLayout.addView(
                                noDataView,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    // Centered within the frame, while the button below is pinned
                                    // to its bottom edge.
                                    gravity = Gravity.CENTER
                                }
                            )

                            // Same leave action as in the data branch, so the user can get back to
                            // the stage list from the placeholder too.
                            val button = MaterialButton(
                                ThemedContext(
                                    frameLayout.context,
                                    R.style.AppTheme_Button_TextPrimaryDarkButton
                                ),
                                null,
                                0,
                            ).apply {

                                text = locale.text("protocol.buttons.leave_session")
                                setOnClickListener {
                                    viewModel.selectStage(null)
                                    resetScroll()
                                }
                            }

                            frameLayout.addView(
                                button,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    // Pinned to the frame's bottom, 16dp from the sides and the
                                    // bottom edge.
                                    gravity = Gravity.BOTTOM
                                    setMargins(
                                        dp(16),
                                        dp(0),
                                        dp(16),
                                        dp(16),
                                    )
                                }
                            )

                            // The frame asks for the scroll view's full height so that the text
                            // can be centered and the button placed at the bottom.
                            dataBinding.nestedScrollView.addView(
                                frameLayout,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                )
                            )
                        }
                    }


                    // No stage selected: list the stages to choose from
                    if (
                        state.stages.isNotEmpty()
                        && state.selectedStageId == null
                    ) {

                        // Reached only when selectedStageId is null, so the two branches never
                        // both add a child; with no stages and no selection, the scroll view stays
                        // empty after clearing.
                        val linearLayout = LinearLayout(context).apply {

                            orientation = LinearLayout.VERTICAL
                        }

                        val protocol = state.protocol
                        if (protocol != null) {

                            linearLayout.addView(
                                TextView(linearLayout.context).apply {
                                    TextStyle.applyStyle(
                                        this,
                                        R.style.AppTheme_TextTitle,
                                    )
                                    // Same prefix and title as the stage view, but with no date,
                                    // since no day measurement is shown here.
                                    text = "${locale.text("protocol.result_last_assigned_session")} ${protocol.title}"
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    setMargins(
                                        dp(16),
                                        dp(0),
                                        dp(16),
                                        dp(4),
                                    )
                                }
                            )
                        }

                        // One color string per phase type, in the order PhaseTypes.all() returns
                        // them; Color.parseColor throws IllegalArgumentException for a string it
                        // cannot parse.
                        val colors = PhaseTypes.all()
                            .map { type -> type.color }
                            .toList()

                        // Each stage becomes one full-width button, in the order of state.stages.
                        state.stages.forEachIndexed { index, stage ->

                            linearLayout.addView(
                                MaterialButton(
                                    ThemedContext(
                                        linearLayout.context,
                                        R.style.AppTheme_Button_UnelevatedPrimaryDarkButton
                                    ),
                                    null,
                                    0,
                                ).apply {
                                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                    text = stage.description
                                    textSize = 24f
                                    maxLines = 1
                                    ellipsize = TextUtils.TruncateAt.END
                                    // StateSet.WILD_CARD matches every state, so the tint stays
                                    // the same when pressed or disabled. index % colors.size
                                    // cycles the colors: with 3 colors, stage index 4 takes color
                                    // 1; an empty color list makes this throw ArithmeticException.
                                    backgroundTintList = ColorStateList(
                                        arrayOf(StateSet.WILD_CARD),
                                        intArrayOf(Color.parseColor(colors[index % colors.size]))
                                    )
                                    typeface = Typeface.DEFAULT_BOLD
                                    // Light text color for every button, whatever its tint.
                                    setTextColor(
                                        ColorStateList.valueOf(
                                            ContextColors.getColor(
                                                context,
                                                R.color.text_primary_light,
                                            )
                                        )
                                    )
                                    setPadding(
                                        dp(15),
                                        dp(30),
                                        dp(15),
                                        dp(30),
                                    )
                                    // Only passes the stage id; the stage view appears when the
                                    // view model emits a state with that selection.
                                    setOnClickListener {
                                        viewModel.selectStage(stage.id)
                                        resetScroll()
                                    }
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    // 8.5dp above and below each button leaves 17dp between
                                    // neighbors and 8.5dp at the list's ends.
                                    setMargins(
                                        DensityUtils.dp(16),
                                        DensityUtils.dp(8.5f),
                                        DensityUtils.dp(16),
                                        DensityUtils.dp(8.5f),
                                    )
                                }
                            )
                        }

                        // Like the other branches, this is the scroll view's only child, added
                        // right after removeAllViews.
                        dataBinding.nestedScrollView.addView(
                            linearLayout,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                setMargins(
                                    dp(0),
                                    dp(16),
                                    dp(0),
                                    dp(16),
                                )
                            }
                        )
                    }
                }
        }

        // The returned root holds the scroll view that the collector fills on each emission.
        return dataBinding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Fills one answer list for one stimulus; locale supplies the no-data text shown for missing
     * or zero values.
     */
    internal class AnswerAdapter(
        private val locale: LocaleProvider,
    ) : BaseListAdapter<DayMensuration.Stimulus.Answer, RecyclerView.ViewHolder>(diffCallback) {

        companion object {

            /**
             * Two answers count as the same item when their hash codes match, and as unchanged
             * when equals holds.
             */
            private val diffCallback = object : ListDiff.ItemCallback<DayMensuration.Stimulus.Answer>() {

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
         * Only carries the item view; binding reads the cells through holder.itemView.
         */
        class AnswerViewHolder(
            parent: ViewGroup,
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView)

        /**
         * One answer cell: a vertical column holding the answer, its count and its percent, one
         * text line each.
         */
        internal class AnswerItemView(
            context: Context,
        ) : FrameLayout(context) {

            /**
             * These three are vals assigned once in init, so they exist before any setter can be
             * called.
             */
            val answerView: TextView
            val countView: TextView
            val percentView: TextView

            init {
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(
                        dp(8),
                        dp(10),
                        dp(8),
                        dp(10),
                    )
                }

                // Fixed 65dp width, so every answer cell has the same width and longer text wraps
                // inside it.
                addView(
                    linearLayout,
                    LinearLayout.LayoutParams(
                        dp(65),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )

                // The answer line is bold; count and percent use the regular style at the same
                // 15sp size.
                answerView = TextView(context).apply {
                    TextStyle.applyStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDarkBold,
                    )
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                linearLayout.addView(
                    answerView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // 2dp above and below each text line leaves 4dp between adjacent lines in
                        // the cell.
                        setMargins(
                            dp(0),
                            dp(2),
                            dp(0),
                            dp(2),
                        )
                    },
                )

                countView = TextView(context).apply {
                    TextStyle.applyStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDark,
                    )
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                linearLayout.addView(
                    countView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            dp(0),
                            dp(2),
                            dp(0),
                            dp(2),
                        )
                    },
                )


                percentView = TextView(context).apply {
                    TextStyle.applyStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDark,
                    )
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                linearLayout.addView(
                    percentView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            dp(0),
                            dp(2),
                            dp(0),
                            dp(2),
                        )
                    },
                )
            }

            /**
             * Each setter only replaces the text of one line; the styles set in init stay.
             */
            internal fun setCount(count: String) {
                this.countView.text = count
            }

            internal fun setAnswer(answer: String) {
                this.answerView.text = answer
            }

            internal fun setPercent(percent: String) {
                this.percentView.text = percent
            }
        }

        /**
         * Nothing is bound when getItem returns null or the item view is not an AnswerItemView.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val answerItem = getItem(position)
            if (answerItem != null) {
                val view = holder.itemView as? AnswerItemView
                if (view != null) {
                    // Looked up on each bind and shared by count and percent.
                    val noDataText = locale.text("protocol.task_types.answers.titles.no_data")
                    view.setAnswer(answerItem.answer)
                    // A null count, or one whose toInt() is 0, shows the no-data text; a count of
                    // 5 shows "5", and 0 shows the no-data text.
                    view.setCount(
                        answerItem.count
                            ?.takeIf { it.toInt() != 0 }
                            ?.toString()
                            ?: noDataText
                    )
                    // A null percent, or any value whose toInt() is 0, shows the no-data text;
                    // otherwise the value is passed to NumberRounder.round with 2 and followed by
                    // "%".
                    view.setPercent(
                        answerItem.percent
                            ?.takeIf { it.toInt() != 0 }
                            ?.let {

                                "${NumberRounder.round(it, 2)}%"
                            }
                            ?: noDataText
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Every holder wraps a new AnswerItemView, so the cast in onBindViewHolder succeeds
            // for holders made here.
            return AnswerViewHolder(
                parent,
                AnswerItemView(parent.context),
            )
        }
    }

}
