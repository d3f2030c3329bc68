/*
 * Inflates each of the app's data-binding layouts under AppTheme and builds the matching binding
 * class over the inflated root, with a null DataBindingComponent. It then optionally gives the
 * binding a model and runs its bindings at once. The shared bind helper keeps the order every case
 * needs: inflate, make, set, execute, then check the root. A missing view, a wrong cast or a
 * failing binding expression therefore fails the test as an exception. The last case also checks
 * one bound value, the text a stage button shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each built binding maps its layout the way the app's mapper hands it over: the binding is made
 * from the inflated root, finds its views by tag and id with the types it casts them to, and binds.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The inflater is wrapped in AppTheme so that theme attributes the layouts use resolve as in
     * the app, not against the bare application context.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** As the screens and adapters do: make the binding, set its item, bind at once. */
    private fun <T : ViewDataBinding> bind(layout: Int, set: (T) -> Unit = {}, make: (View) -> T): T {
        // Inflated with no parent and without attaching, the root stands alone, so the binding
        // built on it must return this very view.
        val root = inflater.inflate(layout, null, false)
        val binding = make(root)
        set(binding)
        // executePendingBindings binds now instead of on the next frame, so any failure in a
        // binding expression surfaces inside this call.
        binding.executePendingBindings()
        assertSame(root, binding.root)
        return binding
    }

    @Test
    fun eachLayoutGivesItsBindingWithTheViewsFound() {
        // Layouts given no set step are only constructed and then bound with their variables
        // unset.
        bind(R.layout.appeal_list_fragment) { FrameLayoutDataBinding(null, it) }
        bind(R.layout.appeal_create_fragment) { AppealTypesBinding(null, it) }
        bind(R.layout.auth_sign_in_fragment) { SignInFormBinding(null, it) }
        bind(R.layout.auth_password_recovery_fragment) { PasswordRecoveryBinding(null, it) }
        bind(R.layout.auth_policies_fragment) { PoliciesBindingImpl(null, it) }
        bind(R.layout.protocol_assigned_chain_result_result_fragment) { NestedScrollBinding(null, it) }
        bind(R.layout.protocol_assigned_mand_result_result_fragment) { ScrollBinding(null, it) }
        bind(R.layout.protocol_assigned_shaping_result_result_fragment) { ScrollContentBinding(null, it) }
        bind(R.layout.protocol_assigned_simple_result_result_fragment) { SimpleResultFragmentBinding(null, it) }
        bind(R.layout.protocol_assigned_sentencestructure_stage_stages_attempt) { ChecklistAnswerBinding(null, it) }
        // The answer models are set with a colour string, so the bind runs with a colour present.
        bind<ChecklistAnswerButtonBinding>(R.layout.protocol_assigned_sentencestructure_stage_stages_checklist_answer, set = {
            it.setAnswer(online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer(1L, 1L, "Yes", "#4CAF50"))
        }) { ChecklistAnswerButtonBinding(null, it) }
        // The ChecklistAnswer classes are fully qualified because several packages each have one
        // with the same name and constructor shape.
        bind<ChecklistAnswerBinding4>(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_checklist_answer, set = {
            it.setChecklistAnswer(online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer(1L, 1L, "Yes", "#4CAF50"))
        }) { ChecklistAnswerBinding4(null, it) }
        bind<SimpleChecklistAnswerButtonBinding>(R.layout.protocol_assigned_simple_stage_stages_stage_checklist_answer, set = {
            it.setAnswer(online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer(1L, 1L, "Yes", "#4CAF50"))
        }) { SimpleChecklistAnswerButtonBinding(null, it) }
        bind(R.layout.protocol_assigned_simple_stage_stages_stage_attempt) { StageChecklistAnswerBinding(null, it) }
        bind(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt) { WithoutDiscriminationStageChecklistAnswerBinding(null, it) }
        bind(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_field) { FieldCardBinding(null, it) }
        bind(R.layout.protocol_assigned_sentencestructure_result_result_iteration) { IterationBinding(null, it) }
        bind(R.layout.protocol_assigned_sentencestructure_result_result_stage) { StageIterationsBinding(null, it) }
        bind(R.layout.protocol_assigned_sentencestructure_result_result_stimulus) { SingleTextBinding2(null, it) }
        bind(R.layout.protocol_assigned_withoutdiscrimination_result_result_iteration) { WithoutDiscriminationIterationBinding(null, it) }
        bind(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus) { StimulusDividerBinding(null, it) }
        bind(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_stimuli) { ProtocolStimulusBinding(null, it) }
        bind(R.layout.protocol_assigned_sentencestructure_stage_stages_stimulus) { StimulusBinding2(null, it) }
        // Going through getConstructor lets the null component compile; the constructor itself
        // still receives the null.
        bind(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus) {
            // Its constructor takes a non-null component; the mapper may pass none.
            StimulusDescriptionBinding::class.java.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, it)
        }
        bind(R.layout.protocol_assigned_simple_stage_stages_stage) { StageItemBinding(null, it) }
        bind(R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_stimuli) { LearningPhaseStimuliBindingImpl(null, it) }
        bind(R.layout.protocol_assigned_simple_stage_stages_stage_stimulus) { SimpleStageStimulusBinding(null, it) }
        // Here the answer's colour is null, so this case checks that binding takes a missing
        // colour without failing.
        bind<MaintenancePhaseChecklistAnswerBinding>(R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer, set = {
            it.setItem(online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer(1L, 1L, "Yes", null))
        }) { MaintenancePhaseChecklistAnswerBinding(null, it) }
        bind<WithoutDiscriminationChecklistAnswerBinding>(R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer, set = {
            it.setItem(online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer(1L, 1L, "Yes", "#4CAF50"))
        }) { WithoutDiscriminationChecklistAnswerBinding(null, it) }
        // This binding takes its model through setViewModel, with an AnswerViewUiModel in place of
        // a ChecklistAnswer.
        bind<StageButtonBinding2>(R.layout.protocol_assigned_stimulus_checklist_answer, set = {
            it.setViewModel(AnswerViewUiModel(1L, 1L, "Yes", "#4CAF50"))
        }) { StageButtonBinding2(null, it) }

        // A stage button shows the stage's description once the stage is bound.
        val stageButton = bind(R.layout.protocol_assigned_dtt_stage_stages_stage) { StageButtonBinding(null, it) }
        // The last argument, the description, is the text the button must show.
        stageButton.setStage(Stage(1L, "u1", 2L, 0L, "Stage", "Point at the cup"))
        // setStage after the first bind only schedules a rebind, so without this second call the
        // button would still hold its unbound text.
        stageButton.executePendingBindings()
        // The binding's root is the button itself, hence the cast of root to MaterialButton.
        assertEquals("Point at the cup", (stageButton.root as MaterialButton).text.toString())
    }
}
