package unnamed

/** The form the protocol syncers call ProtocolStateUpdater in. */
suspend operator fun ProtocolStateUpdater.invoke(params: ProtocolStateUpdater.Params) = execute(params)
