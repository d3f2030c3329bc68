/*
 * Shows the results of an assigned protocol as views built entirely in code, torn down and rebuilt
 * on each distinct state the view model emits. With no stage selected it lists the stages as
 * colored buttons, and tapping one passes its id to the view model. With a stage selected it shows
 * a header, then each stimulus description above a horizontal list of its answers, then a button
 * that clears the selection; if the measurement is missing or has no data, a no-data message and
 * the same button take its place. The id read from the arguments is handed on in onCreate, and
 * viewModel, locale and dateFormatter must be set before the view is created. AnswerAdapter and
 * AnswerItemView draw each answer as a fixed-width cell of three centered lines.
 */
package online.solvomex.ui.screen.protocol.assigned.shaping.result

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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration

import unnamed.BaseListAdapter
import unnamed.ContextCompatUtil
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.LocaleManager
import unnamed.PhaseTypes
import unnamed.ShapingResultViewModel as ResultViewModel
import unnamed.ScrollResultBinding
import unnamed.TextStyles
import unnamed.bind
import unnamed.dp
import unnamed.roundFloat

/**
 * Keeps no view state of its own between emissions: every widget under the binding's scrollView is
 * recreated from the current state, so the state object is the only source of what is shown.
 */
class ResultFragment : Fragment() {

    /**
     * Read only from inside onCreateView's collector and click listeners; any of these three
     * lateinit fields that is still unassigned when first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ResultViewModel
    lateinit var locale: LocaleManager
    lateinit var dateFormatter: DateFormatter
    /**
     * Reassigned on each onCreateView, so it always points at the binding of the current view,
     * which the coroutine started in that call also draws into.
     */
    private lateinit var dataBinding: ScrollResultBinding

    /**
     * Used after each selection change so the rebuilt content starts at the top. The safe call
     * makes it do nothing when no NestedScrollView with that id is found under the binding root.
     */
    private fun scrollToTop() {
        dataBinding.root.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.scrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0L both when the fragment has no arguments and when the key is absent, so
        // a missing id reaches bind as 0 instead of failing.
        val id = arguments?.getLong("assignedProtocolId", 0L) ?: 0L
        // Runs in onCreate, which comes before onCreateView, the first place viewModel, locale and
        // dateFormatter are read.
        id.bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.protocol_assigned_shaping_result_result_fragment,
            container,
            false
        )
        // The binding wraps the view just inflated, and that same view is what the method returns.
        dataBinding = ScrollResultBinding.bind(view)

        // Observer
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops a state equal to the previous one, so repeated identical
            // emissions do not rebuild the screen. The collector runs in the view lifecycle's
            // scope and stops when the view is destroyed, so it never draws into an old binding.
            viewModel.stateFlow().distinctUntilChanged().collect { state ->
                dataBinding.scrollView.removeAllViews()

                // A non-null selectedId picks the detail view; the stage list further down needs
                // selectedId to be null, so at most one of the two is drawn per emission.
                state.selectedId?.let {
                    val mensuration = state.mensuration
                    // Both a null data list and an empty one go to the no-data branch, as does a
                    // null mensuration.
                    if (mensuration != null && mensuration.data?.isNotEmpty() == true) {
                        // Container
                        val container = LinearLayout(context).apply {
                            orientation = LinearLayout.VERTICAL

                            // Header
                            state.protocol?.let { protocol ->
                                val dayStage =
                                    state.stages.find { stage -> stage.id == state.selectedId }

                                // The header is skipped when protocol is null or no stage in
                                // state.stages has the selected id; the stimuli and the leave
                                // button are still drawn in that case.
                                if (dayStage != null) {
                                    val formattedDate =
                                        dateFormatter.format(mensuration.date)

                                    addView(
                                        LinearLayout(context).apply {
                                            orientation = LinearLayout.VERTICAL

                                            // Title
                                            addView(
                                                TextView(context).apply {
                                                    TextStyles.setTextStyle(
                                                        this,
                                                        R.style.AppTheme_TextTitle
                                                    )
                                                    // The title joins the localized label, the protocol
                                                    // title and the formatted session date in
                                                    // parentheses, separated by spaces.
                                                    text =
                                                        "${locale.getText("protocol.result_last_assigned_session")} ${protocol.title} (${formattedDate})"
                                                },
                                                LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    setMargins(0.dp, 0.dp, 0.dp, 2.dp)
                                                }
                                            )
                                            // Subtitle
                                            addView(
                                                TextView(context).apply {
                                                    TextStyles.setTextStyle(
                                                        this,
                                                        R.style.AppTheme_TextSubTitle
                                                    )
                                                    // Long stage descriptions are cut to one line ending
                                                    // in an ellipsis, so the header keeps a fixed
                                                    // height.
                                                    maxLines = 1
                                                    ellipsize = TextUtils.TruncateAt.END
                                                    text = dayStage.description
                                                },
                                                LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    setMargins(0.dp, 2.dp, 0.dp, 0.dp)
                                                }
                                            )
                                        },
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(16.dp, 0.dp, 16.dp, 4.dp)
                                        }
                                    )
                                }
                            }

                            // Content
                            mensuration.data?.forEach { stimulus ->
                                // Tarefa
                                addView(
                                    LinearLayout(context).apply {
                                        orientation = LinearLayout.VERTICAL

                                        // Estímulo + Respostas
                                        addView(
                                            LinearLayout(context).apply {
                                                // Only one child is added, with weight 3 and zero
                                                // width, so the description gets three quarters of
                                                // the row's inner width and the last quarter stays
                                                // blank. For example, a 360dp row less its 32dp of
                                                // side padding leaves 328dp, of which the text gets
                                                // 246dp.
                                                weightSum = 4f
                                                setBackgroundColor(
                                                    ContextCompatUtil.getColor(
                                                        context,
                                                        R.color.gray_100
                                                    )
                                                )
                                                setPadding(
                                                    16.dp,
                                                    6.dp,
                                                    16.dp,
                                                    6.dp
                                                )

                                                // Estímulo
                                                addView(
                                                    TextView(context).apply {
                                                        TextStyles.setTextStyle(
                                                            this,
                                                            R.style.AppTheme_TextNormalSecondaryDark
                                                        )
                                                        text = stimulus.description
                                                        // Set after the text style so this size takes
                                                        // precedence over any size the style sets; the same
                                                        // order is used for the other explicit sizes below.
                                                        textSize = 15f
                                                        textAlignment =
                                                            View.TEXT_ALIGNMENT_VIEW_START
                                                    },
                                                    LinearLayout.LayoutParams(
                                                        0.dp,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        3f
                                                    )
                                                )
                                            },
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )
                                        // Respostas
                                        addView(
                                            RecyclerView(context).apply {
                                                // Each stimulus gets its own adapter, filled once
                                                // with that stimulus's answers. Nothing is reused
                                                // across emissions because the whole tree is
                                                // rebuilt.
                                                adapter =
                                                    AnswerAdapter(locale).apply {
                                                        submitList(stimulus.answers)
                                                    }
                                                // Horizontal, so the answer cells sit side by side
                                                // and the list scrolls sideways once they are wider
                                                // than the screen.
                                                layoutManager =
                                                    LinearLayoutManager(
                                                        context,
                                                        LinearLayoutManager.HORIZONTAL,
                                                        false
                                                    )
                                                isHorizontalScrollBarEnabled = true
                                                setPadding(
                                                    8.dp,
                                                    0.dp,
                                                    8.dp,
                                                    0.dp
                                                )
                                                overScrollMode =
                                                    View.OVER_SCROLL_NEVER
                                            },
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            ).apply {
                                                // In this vertical LinearLayout the gravity centers
                                                // the wrap-content list horizontally when its cells
                                                // take less than the row's width.
                                                gravity = Gravity.CENTER
                                            }
                                        )
                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                )
                            }

                            // Botões
                            addView(
                                MaterialButton(
                                    ContextThemeWrapper(
                                        context,
                                        R.style.AppTheme_Button_TextPrimaryDarkButton
                                    ),
                                    null,
                                    0
                                ).apply {
                                    // Conteúdo
                                    text =
                                        locale.getText("protocol.buttons.leave_session")
                                    // Passing null clears the selection; a state with no
                                    // selectedId and at least one stage draws the stage list below
                                    // instead of this detail view.
                                    setOnClickListener {
                                        viewModel.selectStage(null)
                                        scrollToTop()
                                    }
                                },
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Margem
                                    setMargins(16.dp, 0.dp, 16.dp, 0.dp)
                                }
                            )
                        }

                        // Carrega
                        dataBinding.scrollView.addView(
                            container,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Margem
                                setMargins(0.dp, 16.dp, 0.dp, 16.dp)
                            }
                        )
                    } else {
                        // Sem dados
                        val container = FrameLayout(requireContext())

                        // Nenhum Resultado Encontrado
                        container.addView(
                            TextView(container.context).apply {
                                // The message is centered in the frame, while the leave button
                                // below is pinned to the bottom edge of the same frame.
                                TextStyles.setTextStyle(
                                    this,
                                    R.style.AppTheme_TextNormalSecondaryDark
                                )
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                text = locale.getText("protocol.no_data")
                            },
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                        )

                        // Botão
                        container.addView(
                            MaterialButton(
                                ContextThemeWrapper(
                                    container.context,
                                    R.style.AppTheme_Button_TextPrimaryDarkButton
                                ),
                                null,
                                0
                            ).apply {
                                // Conteúdo
                                text =
                                    locale.getText("protocol.buttons.leave_session")
                                // Same action as the leave button in the data branch, so the user
                                // can go back to the stage list even when there is nothing to
                                // show.
                                setOnClickListener {
                                    viewModel.selectStage(null)
                                    scrollToTop()
                                }
                            },
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Margem
                                gravity = Gravity.BOTTOM
                                setMargins(16.dp, 0.dp, 16.dp, 16.dp)
                            }
                        )

                        // Requests full height so that the centered message and the bottom-aligned
                        // button are spread over the space instead of stacked.
                        dataBinding.scrollView.addView(
                            container,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                }

                // When stages is empty and nothing is selected, neither branch draws anything and
                // the area stays blank after removeAllViews.
                if (state.stages.isNotEmpty() && state.selectedId == null)
                // Container
                    dataBinding.scrollView.addView(
                        LinearLayout(context).apply {
                            orientation = LinearLayout.VERTICAL

                            // Título
                            state.protocol?.let { protocol ->
                                // Título
                                addView(
                                    TextView(context).apply {
                                        TextStyles.setTextStyle(
                                            this,
                                            R.style.AppTheme_TextTitle
                                        )
                                        // Unlike the detail header, this title has no date,
                                        // because no session is chosen yet.
                                        text =
                                            "${locale.getText("protocol.result_last_assigned_session")} ${protocol.title}"
                                    },
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // Margem
                                        setMargins(16.dp, 0.dp, 16.dp, 4.dp)
                                    }
                                )
                            }

                            // Botões
                            val colorStateList = PhaseTypes.all().map { it.color }.distinct()
                            // The index chooses each button's color by cycling through the
                            // distinct phase colors: with three colors and five stages, indices 0
                            // to 4 get colors 0, 1, 2, 0, 1. Despite its name, colorStateList
                            // holds color strings, each of which Color.parseColor must accept or
                            // it throws IllegalArgumentException.
                            state.stages
                                .forEachIndexed { index, stage ->
                                    addView(
                                        MaterialButton(
                                            ContextThemeWrapper(
                                                context,
                                                R.style.AppTheme_Button_UnelevatedPrimaryDarkButton
                                            ),
                                            null,
                                            0
                                        ).apply {
                                            // Conteúdo
                                            textAlignment =
                                                View.TEXT_ALIGNMENT_VIEW_START
                                            // Shown in large bold text on a single line, cut with
                                            // an ellipsis when too long, so every stage button
                                            // keeps the same height.
                                            text = stage.description
                                            textSize = 24f
                                            maxLines = 1
                                            ellipsize = TextUtils.TruncateAt.END

                                            // Cores
                                            setBackgroundTintList(
                                                ColorStateList(
                                                    arrayOf(
                                                        StateSet.WILD_CARD
                                                    ), intArrayOf(
                                                        Color.parseColor(
                                                            colorStateList[index % colorStateList.size]
                                                        )
                                                    )
                                                )
                                            )

                                            // Texto
                                            typeface = Typeface.DEFAULT_BOLD
                                            // The text color is set through a ColorStateList, and
                                            // the background tint uses a single wildcard state, so
                                            // neither color changes when the button is pressed or
                                            // disabled.
                                            setTextColor(
                                                ColorStateList.valueOf(
                                                    ContextCompatUtil.getColor(
                                                        context,
                                                        R.color.text_primary_light
                                                    )
                                                )
                                            )

                                            // Padding
                                            setPadding(
                                                15.dp,
                                                30.dp,
                                                15.dp,
                                                30.dp,
                                            )

                                            // Clique
                                            setOnClickListener {
                                                // Hands the tapped stage's id to the view model; the
                                                // screen changes only once stateFlow emits a state
                                                // that differs from the last one.
                                                viewModel.selectStage(stage.id)
                                                scrollToTop()
                                            }
                                        },
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            // Margem
                                            setMargins(
                                                16.dp,
                                                8.5f.dp,
                                                16.dp,
                                                8.5f.dp,
                                            )
                                        }
                                    )
                                }
                        },
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Margem
                            setMargins(0.dp, 16.dp, 0.dp, 16.dp)
                        }
                    )
            }
        }

        // Retorno
        return view
    }

    /**
     * Only delegates; the state collector needs no manual stopping, since it was launched in the
     * view lifecycle's scope, which is cancelled when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turns a stimulus's answers into AnswerItemView cells. The diff callback below decides which
     * entries count as the same item when a list is submitted.
     */
    class AnswerAdapter(
        private val locale: LocaleManager
    ) : BaseListAdapter<DayMensuration.Stimulus.Answer, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<DayMensuration.Stimulus.Answer>() {
            override fun areItemsTheSame(
                oldItem: DayMensuration.Stimulus.Answer,
                newItem: DayMensuration.Stimulus.Answer
            ): Boolean {
                // Item identity rests on hashCode alone, so two answers with equal hashes are
                // treated as the same entry and then compared with equals below.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: DayMensuration.Stimulus.Answer,
                newItem: DayMensuration.Stimulus.Answer
            ): Boolean {
                // Uses equals, so a matched item is rebound only when Answer's equality says its
                // content differs.
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Cells are built in code instead of inflated, so every holder's itemView is an
            // AnswerItemView, which onBindViewHolder relies on.
            return AnswerViewHolder(
                parent,
                AnswerItemView(parent.context)
            )
        }

        // Fills the three lines of a cell. A count that is null or zero shows the localized
        // no-data text, as does a percent that is null or 0.0. For example, count 3 shows "3" and
        // count 0 shows the no-data text. A non-zero percent shows the result of roundFloat with
        // 2, followed by a percent sign.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Resposta
            val answer = getItem(position) ?: return

            // Ligando resposta a View
            val view = holder.itemView as? AnswerItemView ?: return

            // Texto
            val noData = locale.getText("protocol.task_types.answers.titles.no_data")

            // Título
            view.setTitle(answer.answer)

            // Subtítulo
            view.setSubtitle(answer.count?.takeIf { it.toInt() != 0 }?.toString() ?: noData)

            // Valor
            view.setValue(
                answer.percent?.takeIf { it.toDouble() != 0.0 }
                    ?.let {
                        "${(it roundFloat 2)}%"
                    } ?: noData
            )
        }

        // A fixed-width cell with three stacked, centered lines for the answer, its count and its
        // percent. The text views are created once in init and later changed only through the
        // three setters.
        class AnswerItemView(context: Context) : FrameLayout(context) {
            /**
             * Each of the three view fields is a val assigned exactly once in init; the setters
             * only replace its text.
             */
            private val titleView: TextView
            private val subtitleView: TextView
            private val valueView: TextView

            /**
             * The inner vertical layout carries the padding and holds the three text views in
             * order: title, subtitle, value.
             */
            init {
                // Layout
                val layout = LinearLayout(context).apply {
                    // Orientação vertical
                    orientation = LinearLayout.VERTICAL

                    // Padding
                    setPadding(8.dp, 10.dp, 8.dp, 10.dp)
                }
                // The 65dp width makes every answer cell the same width whatever its text, so the
                // answers line up as even columns in the horizontal list.
                addView(
                    layout,
                    LinearLayout.LayoutParams(
                        65.dp,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                // Título
                titleView = TextView(context).apply {
                    // The title uses the bold variant of the style; the subtitle and value share
                    // the regular one.
                    TextStyles.setTextStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDarkBold
                    )
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                layout.addView(
                    titleView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dp, 2.dp, 0.dp, 2.dp)
                    }
                )

                // Subtítulo
                subtitleView = TextView(context).apply {
                    TextStyles.setTextStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDark
                    )
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                layout.addView(
                    subtitleView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dp, 2.dp, 0.dp, 2.dp)
                    }
                )

                // Valor
                valueView = TextView(context).apply {
                    TextStyles.setTextStyle(
                        this,
                        R.style.AppTheme_TextNormalPrimaryDark
                    )
                    textSize = 15f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                layout.addView(
                    valueView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dp, 2.dp, 0.dp, 2.dp)
                    }
                )
            }

            /**
             * The three setters only replace text and are called on every bind, so a reused cell
             * never keeps text from its previous answer.
             */
            fun setTitle(text: String) {
                titleView.text = text
            }

            fun setSubtitle(text: String) {
                subtitleView.text = text
            }

            fun setValue(text: String) {
                valueView.text = text
            }
        }

        // A plain holder; the adapter gets at the cell through itemView and a cast, not through
        // fields of its own.
        class AnswerViewHolder(parent: ViewGroup, view: View) :
            RecyclerView.ViewHolder(view)
    }
}
