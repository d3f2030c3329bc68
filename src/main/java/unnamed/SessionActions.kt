package unnamed

/**
 * The actions a protocol session page sends to its view model, as the first commit's Java actions
 * extend them (each calls super(null)): the sentence-structure stages page's; the DTT phase page's
 * PhaseAction extends it, as the sentence-structure page sends its AddAnswerAction too.
 */
abstract class Action2(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

/** Clears the session's error. */
object ErrorEvent : Action2()

/** Collapses every expanded stage. */
object CollapseStagesAction : Action2()

/** Gives the checklist answer with this id to every stimulus still open in the iteration. */
class NavigateEvent(val id: Long) : Action2()

/** The effects a protocol session page receives from its view model. */
abstract class SessionAction(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

typealias SessionEffect = SessionAction

/** Leaves the session page. */
object NavigateBackEffect : SessionAction()
