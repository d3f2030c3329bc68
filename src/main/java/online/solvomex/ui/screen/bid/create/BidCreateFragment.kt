/*
 * Shows the bid creation screen, built entirely in code. onCreate reads an optional client id from
 * the arguments and hands it, with the fragment, to BidCreateInjector. onCreateView then reads the
 * lateinit viewModel and formatter, so they must be assigned by then. The content is a full-size
 * FrameLayout filled by composeBidCreate, and UI actions go to viewModel.submitAction. The screen
 * closes when the view model emits a NoneOption effect.
 */
package online.solvomex.ui.screen.bid.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import unnamed.BidCreateInjector
import unnamed.BidCreateViewModel
import unnamed.ClientListAdapter
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.LocaleManager
import unnamed.NoneOption
import unnamed.composeBidCreate

class BidCreateFragment : Fragment() {

    lateinit var viewModel: BidCreateViewModel

    lateinit var locale: LocaleManager

    lateinit var formatter: DateFormatter

    /**
     * Created on first use, which is inside onCreateView, so the context is attached and viewModel
     * is already set. Client list actions go straight to viewModel.submitAction.
     */
    private val adapter by lazy { ClientListAdapter(requireContext(), viewModel::submitAction) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing client id arrives as 0 and is passed on as null
        val clientId = requireArguments().getLong(CLIENT_ID, 0L).takeIf { it != 0L }
        // Must run before onCreateView, which reads the lateinit fields and would throw
        // UninitializedPropertyAccessException if they were still unset.
        BidCreateInjector.inject(clientId, this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CoordinatorLayout(requireContext()).apply {
            addView(
                FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    composeBidCreate(viewModel, viewModel::submitAction, adapter, formatter)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collects for the view's lifetime; a NoneOption effect leaves the
        // screen.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            for (effect in viewModel.effects) {
                // Any other effect type is ignored by this screen.
                if (effect is NoneOption) findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Argument key for the client id; a missing value or 0 is treated as "no client".
         */
        const val CLIENT_ID = "client_id"
    }
}
