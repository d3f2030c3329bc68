/*
 * Shows the clients as a paged list inside a swipe-to-refresh layout built in code. viewModel must
 * be set by ClientListFragmentInjector.inject in onCreate before onCreateView reads it. A swipe
 * calls refresh and hides the spinner at once, and the pagedClients flow feeds the adapter.
 */
package online.solvomex.ui.screen.user.client.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import unnamed.ClientAdapter
import unnamed.ClientListFragmentInjector
import unnamed.ClientListViewModel
import unnamed.DispatcherProvider
import unnamed.LocaleProvider

/**
 * The destination user_client_list_fragment: the paged list of the clients synchronised from the
 * server. A tap on a row opens the client's detail (ClientAdapter navigates); a swipe starts a sync.
 */
class ClientListFragment : Fragment() {

    lateinit var dispatcherProvider: DispatcherProvider

    lateinit var strings: LocaleProvider

    lateinit var viewModel: ClientListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClientListFragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rows navigate with this fragment's NavController.
        val adapter = ClientAdapter(findNavController())
        val refreshLayout = SwipeRefreshLayout(requireContext())
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            refreshLayout.isRefreshing = false
        }
        refreshLayout.addView(
            RecyclerView(refreshLayout.context).apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A plain launch keeps collecting while the view is stopped, until the view's lifecycle
        // ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagedClients.collect { adapter.submitList(it) }
        }
        return refreshLayout
    }
}
