/*
 * Shows a quick-action screen with two fixed action rows, a 10dp coloured divider and a list of
 * assigned protocols, built in code inside the inflated layout. onCreate hands the client and
 * session arguments to QuickActionLauncher. onCreateView builds the rows and starts collecting the
 * view model's state into the list adapter. The two fixed rows read one state value when tapped,
 * and navigate with its client and session. Each protocol row navigates with its own protocol and
 * assignee ids.
 */
package online.solvomex.ui.screen.quickaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import online.solvomex.R
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

import unnamed.BaseListAdapter
import unnamed.LocaleManager
import unnamed.QuickActionLauncher
import unnamed.QuickActionNavOptions
import unnamed.QuickActionNavOptions2
import unnamed.QuickActionState
import unnamed.QuickActionViewModel
import unnamed.QuickActionFragmentBinding
import unnamed.ScreenMetrics

class QuickActionFragment : Fragment() {

    /**
     * Used from onCreateView and from click handlers, so it must be injected before the view is
     * created.
     */
    @Inject
    lateinit var viewModel: QuickActionViewModel

    /**
     * Assigned in onCreateView. The returned root comes from it.
     */
    lateinit var dataBinding: QuickActionFragmentBinding

    @Inject
    lateinit var locale: LocaleManager

    /**
     * Adds nothing to ViewHolder. Binding reaches the cell through itemView.
     */
    class ProtocolViewHolder(parent: ViewGroup, view : View) : RecyclerView.ViewHolder(view)

    /**
     * Both callbacks compare with equality. An item whose fields change is therefore not matched
     * to its old entry: the list treats it as one removal plus one insertion.
     */
    class AssignedProtocolAdapter : BaseListAdapter<AssignedProtocolDetailed, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<AssignedProtocolDetailed>() {
            override fun areItemsTheSame(old: AssignedProtocolDetailed, new: AssignedProtocolDetailed) = old == new
            override fun areContentsTheSame(old: AssignedProtocolDetailed, new: AssignedProtocolDetailed) = old == new
        }) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding does nothing if there is no item or the row view is not a QuickActionCell.
            val item: AssignedProtocolDetailed? = getItem(position)
            item?.let {
                val quickActionCell = holder.itemView as? QuickActionCell
                quickActionCell?.let {
                    // A null shortcutTitle clears the text this recycled cell was last bound with.
                    it.setText(item.protocol.protocol.shortcutTitle ?: "")
                    // A new listener is set on every bind, so a recycled cell opens the protocol
                    // it now shows, not the one it showed before.
                    it.setOnClickListener(ProtocolCellClickListener(it, item))
                }
            }
        }

        // Every row is a QuickActionCell with the same icon. Only the text changes per item in
        // onBindViewHolder.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProtocolViewHolder(
                parent, QuickActionCell(parent.context, R.drawable.ic_format_align_left_black_24dp).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }

        // Holds the cell and its item so that a click can find the navigation controller from the
        // cell's place in the view tree.
        class ProtocolCellClickListener(val quickActionCell: QuickActionCell, val item: AssignedProtocolDetailed) : View.OnClickListener {
            override fun onClick(v: View?) {
                val navController = quickActionCell.findNavController()
                val args = Bundle().apply {
                    // The target screen receives the assigned protocol id, the assignee as
                    // clientId, and quickView set to true.
                    putLong("assignedProtocolId", item.assignedProtocol.id)
                    putLong("clientId", item.assignedProtocol.assigneeId)
                    putBoolean("quickView", true)
                }
                navController.navigate(
                    R.id.action_global_quick_protocol_fragment, args, navOptions(QuickActionNavOptions.INSTANCE)
                )
            }

        }
    }

    /**
     * Assigned only when the layout contains quick_action_layout. The state collector in
     * onCreateView reads it, so that view must exist or the lateinit read throws.
     */
    private lateinit var quickAssignedProtocolsAdapted : AssignedProtocolAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, so clientId is null only when the fragment has no
        // arguments at all. In that case the `!!` below throws.
        val clientId = arguments?.getLong("clientId")
        val assignedProtocolId = arguments?.getLong("assignedProtocolId")
        val sessionId = arguments?.getString("sessionId")
        val sessionType = arguments?.getString("sessionType")
        QuickActionLauncher.showQuickAction(
            clientId!!, assignedProtocolId, sessionId, sessionType, this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment host attaches the returned
        // root.
        dataBinding = QuickActionFragmentBinding.bind(inflater.inflate(R.layout.quickaction_fragment, container, false))
        // If the layout has no quick_action_layout, no rows, divider or list are added.
        dataBinding.root.findViewById<LinearLayout>(R.id.quick_action_layout)?.let {
            val container = it
            container.addView(
                QuickActionCell(container.context).apply {
                    setIcon(R.drawable.ic_warning_black_24dp)
                    setText(locale.translate("behavior.UB"))
                    // Opens the undesirable behavior form for the current client session
                    setOnClickListener {
                        // This coroutine runs in the fragment's lifecycleScope, not the view's, so
                        // it ends when the fragment is destroyed.
                        lifecycleScope.launch {
                            // The state at the tap gives the client and session. One tap navigates
                            // once: a later state (the protocol list loading) must not open the
                            // form a second time.
                            viewModel.stateFlow().take(1).collect { value ->
                                val state = value as QuickActionState
                                // `this@apply` is the tapped cell. The navigation controller is
                                // found from it.
                                val navController = this@apply.findNavController()
                                val args = Bundle().apply {
                                    putLong("clientId", state.clientId)
                                    putString("sessionId", state.sessionId)
                                    putString("sessionType", state.sessionType)
                                }
                                navController.navigate(
                                    R.id.action_global_undesirablebehavior_create_fragment, args,
                                    navOptions(QuickActionNavOptions2.INSTANCE)
                                )
                            }
                        }
                    }
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            container.addView(
                QuickActionCell(container.context).apply {
                    setIcon(R.drawable.ic_format_align_left_black_24dp)
                    setText(locale.translate("appeals.appeals"))
                    // Opens the appeal form for the current client session
                    setOnClickListener {
                        lifecycleScope.launch {
                            // As in the row above, take(1) gives one navigation per tap, using the
                            // state current at that moment.
                            viewModel.stateFlow().take(1).collect { value ->
                                val state = value as QuickActionState
                                val navController = this@apply.findNavController()
                                val args = Bundle().apply {
                                    putLong("clientId", state.clientId)
                                    putString("sessionId", state.sessionId)
                                    putString("sessionType", state.sessionType)
                                }
                                navController.navigate(
                                    R.id.action_global_appeal_create_fragment, args,
                                    navOptions(QuickActionNavOptions2.INSTANCE)
                                )
                            }
                        }
                    }
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A 10dp strip in the divider colour separates the fixed actions from the protocol
            // list.
            container.addView(
                FrameLayout(container.context).apply {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.deliver_color))
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenMetrics.dpToPx(10f)
                )
            )
            // The list sits below the fixed rows at wrap-content height, inside the same vertical
            // layout.
            container.addView(
                RecyclerView(container.context).apply {
                    quickAssignedProtocolsAdapted = AssignedProtocolAdapter()
                    adapter = quickAssignedProtocolsAdapted
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // Collecting in viewLifecycleOwner's scope stops when the view is destroyed, so the
        // adapter is never fed after its RecyclerView is gone. distinctUntilChanged skips a state
        // equal to the one before, so the same list is not resubmitted. The cast throws if the
        // flow emits anything other than QuickActionState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow().distinctUntilChanged().collect { it ->
                with (it as QuickActionState) {
                    val quickActionAdapter = quickAssignedProtocolsAdapted
                    // submitList diffs the new protocols against the shown ones with the equality
                    // callback above.
                    quickActionAdapter.submitList(protocols)
                }
            }
        }
        return dataBinding.root

    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
