package unnamed

import online.solvomex.ui.screen.common.protocol.model.Stimulus

class WithFieldList(private val ref: MutableRef) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        // ref.element must hold a List of Stimulus; only the List part is checked.
        val o = ref.element
        return viewState.copy(
            items = o as List<Stimulus>,
        )
    }
}
