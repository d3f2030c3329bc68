package unnamed

/** The protocol syncers' name for the day-mensuration save. */
typealias SaveDayMensuration = SaveDayMensurationUseCase
