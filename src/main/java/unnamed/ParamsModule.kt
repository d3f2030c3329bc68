package unnamed

/** Holds the assigned protocol's params that a component is built with; ParamsFactory provides them. */
class ParamsModule(private val params: AssignedProtocolViewModelFactory10.Params) {
    fun params(): AssignedProtocolViewModelFactory10.Params = params
}
