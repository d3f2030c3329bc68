package unnamed

/** What the comment sheet asks its view model to do: take the text typed, send the comment. */
sealed class BidDetailCommentAction {
    open class OnTextChanged(val text: String) : BidDetailCommentAction()

    open class OnSubmitComment : BidDetailCommentAction()
}

class OnTextChangedAction(text: String) : BidDetailCommentAction.OnTextChanged(text)

object SubmitCommentAction : BidDetailCommentAction.OnSubmitComment()

typealias BidDetailCommentUiEffect = BidUiEffect

/** The comment is stored and its sync asked for: the sheet closes. */
object CommentSubmitted : BidUiEffect()
