/*
 * Shows a client's appeals for a date range as a list under a header that holds the range and two
 * arrow buttons. onCreate must run first: it injects the view model for the argument's clientId,
 * and onCreateView reads it. onCreateView builds the header and the RecyclerView in code, puts
 * them in the inflated layout's rootLayout, and then follows the view model's state. Each state
 * sends its items to the adapter and its range to the header text. The arrows shift the range's
 * start and ask the view model to load again.
 */
package online.solvomex.ui.screen.appeal.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import online.solvomex.R
import unnamed.AppealDateAdapter
import unnamed.AppealListFragmentArgs
import unnamed.AppealListInjector
import unnamed.AppealListViewModel
import unnamed.DateFormats
import unnamed.FrameLayoutDataBinding

/** A client's appeals of a week, grouped by day with the count of each type; the arrows move a week back or on. */
class AppealListFragment : Fragment() {

    /**
     * AppealListInjector sets this in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppealListViewModel

    /**
     * One adapter lives as long as the fragment, past view recreation; each new RecyclerView built
     * in onCreateView is given this same adapter.
     */
    private val adapter = AppealDateAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppealListInjector.injectAppealList(AppealListFragmentArgs.fromBundle(requireArguments()).clientId, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FrameLayoutDataBinding>(inflater, R.layout.appeal_list_fragment, container, false)
        val context = requireContext()
        val range = TextView(context)
        val previous = Button(context).apply { text = "‹" }
        val next = Button(context).apply { text = "›" }
        val header = LinearLayout(context).apply {
            addView(previous)
            // Zero width with weight 1 gives the range text all the space left between the two
            // arrow buttons.
            addView(range, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(next)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AppealListFragment.adapter
        }
        binding.rootLayout.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
        previous.setOnClickListener { moveWeek(-7) }
        next.setOnClickListener { moveWeek(7) }
        // Collection runs only while the view is started and ends with the view's lifecycle, so it
        // never touches a destroyed header or list.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only the items and the range are compared, so a state that changes neither (another
            // field only) neither resubmits the list nor resets the text.
            viewModel.stateFlow().map { it.appealItems to it.dateRange }.distinctUntilChanged().collect { (items, dates) ->
                adapter.submitList(items)
                range.text = "${DateFormats.get().format(dates.startDate)} – ${DateFormats.get().format(dates.endDate)}"
            }
        }
        return binding.root
    }

    private fun moveWeek(days: Long) {
        // The new start is the current start plus days; for example, a start of the 10th with -7
        // gives the 3rd. Only the start is handed on.
        viewModel.withState { viewModel.updateDateRange(dateRange.startDate.plusDays(days)) }
        // Loading is asked for after the range update has been handed to the view model.
        viewModel.loadItems()
    }
}
