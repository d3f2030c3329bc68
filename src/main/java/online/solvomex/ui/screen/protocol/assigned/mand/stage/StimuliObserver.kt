/*
 * Rebuilds the stimuli section of a stage whenever a stimuli list arrives. It draws a header row
 * and then, for each visible stimulus in index order, a block with its description and attempt
 * count, five slots for recorded answers, rows of answer buttons and an undo button. Besides the
 * list it receives, it reads the current values of stimulusStatesLiveData,
 * checklistAnswersLiveDataView and stageChecklistAnswers from the view model, using them as they
 * stand when the list is drawn. Taps on answer and undo buttons go to AnswerClickListener and
 * UndoClickListener, which call the fragment through this observer.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.util.StateSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.widget.Divider

import unnamed.ScreenMetrics
import unnamed.StageViewModel3
import unnamed.withAlpha

/**
 * This field is public because the answer and undo listeners reach recordAnswer, undoAttempt and
 * locale through it.
 */
class StimuliObserver(
    private val viewModel: StageViewModel3,
    val fragment: StageFragment,
    private val view: View
) : Observer<List<Stimulus>?> {
    override fun onChanged(stimuli: List<Stimulus>?) {
        showStimuli(stimuli)
    }

    /**
     * A null list leaves the screen untouched, including the save button. Otherwise activeCount
     * counts only visible stimuli, matching the blocks drawn below; for example, 4 stimuli with 3
     * visible give 3, which later marks the last block.
     */
    fun showStimuli(stimuli: List<Stimulus>?) {
        stimuli?.also { stimuliList ->
            val activeCount = stimuliList.filter { it.isVisible }.count()
            // Any non-null list, even an empty one, makes the save button visible.
            view.findViewById<MaterialButton>(R.id.save_session_button)?.setVisibility(View.VISIBLE)
            // The header and list containers are both emptied before anything is added, so
            // repeated emissions do not stack copies. An empty list still redraws the header but
            // adds no blocks.
            view.findViewById<FrameLayout>(R.id.passage_stage_stimuli_frame_layout)?.also { stimulsFrameLayout ->
                stimulsFrameLayout.findViewById<FrameLayout>(R.id.stage_stimuli_header_frame_layout)?.also { stimuliHeaderLayout ->
                    stimuliHeaderLayout.removeAllViews()
                }
                stimulsFrameLayout.findViewById<LinearLayout>(R.id.stage_stimuli_linear_layout)?.also { stimuliLinearLayout ->
                    stimuliLinearLayout.removeAllViews()
                }
                // The header is a padded constraint layout on the list header colour, with the
                // stimuli label pinned to the start, the attempts label pinned to the end, and
                // both centred vertically.
                stimulsFrameLayout.findViewById<FrameLayout>(R.id.stage_stimuli_header_frame_layout)?.also { stimuliHeaderLayout ->
                    val headerLayout = ConstraintLayout(stimuliHeaderLayout.context).apply {
                        setPadding(
                            ScreenMetrics.dpToPx(16f),
                            ScreenMetrics.dpToPx(6f),
                            ScreenMetrics.dpToPx(16f),
                            ScreenMetrics.dpToPx(6f),
                        )
                        setBackgroundColor(ContextCompat.getColor(this.context, R.color.list_header_background))
                        // Both labels use the same secondary text style at 12sp and take their
                        // text from the fragment's locale.
                        addView(
                            TextView(this.context).apply {
                                TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
                                text = fragment.locale.translate("protocol.stimuluses")
                                textSize = 12f
                            },
                            ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                        )
                        addView(
                            TextView(this.context).apply {
                                TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
                                text = fragment.locale.translate("protocol.attempts")
                                textSize = 12f
                            },
                            ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                        )
                    }
                    stimuliHeaderLayout.addView(
                        headerLayout,
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    )
                }
                // Sorting by index happens before invisible stimuli are dropped, so i is the
                // position among visible stimuli. This keeps i in the same range as activeCount
                // and puts blocks on screen in index order.
                stimulsFrameLayout.findViewById<LinearLayout>(R.id.stage_stimuli_linear_layout)?.also { stimulsLinearLayout ->

                    stimuliList.sortedBy { stimulus -> stimulus.index }.filter { it.isVisible }.forEachIndexed { i, stimulus ->
                        val stimulusLayout = LinearLayout(stimulsLinearLayout.context)
                        // Each block is a vertical layout holding, in this order, the description
                        // row, the answer slots, the answer button rows with the undo button, and
                        // an optional divider.
                        stimulusLayout.apply {
                            orientation = LinearLayout.VERTICAL
                            addView(
                                LinearLayout(this.context).apply {
                                    orientation = LinearLayout.HORIZONTAL
                                    // With a weight sum of 4, the description gets three parts and
                                    // the attempt count one part of the row's width.
                                    weightSum = 4f
                                    addView(
                                        ConstraintLayout(this.context).apply {
                                            addView(
                                                TextView(this.context).apply {
                                                    TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
                                                    // The id is the fragment's description base plus the
                                                    // stimulus index; index 7 gives 2007 here and 3007
                                                    // on the attempt count below. The sum is converted
                                                    // to Int for the view id.
                                                    id = (fragment.descriptionIdBase + stimulus.index).toInt()
                                                    text = stimulus.description
                                                    textSize = 14f
                                                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                                },
                                                ConstraintLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ).apply {
                                                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                                }
                                            )

                                        },
                                        LinearLayout.LayoutParams(
                                            ScreenMetrics.dpToPx(0f),
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ).apply {
                                            // Zero width together with weight 3 makes this cell
                                            // take three quarters of the width left in the row.
                                            weight = 3f
                                        }
                                    )
                                    addView(
                                        TextView(this.context).apply {
                                            TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
                                            id = (fragment.attemptsIdBase + stimulus.index).toInt()
                                            // The attempt count is shown as a plain number,
                                            // aligned to the end of its cell.
                                            text = stimulus.attemptCount.toString()
                                            textSize = 14f
                                            textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                                        },
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ).apply {
                                            weight = 1f
                                        }
                                    )
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    setMargins(
                                        ScreenMetrics.dpToPx(6f),
                                        ScreenMetrics.dpToPx(5f),
                                        ScreenMetrics.dpToPx(6f),
                                        ScreenMetrics.dpToPx(5f),
                                    )
                                }
                            )
                            addView(
                                LinearLayout(this.context).apply {
                                    orientation = LinearLayout.HORIZONTAL
                                    // The weight sum of 5 with weight 1 per slot gives each of the
                                    // five slots an equal fifth of the row.
                                    weightSum = 5f
                                    // The stimulus's state is found by uuid and its first five
                                    // answer ids are kept. If there is no state list, no matching
                                    // state or no answers, the list is empty and all slots stay
                                    // blank.
                                    val answerIds = viewModel.stimulusStatesLiveData.value?.find { it.stimulusUuid == stimulus.uuid }
                                        ?.answers?.take(5) ?: emptyList()
                                    // Always five slots, empty ones for missing answers
                                    for (answerIndex in 0 until 5) {
                                        // getOrNull returns null past the end, so with two
                                        // recorded answers, slots 0 and 1 get ids and slots 2 to 4
                                        // get null.
                                        val answerId = answerIds.getOrNull(answerIndex)
                                        // The slot label is the matching answer's custom title or,
                                        // failing that, its translated title. With no match or no
                                        // answer list, the label is empty.
                                        val stateText =
                                            viewModel.checklistAnswersLiveDataView.value?.find { answerId == it.id }
                                                ?.let { answer ->
                                                    answer.customTitle ?: fragment.locale.translate(answer.title)
                                                } ?: ""

                                        // A slot with a label is tinted solid gray_200, and an
                                        // empty slot gets the same gray at half alpha, so unfilled
                                        // slots look faded.
                                        val buttonBgColorStateList = if (stateText.isNotEmpty()) {
                                            ColorStateList(
                                                arrayOf(StateSet.WILD_CARD),
                                                intArrayOf(
                                                    ContextCompat.getColor(
                                                        this.context,
                                                        R.color.gray_200
                                                    )
                                                )
                                            )
                                        } else {
                                            ColorStateList(
                                                arrayOf(StateSet.WILD_CARD),
                                                intArrayOf(
                                                    ContextCompat.getColor(this.context, R.color.gray_200)
                                                        .withAlpha(0.5f)
                                                )
                                            )
                                        }
                                        addView(
                                            MaterialButton(
                                                ContextThemeWrapper(this.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton),
                                                null, 0
                                            ).apply {
                                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                                text = stateText
                                                textSize = 18f
                                                backgroundTintList = buttonBgColorStateList
                                                setTypeface(Typeface.DEFAULT_BOLD)
                                                // Slots only display answers and are never
                                                // clickable; their dark text colour stays fixed
                                                // whatever the state.
                                                isEnabled = false
                                                setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.text_primary_dark)))
                                                setPadding(
                                                    ScreenMetrics.dpToPx(0f),
                                                    ScreenMetrics.dpToPx(14f),
                                                    ScreenMetrics.dpToPx(0f),
                                                    ScreenMetrics.dpToPx(14f),
                                                )

                                            },
                                            LinearLayout.LayoutParams(
                                                ScreenMetrics.dpToPx(0f),
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ).apply {
                                                setMargins(
                                                    ScreenMetrics.dpToPx(6f),
                                                    ScreenMetrics.dpToPx(0f),
                                                    ScreenMetrics.dpToPx(6f),
                                                    ScreenMetrics.dpToPx(0f),
                                                )
                                                weight = 1f
                                                gravity = Gravity.CENTER
                                            }
                                        )
                                    }
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply {
                                    setMargins(
                                        ScreenMetrics.dpToPx(0f),
                                        ScreenMetrics.dpToPx(0f),
                                        ScreenMetrics.dpToPx(0f),
                                        ScreenMetrics.dpToPx(0f),
                                    )
                                }
                            )
                            // Answer buttons come from the stage's checklist answers. When that
                            // value is null, neither the answer rows nor the undo button are added
                            // to the block.
                            val answers = viewModel.stageChecklistAnswers.value
                            if (answers != null) {
                                // A row holds 3 buttons when the answer count divides by 3, and 2
                                // otherwise. For example, 6 answers give two rows of 3, 4 answers
                                // give two rows of 2, and 5 answers give rows of 2, 2 and 1.
                                val dividerCount = if (answers.size % 3 == 0) 3 else if (answers.size % 2 == 0) 2 else 2
                                var currentAnswerLayout: LinearLayout? = null
                                // A new row starts at every answer index that is a multiple of
                                // dividerCount, and later answers go into the row kept in
                                // currentAnswerLayout until the next one starts.
                                answers.forEachIndexed { answerIndex, choksTOnsAnswerViewModel ->
                                    if (answerIndex % dividerCount == 0) {
                                        val answerRowLayout = LinearLayout(this.context).apply {
                                            orientation = LinearLayout.HORIZONTAL
                                            // A row started by the very last answer holds only
                                            // that button, so its weight sum is 1 and the button
                                            // spans the full width. With 5 answers, this happens
                                            // for the row started at index 4.
                                            weightSum = (if (answerIndex == answers.size - 1) 1f else dividerCount * 1f)
                                        }
                                        addView(
                                            answerRowLayout,
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                            )
                                        )

                                        currentAnswerLayout = answerRowLayout
                                    }
                                    // In the disabled state the button shows the answer's colour
                                    // at half alpha, and in every other state the full colour.
                                    // Color.parseColor throws on a colour string it cannot parse.
                                    currentAnswerLayout?.also { linearLayout ->
                                        val buttonBgColorStateList = ColorStateList(
                                            arrayOf(
                                                intArrayOf(-android.R.attr.state_enabled),
                                                StateSet.WILD_CARD,
                                            ),
                                            intArrayOf(
                                                Color.parseColor(choksTOnsAnswerViewModel.color)
                                                    .withAlpha(0.5f),
                                                Color.parseColor(choksTOnsAnswerViewModel.color)
                                            )
                                        )

                                        linearLayout.addView(
                                            MaterialButton(
                                                ContextThemeWrapper(this.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton),
                                                null, 0
                                            ).apply {
                                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                                // A custom title takes precedence over the
                                                // translated standard title.
                                                text = choksTOnsAnswerViewModel.customTitle
                                                    ?: fragment.locale.translate(choksTOnsAnswerViewModel.title)
                                                textSize = 24f
                                                backgroundTintList = buttonBgColorStateList
                                                typeface = Typeface.DEFAULT_BOLD

                                                // The stimulus alone decides whether its answer
                                                // buttons accept taps; a disabled stimulus shows the
                                                // faded colours set above.
                                                isEnabled = stimulus.isEnabled
                                                setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.text_primary_light)))
                                                setPadding(
                                                    ScreenMetrics.dpToPx(15f),
                                                    ScreenMetrics.dpToPx(30f),
                                                    ScreenMetrics.dpToPx(15f),
                                                    ScreenMetrics.dpToPx(30f),
                                                )

                                                // Each listener receives the answer and the stimulus
                                                // it belongs to, so a tap records exactly that pair
                                                // through the fragment.
                                                setOnClickListener(
                                                    AnswerClickListener(choksTOnsAnswerViewModel, buttonBgColorStateList, currentAnswerLayout, stimulusLayout, stimulus, i, stimulsLinearLayout, this@StimuliObserver, stimuliList, activeCount)
                                                )
                                            },
                                            LinearLayout.LayoutParams(
                                                ScreenMetrics.dpToPx(0f),
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ).apply {
                                                setMargins(
                                                    ScreenMetrics.dpToPx(6f),
                                                    ScreenMetrics.dpToPx(0f),
                                                    ScreenMetrics.dpToPx(6f),
                                                    ScreenMetrics.dpToPx(0f),
                                                )
                                                weight = 1f
                                                gravity = Gravity.CENTER
                                            }
                                        )

                                    }
                                }

                                // The undo button sits below the answer rows and spans the block's
                                // width, with its icon placed at the start of the text.
                                addView(
                                    MaterialButton(
                                        ContextThemeWrapper(this.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton),
                                        null, 0
                                    ).apply {
                                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                                        textSize = 24f
                                        // The gray tint is faded to half alpha while the button is
                                        // disabled and solid otherwise.
                                        backgroundTintList = ColorStateList(
                                            arrayOf(
                                                intArrayOf(-android.R.attr.state_enabled),
                                                StateSet.WILD_CARD,
                                            ), intArrayOf(
                                                ContextCompat.getColor(this.context, R.color.gray_200)
                                                    .withAlpha(0.5f),
                                                ContextCompat.getColor(this.context, R.color.gray_200))
                                        )
                                        typeface = Typeface.DEFAULT_BOLD
                                        // The icon tint and the enabled state both follow
                                        // hasUndoAttempt, so the icon looks dark and the button
                                        // responds only when there is an attempt to undo. If
                                        // getDrawable returns null, the button has no icon.
                                        icon = ContextCompat.getDrawable(this.context, R.drawable.ic_undo_black_24dp)
                                            ?.apply {
                                                colorFilter = PorterDuffColorFilter(
                                                    ContextCompat.getColor(
                                                        context,
                                                        if (stimulus.hasUndoAttempt) {
                                                            R.color.icon_primary_dark
                                                        } else {
                                                            R.color.icon_secondary_dark
                                                        }
                                                    ), PorterDuff.Mode.SRC_IN
                                                )
                                            }
                                        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                                        isEnabled = stimulus.hasUndoAttempt
                                        setPadding(
                                            ScreenMetrics.dpToPx(15f),
                                            ScreenMetrics.dpToPx(15f),
                                            ScreenMetrics.dpToPx(15f),
                                            ScreenMetrics.dpToPx(15f)
                                        )
                                        // The listener receives the stimulus of this block, so an
                                        // undo applies only to that stimulus.
                                        setOnClickListener(UndoClickListener(stimulusLayout, stimulus, i, stimulsLinearLayout, this@StimuliObserver, stimuliList, activeCount))
                                    },
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        setMargins(
                                            ScreenMetrics.dpToPx(6f),
                                            ScreenMetrics.dpToPx(0f),
                                            ScreenMetrics.dpToPx(6f),
                                            ScreenMetrics.dpToPx(0f),
                                        )
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL

                                    }
                                )
                            }
                        }.also {
                            // Every block except the last visible one ends with a divider. With 3
                            // visible stimuli, blocks 0 and 1 get a divider and block 2 does not.
                            if (i != activeCount - 1) {
                                it.addView(
                                    Divider(stimulusLayout.getContext()),
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                        .apply {
                                            setMargins(
                                                ScreenMetrics.dpToPx(6f),
                                                ScreenMetrics.dpToPx(5f),
                                                ScreenMetrics.dpToPx(6f),
                                                ScreenMetrics.dpToPx(0f),
                                            )
                                        }
                                )
                            }
                        }
                        // Blocks are appended in the sorted order, each with 10dp side margins and
                        // 5dp top and bottom margins.
                        stimulsLinearLayout.addView(
                            stimulusLayout,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                setMargins(
                                    ScreenMetrics.dpToPx(10f),
                                    ScreenMetrics.dpToPx(5f),
                                    ScreenMetrics.dpToPx(10f),
                                    ScreenMetrics.dpToPx(5f),
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
