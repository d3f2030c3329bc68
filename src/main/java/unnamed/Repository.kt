package unnamed

/** The common type of the app's repositories, as SessionStageRepository extends it; it declares no members. */
interface Repository
