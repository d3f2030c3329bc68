/*
 * Shows one bid's comments in a bottom sheet. newInstance puts the bid id in the arguments, and
 * onCreate passes it with this fragment to the injector before onCreateView uses the injected
 * fields. User actions from the composed UI go to the view model, whose submitted-comment effect
 * closes the sheet.
 */
package online.solvomex.ui.screen.bid.detail.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import unnamed.BidDetailCommentInjector
import unnamed.BidDetailCommentViewModel
import unnamed.CommentSubmitted
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.LocaleManager
import unnamed.composeBidDetailComment

class BidDetailCommentFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var locale: LocaleManager
    @Inject
    lateinit var formatter: DateFormatter
    @Inject
    lateinit var viewModel: BidDetailCommentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so create it through
        // newInstance.
        val args = requireArguments()
        BidDetailCommentInjector.injectBidComments(args.getLong(ARG_BID_ID),this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is built in code rather than inflated, and composeBidDetailComment draws into
        // it.
        val view = CoordinatorLayout(requireContext())
        composeBidDetailComment(
            root = view,
            viewModel = viewModel,
            intentHandler = viewModel::submitAction,
            formatter = formatter,
            locale = locale
        )
        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Close the sheet once the view model reports a submitted comment
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this loop while the fragment is below STARTED, and effects
            // other than CommentSubmitted are ignored.
            for (effect in viewModel.uiEffects) {
                when (effect) {
                    is CommentSubmitted -> dismiss()
                    else -> {}
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_BID_ID = "bid_id"

        fun newInstance(bidId: Long) = BidDetailCommentFragment().apply{
            // Keeping the id in the arguments lets the framework restore it when the fragment is
            // recreated.
            arguments = bundleOf(ARG_BID_ID to bidId)
        }
    }
}
