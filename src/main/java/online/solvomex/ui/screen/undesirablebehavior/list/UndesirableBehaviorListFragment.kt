/*
 * Builds a client's undesirable-behaviour page in code. A top row holds week arrows around the
 * date range, then comes the list, then a bottom row with page arrows around the add button.
 * UndesirableBehaviorListInjector receives the client id in onCreate and must set viewModel and
 * locale before onCreateView reads them. Week arrows change the date filter and reload, and page
 * arrows ask the view model for the neighbouring page. A collector of the state flow redraws the
 * list, the range and the arrows' enabled state.
 */
package online.solvomex.ui.screen.undesirablebehavior.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collect
import online.solvomex.R
import unnamed.DateFormats
import unnamed.LocaleProvider
import unnamed.UndesirableBehaviorAdapter
import unnamed.UndesirableBehaviorListInjector
import unnamed.UndesirableBehaviorListViewModel

/** A client's undesirable behaviours of a week, a page at a time; the arrows move a week back or on, the add button opens a new record. */
class UndesirableBehaviorListFragment : Fragment() {

    lateinit var viewModel: UndesirableBehaviorListViewModel

    lateinit var locale: LocaleProvider

    /**
     * Created with the fragment, not the view, so each recreated RecyclerView reuses the same
     * adapter and its list.
     */
    private val adapter = UndesirableBehaviorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UndesirableBehaviorListInjector.inject(requireArguments().getLong(CLIENT_ID), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val range = TextView(context)
        val previousWeek = Button(context).apply { text = "‹" }
        val nextWeek = Button(context).apply { text = "›" }
        val previousPage = Button(context).apply { text = "‹" }
        val nextPage = Button(context).apply { text = "›" }
        val add = Button(context).apply { text = locale.translate("behavior.buttons.create") }
        // Week arrows shift the range by seven days; the page arrows only call the view model's
        // paging.
        previousWeek.setOnClickListener { moveWeek(-7) }
        nextWeek.setOnClickListener { moveWeek(7) }
        previousPage.setOnClickListener { viewModel.loadPreviousPage() }
        nextPage.setOnClickListener { viewModel.loadNextPage() }
        add.setOnClickListener {
            findNavController().navigate(R.id.action_global_undesirablebehavior_create_fragment, bundleOf(CLIENT_ID to viewModel.currentState().clientId))
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UndesirableBehaviorListFragment.adapter
        }
        // Runs only while the view is started and ends with the view. Each state replaces the
        // items, the range text and the page arrows' enabled state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow().collect { state ->
                adapter.submitList(state.undesirableBehaviorItems)
                range.text = "${DateFormats.get().format(state.dateRange.startDate)} – ${DateFormats.get().format(state.dateRange.endDate)}"
                previousPage.isEnabled = state.hasLessUndesirableBehaviorItems
                nextPage.isEnabled = state.hasMoreUndesirableBehaviorItems
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                addView(previousWeek)
                // Zero width with weight 1 lets the range take all space between the arrows; the
                // list below uses the same trick for its height.
                addView(range, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(nextWeek)
            })
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(LinearLayout(context).apply {
                addView(previousPage)
                addView(add, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(nextPage)
            })
        }
    }

    private fun moveWeek(days: Long) {
        // The filter is applied before load so that the reload uses the new start; for example,
        // plusDays(-7) moves the start seven days earlier.
        viewModel.applyDateFilter(viewModel.currentState().dateRange.startDate.plusDays(days))
        viewModel.load()
    }

    companion object {
        /**
         * The same key reads this page's argument and passes the client on to the create page.
         */
        const val CLIENT_ID = "clientId"
    }
}
