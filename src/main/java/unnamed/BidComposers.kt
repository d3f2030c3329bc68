package unnamed

import android.view.ViewGroup
import org.threeten.bp.format.DateTimeFormatter

/* The bid screens' builders as the fragments call them: on the view group that they fill. */

fun ViewGroup.composeBidDetail(state: BidDetailState, actioner: (BidDetailAction) -> Unit, df: DateTimeFormatter, lm: LocaleProvider) =
    BidDetailView.composeBidDetail(this, state, actioner, df, lm)

fun composeBidDetailComment(
    root: ViewGroup,
    viewModel: BaseViewModel2<BidDetailCommentViewState>,
    intentHandler: (BidDetailCommentAction) -> Unit,
    formatter: DateTimeFormatter,
    locale: LocaleProvider,
) = BidDetailCommentComposer.composeBidDetailComment(root, viewModel, intentHandler, formatter, locale)
