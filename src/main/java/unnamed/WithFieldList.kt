package unnamed

import kotlin.jvm.internal.Ref
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState

class WithFieldList(private val ref: Ref.ObjectRef<*>) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // ref.element must hold a List of AssignedDTTSessionStimulusState; only the List part is checked.
        val o = ref.element
        return viewState.copy(
            sessionStimulusStates = o as List<AssignedDTTSessionStimulusState>,
        )
    }
}
