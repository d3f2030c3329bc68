/*
 * Builds an assigned protocol's result screen in code, clearing and refilling a scroll container
 * each time the view model emits a state. With no stage selected and at least one stage, it shows
 * a title and one colored button per stage, and tapping a button asks the view model to select
 * that stage. With a stage selected, it shows either a no-data message or a header with one block
 * per stimulus: a gray description row above a horizontal list of answer columns drawn by the
 * nested AnswerAdapter. A leave button in both selected-stage layouts clears the selection, so the
 * next state shows the stage list again. The fields locale, dateFormatter and viewModel are read
 * in onCreateView and the collector, so they must be set by then; onCreate hands the fragment to
 * AssignedProtocolArgs.inject before that.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.result

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.StateSet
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
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration
import unnamed.AssignedProtocolArgs
import unnamed.BaseListAdapter
import androidx.core.content.ContextCompat as ContextColors
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import androidx.recyclerview.widget.DiffUtil.ItemCallback as DiffUtilCallback
import unnamed.LocaleProvider
import unnamed.NumberRounder
import unnamed.PhaseTypes as PhaseTypeProvider
import unnamed.ProtocolAssignedMandResultFragmentBinding
import unnamed.ResultState2 as ResultState
import unnamed.ResultViewModel4 as ResultViewModel
import androidx.core.widget.TextViewCompat as ViewStyleUtils
import unnamed.dpToPx

/**
 * Has no XML content of its own: the inflated layout only supplies the container, and every child
 * view is created in the state collector.
 */
class ResultFragment : Fragment() {

    /**
     * Every visible string comes from translate with a key. The same instance is passed to each
     * AnswerAdapter for its no-data text.
     */
    lateinit var locale: LocaleProvider

    /**
     * Formats dayMensuration.date for the stage title in the selected-stage view.
     */
    lateinit var dateFormatter: DateFormatter

    /**
     * Supplies states through stateFlow() and receives selectStage calls from the stage buttons
     * and both leave buttons.
     */
    lateinit var viewModel: ResultViewModel

    /**
     * Assigned in onCreateView. scrollToTop and the collector read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ProtocolAssignedMandResultFragmentBinding

    /**
     * Runs right after every selectStage call so the rebuilt content starts at the top. If the
     * root holds no view with that id, findViewById returns null and nothing scrolls.
     */
    private fun scrollToTop() {
        val scrollView = dataBinding.root.findViewById<NestedScrollView?>(R.id.nested_scroll_view)
        scrollView?.scrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is missing, the id falls back to 0L and is still
        // passed on.
        val assignedProtocolId = arguments?.getLong("assignedProtocolId", 0L) ?: 0L
        // Receives the id and the fragment before onCreateView reads the lateinit fields.
        AssignedProtocolArgs.inject(assignedProtocolId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // itself. The binding wraps that inflated view.
        dataBinding = ProtocolAssignedMandResultFragmentBinding.bind(
            inflater.inflate(
                R.layout.protocol_assigned_mand_result_result_fragment, container, false
            )
        )

        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed and never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state is cast to ResultState, and the whole screen is rebuilt from it.
            viewModel.stateFlow().collect { state ->
                val currentState = state
                                   as ResultState

                // Without this, views from earlier states would pile up under the new ones,
                // because every branch below only adds views.
                dataBinding.scrollView.removeAllViews()

                // Дневная мензурация.
                val dayMensuration = currentState.dayMensuration
                // Выбранный этап.
                val selectedStageId = currentState.selectedStageId

                // There are three outcomes: a selected stage draws the detail view; no selection
                // with stages draws the stage list; no selection and no stages leaves the
                // container empty.
                if (selectedStageId != null) {
                    // A null day measurement, null data or empty data list all lead to the no-data
                    // layout.
                    if (dayMensuration == null || dayMensuration.data.isNullOrEmpty()) {
                        // A FrameLayout lets the message sit centered while the button is pinned
                        // to the bottom on its own.
                        val parent = FrameLayout(requireContext())

                        val message = TextView(parent.context).apply {
                            ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
                            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                            text = locale.translate(key = "protocol.no_data")
                        }

                        parent.addView(
                            message, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            })

                        // The button style comes from wrapping the context in that theme, with
                        // null attributes and a default style attribute of 0.
                        val leaveButton = MaterialButton(
                            ContextThemeWrapper(
                                parent.context, R.style.AppTheme_Button_TextPrimaryDarkButton
                            ),
                            null,
                            0
                        ).apply {
                            text = locale.translate(
                                key = "protocol.buttons.leave_session"
                            )
                            // Clearing the selection makes the next state take the stage-list
                            // branch.
                            setOnClickListener {
                                viewModel.selectStage(stageId = null)
                                scrollToTop()
                            }
                        }

                        parent.addView(
                            leaveButton, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.BOTTOM
                                setMargins(
                                    16.dpToPx,
                                    0.dpToPx,
                                    16.dpToPx,
                                    16.dpToPx,
                                )
                            })

                        // The frame's height is MATCH_PARENT so it fills the container; that is
                        // what places the bottom-gravity button at the bottom edge.
                        dataBinding.scrollView.addView(
                            parent,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                            )
                        )
                        // Ends the handling of this emission only; the collector still handles
                        // later states.
                        return@collect
                    }

                    // Collects the header, the stimulus blocks and the leave button as a single
                    // vertical column.
                    val layout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                    }

                    val protocol = currentState.protocol

                    // The stage is matched by id. If no stage matches, or protocol is null, the
                    // header is skipped but the data blocks and leave button are still drawn.
                    val stage = currentState.stages.firstOrNull {
                        it.id == selectedStageId
                    }

                    if (protocol != null && stage != null) {
                        // dayMensuration is known to be non-null here because the no-data branch
                        // above has already returned.
                        val date = dateFormatter.format(dayMensuration.date)

                        val title = LinearLayout(layout.context).apply {
                            orientation = LinearLayout.VERTICAL

                            val title = TextView(this.context).apply {
                                ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextTitle)
                                // Renders as the translated prefix, then the protocol title, then
                                // the date in parentheses.
                                text = "${
                                    locale.translate(
                                        key = "protocol.result_last_assigned_session"
                                    )
                                } ${protocol.title} ($date)"
                            }

                            addView(
                                title, LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        0.dpToPx,
                                        0.dpToPx,
                                        0.dpToPx,
                                        2.dpToPx
                                    )
                                })

                            val subtitle = TextView(this.context).apply {
                                ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextSubTitle)
                                // A long stage description is cut to one line ending in an
                                // ellipsis.
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                text = stage.description
                            }

                            addView(
                                subtitle, LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(
                                        0.dpToPx,
                                        2.dpToPx,
                                        0.dpToPx,
                                        0.dpToPx
                                    )
                                })
                        }

                        // The 16dp side margins line the header up with the 16dp side padding of
                        // the stimulus rows below.
                        layout.addView(title, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                16.dpToPx,
                                0.dpToPx,
                                16.dpToPx,
                                4.dpToPx,
                            )
                        })
                    }

                    // Данные.
                    dayMensuration.data?.forEach { dataItem ->
                        val item =
                            LinearLayout(layout.context).apply {
                                // Each stimulus becomes a vertical block: a header row with its
                                // description, then its answers.
                                orientation = LinearLayout.VERTICAL

                                val header = LinearLayout(
                                    this.context
                                ).apply {
                                    // With weightSum 4 and the description weighted 3, the
                                    // description takes three quarters of the row's inner width
                                    // and the last quarter stays empty. For example, 400px of
                                    // inner width gives 300px to the text.
                                    weightSum = 4f
                                    setBackgroundColor(
                                        ContextColors.getColor(this.context, R.color.gray_100)
                                    )

                                    // The same 6dp goes on top and bottom, while the sides use
                                    // 16dp.
                                    val padding = 6.dpToPx

                                    setPadding(16.dpToPx, padding, 16.dpToPx, padding)

                                    val stimulusDescription =
                                        TextView(
                                            this.context
                                        ).apply {
                                            ViewStyleUtils.setTextAppearance(
                                                this,
                                                R.style.AppTheme_TextNormalSecondaryDark
                                            )
                                            text = dataItem.description
                                            textSize = 15f
                                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                        }

                                    // Width 0 together with a weight is the LinearLayout
                                    // convention for letting the weight set the width.
                                    addView(
                                        stimulusDescription,
                                        LinearLayout.LayoutParams(
                                            0.dpToPx,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            3f,
                                        )
                                    )
                                }

                                addView(
                                    header,
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                    )
                                )

                                // Each stimulus gets its own RecyclerView and adapter, so the
                                // answers of different stimuli scroll independently.
                                val answersView =
                                    RecyclerView(this.context).apply {
                                        // 1. Создаем адаптер для списка ответов.
                                        val stimulusAdapter = AnswerAdapter(locale)

                                        // 2. Передаем данные.
                                        stimulusAdapter.submitList(dataItem.answers)

                                        this.adapter = stimulusAdapter

                                        // 3. Настраиваем горизонтальный LayoutManager.
                                        this.layoutManager =
                                            LinearLayoutManager(
                                                this.context,
                                                LinearLayoutManager.HORIZONTAL,
                                                false,
                                            )

                                        // 4. Настраиваем отображение для скролла.
                                        this.isHorizontalScrollBarEnabled = true

                                        // 5. Настраиваем отступы.
                                        setPadding(8.dpToPx, 0.dpToPx, 8.dpToPx, 0.dpToPx)

                                        // 6. Отключаем тень при прокрутке до конца.
                                        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                    }

                                // With WRAP_CONTENT width and center gravity, a short answer row
                                // is centered, while a row wider than the screen fills the width
                                // and scrolls.
                                val itemParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                )

                                itemParams.gravity = Gravity.CENTER

                                addView(answersView, itemParams)
                            }

                        layout.addView(
                            item,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                        )
                    }

                    // Works like the no-data leave button: it clears the selection and scrolls to
                    // the top. Here it comes after the last stimulus block.
                    val leaveButton = MaterialButton(
                        ContextThemeWrapper(
                            layout.context, R.style.AppTheme_Button_TextPrimaryDarkButton
                        ),
                        null,
                        0
                    ).apply {
                        text = locale.translate(
                            key = "protocol.buttons.leave_session"
                        )
                        setOnClickListener {
                            viewModel.selectStage(stageId = null)
                            scrollToTop()
                        }
                    }

                    layout.addView(leaveButton, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            16.dpToPx,
                            0.dpToPx,
                            16.dpToPx,
                            0.dpToPx,
                        )
                    })

                    // The 16dp top and bottom margins apply to the column as a whole.
                    dataBinding.scrollView.addView(
                        layout, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            setMargins(
                                0.dpToPx,
                                16.dpToPx,
                                0.dpToPx,
                                16.dpToPx
                            )
                        })

                    // Skips the stage-list branch below, which only applies when no stage is
                    // selected.
                    return@collect
                }

                val stages = currentState.stages

                // This branch is reached only with no stage selected. If there are no stages,
                // nothing is added and the container stays empty.
                if (stages.isNotEmpty() && currentState.selectedStageId == null) {
                    val layout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                    }

                    // The title is left out when protocol is null. Unlike the detail header, it
                    // carries no date.
                    currentState.protocol?.let { protocol ->
                        layout.addView(TextView(layout.context).apply {
                            ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextTitle)
                            text = "${
                                locale.translate(
                                    key = "protocol.result_last_assigned_session"
                                )
                            } ${protocol.title}"
                        },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    16.dpToPx,
                                    0.dpToPx,
                                    16.dpToPx,
                                    4.dpToPx,
                                )
                            })
                    }

                    // The color strings are parsed below with Color.parseColor, which throws
                    // IllegalArgumentException on a string it cannot read. If the list is empty,
                    // index % colors.size divides by zero and throws ArithmeticException.
                    val colors = PhaseTypeProvider.all().map { phaseType -> phaseType.color }.toList()

                    // Colors cycle by index: with five colors, the stage at index 7 gets colors[7
                    // % 5] = colors[2].
                    stages.forEachIndexed { index, stage ->
                        layout.addView(
                            MaterialButton(
                                ContextThemeWrapper(
                                    layout.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton
                                ),
                                null,
                                0,
                            ).apply {
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                text = stage.description
                                textSize = 24f
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                // A single WILD_CARD state gives the button the same tint when
                                // pressed, focused or disabled, replacing the style's own state
                                // colors.
                                backgroundTintList =
                                    android.content.res.ColorStateList(
                                        arrayOf<IntArray>(StateSet.WILD_CARD), // Применяется ко всем
                                        // состояниям
                                        intArrayOf(Color.parseColor(colors[index % colors.size])),
                                    )
                                typeface = Typeface.DEFAULT_BOLD
                                // The text color is fixed for every state so it stays readable on
                                // any phase color.
                                setTextColor(
                                    android.content.res.ColorStateList.valueOf(
                                        ContextColors.getColor(context, R.color.text_primary_light)
                                    )
                                )
                                setPadding(
                                    15.dpToPx,
                                    30.dpToPx,
                                    15.dpToPx,
                                    30.dpToPx,
                                )
                                // After selecting, the next state takes the detail branch for this
                                // stage.
                                setOnClickListener {
                                    viewModel.selectStage(stageId = stage.id)
                                    scrollToTop()
                                }
                            },
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Margins of neighboring LinearLayout children do not merge, so
                                // two adjacent stage buttons end up 8.5 + 8.5 = 17dp apart.
                                setMargins(
                                    16.dpToPx,
                                    8.5f.dpToPx,
                                    16.dpToPx,
                                    8.5f.dpToPx
                                )
                            })
                    }

                    // The stage list gets the same 16dp top and bottom margins as the detail
                    // column.
                    dataBinding.scrollView.addView(layout,
                        FrameLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            setMargins(
                                0.dpToPx,
                                16.dpToPx,
                                0.dpToPx,
                                16.dpToPx,
                            )
                        })
                }
            }
        }

        // The root is returned while the container is still empty; content appears once the
        // collector handles the first state.
        return dataBinding.root
    }

    /**
     * Lists one stimulus's answers as fixed-width columns. It uses a single view type, and
     * AnswerDiffCallback decides which items changed when a new list is submitted.
     */
    class AnswerAdapter(private val locale: LocaleProvider) :
        BaseListAdapter<
            DayMensuration.Stimulus.Answer,
            RecyclerView.ViewHolder,
        >(
            AnswerDiffCallback()
        ) {

        /**
         * If the item at this position is null, or the holder's view is not an AnswerItemView,
         * nothing is bound and the view keeps whatever text it already had.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Получаем ответ по позиции.
            getItem(position)?.let { answer ->
                // Приводим itemView к нашему кастомному View.
                (holder.itemView as? AnswerItemView)?.let { answerView ->
                    // Получаем текст прочерка/нет данных.
                    val stub = locale.translate(
                        key = "protocol.task_types.answers.titles.no_data"
                    )
                    // Устанавливаем значение ответа.
                    answerView.setAnswerText(answer.answer)
                    // Устанавливаем количество ответа.
                    answerView.setCountText(
                        text = if (answer.count != null && answer.count.toInt() != 0) {
                            // A count is shown only when it is non-null and its toInt() is not 0;
                            // otherwise the translated no-data text appears. For example, a count
                            // of 0 shows the stub.
                            answer.count.toString()
                        } else {
                            stub
                        }
                    )
                    // The percent follows the same rule: 0.75 gives toInt() = 0 and shows the
                    // stub, while 12.5 is passed to NumberRounder.round with 2 and then gets a "%"
                    // appended.
                    answerView.setPercentText(
                        text = if (answer.percent != null && answer.percent.toInt() != 0) {
                            "${NumberRounder.round(answer.percent, 2)}%"
                        } else {
                            stub
                        }
                    )
                }
            }
        }

        /**
         * Each holder gets a new AnswerItemView built in code, so the adapter needs no item layout
         * resource.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Создаем экземпляр нашего элемента списка.
            val answerView = AnswerItemView(context = parent.context)
            // The view passed here becomes itemView, which onBindViewHolder casts back to
            // AnswerItemView.
            return AnswerViewHolder(parent, answerView)
        }

        /**
         * ViewHolder для нашего элемента.
         */
        private class AnswerViewHolder(
            parent: ViewGroup,
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView)

        /**
         * Кастомный View для отображения информации об ответе.
         * Отображает Ответ, Количество ответов и Процент от общего числа ответов.
         */
        private class AnswerItemView(context: Context) : FrameLayout(context) {

            /**
             * TextView для отображения ответа.
             */
            private val answerView: TextView

            /**
             * TextView для отображения количества ответа.
             */
            private val countView: TextView

            /**
             * TextView для отображения процента от общего числа ответов.
             */
            private val percentView: TextView

            /**
             * Stacks three centered texts in one column: the answer in bold, then the count, then
             * the percent.
             */
            init {
                val layout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(8.dpToPx, 10.dpToPx, 8.dpToPx, 10.dpToPx)
                }

                // A fixed width of 65dp makes every answer column the same width, whatever its
                // text length.
                addView(layout, LinearLayout.LayoutParams(
                    65.dpToPx,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ))

                // Текстовое отображение ответа.
                answerView = TextView(context).apply {
                    ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDarkBold)
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                layout.addView(answerView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0.dpToPx, 2.dpToPx, 0.dpToPx, 2.dpToPx)
                })

                // Текстовое отображение количества.
                countView = TextView(context).apply {
                    ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDark)
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                layout.addView(countView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(0.dpToPx, 2.dpToPx, 0.dpToPx, 2.dpToPx)
                })

                percentView = TextView(context).apply {
                    ViewStyleUtils.setTextAppearance(this, R.style.AppTheme_TextNormalPrimaryDark)
                    textSize = 15f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                }

                layout.addView(percentView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(0.dpToPx, 2.dpToPx, 0.dpToPx, 2.dpToPx)
                })
            }

            /**
             * Устанавливает текст ответа в текстовое отображение ответа.
             */
            fun setAnswerText(text: String) {
                answerView.text = text
            }

            /**
             * Устанавливает текст количество ответа в текстовое отображение количества ответов.
             */
            fun setCountText(text: String) {
                countView.text = text
            }

            /**
             * Устанавливает текст процента от общего числа ответов в текстовое отображение
             * процента от общего числа ответов.
             */
            fun setPercentText(text: String) {
                percentView.text = text
            }
        }

        /**
         * Сравнение элементов для адаптера.
         */
        private class AnswerDiffCallback :
            DiffUtilCallback<
                DayMensuration.Stimulus.Answer
                >() {

            /**
             * Проверка, являются ли два объекта одним и тем же.
             */
            override fun areItemsTheSame(
                oldItem: DayMensuration.Stimulus.Answer,
                newItem: DayMensuration.Stimulus.Answer,
            ): Boolean {
                // Two answers count as the same item when their hash codes match. Only then is
                // areContentsTheSame asked whether the row must be rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }

            /**
             * Проверка, имеют ли объекты одинаковое содержимое.
             */
            override fun areContentsTheSame(
                oldItem: DayMensuration.Stimulus.Answer,
                newItem: DayMensuration.Stimulus.Answer,
            ): Boolean {
                // Rebinding happens only when equals reports that the contents differ.
                return oldItem == newItem
            }
        }
    }
}
