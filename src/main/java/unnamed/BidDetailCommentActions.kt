package unnamed

/** What the comment sheet asks its view model to do: take the text typed, send the comment. */
sealed class BidDetailCommentAction {
    open class OnTextChanged(val text: String) : BidDetailCommentAction()

    open class OnSubmitComment : BidDetailCommentAction()
}

class OnTextChangedAction(text: String) : BidDetailCommentAction.OnTextChanged(text) {
    // Equal by the text alone, so actions with identical text are interchangeable.
    override fun equals(other: Any?) = this === other || other is OnTextChangedAction && text == other.text

    override fun hashCode() = text.hashCode()

    override fun toString() = "OnTextChangedAction(text=$text)"
}

object SubmitCommentAction : BidDetailCommentAction.OnSubmitComment()

typealias BidDetailCommentUiEffect = BidUiEffect

/** The comment is stored and its sync asked for: the sheet closes. */
object CommentSubmitted : BidUiEffect()
