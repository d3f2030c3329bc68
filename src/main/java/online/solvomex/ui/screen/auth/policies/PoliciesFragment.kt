/*
 * Shows policy text from the view model as HTML with tappable links, plus a consent button that
 * passes acceptance back to the view model. onCreate injects the dependencies first. onCreateView
 * then uses them to set up LiveData observers, which switch between the policy layout and the
 * no-data layout. onViewCreated finds the NavController, which a rejected event uses to leave the
 * screen. While this screen is built, the action bar is hidden and the navigation drawer is locked
 * closed.
 */
package online.solvomex.ui.screen.auth.policies

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import online.solvomex.R
import unnamed.AuthPoliciesFragmentBinding
import unnamed.FragmentInjector
import unnamed.LocaleProvider
import unnamed.MainViewModel
import unnamed.PoliciesViewModel

class PoliciesFragment : Fragment() {
    private lateinit var viewDataBinding: AuthPoliciesFragmentBinding
    lateinit var viewModel: PoliciesViewModel
    private lateinit var navController: NavController
    lateinit var locale: LocaleProvider
    lateinit var viewModelFactory: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields here, before onCreateView reads viewModel and locale; without
        // it those reads throw UninitializedPropertyAccessException.
        FragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = AuthPoliciesFragmentBinding.bind(inflater.inflate(R.layout.auth_policies_fragment, container, false))
        // Each emission replaces the shown text and makes the policy layout visible, overriding an
        // earlier error state.
        viewModel.getPolicies().observe(viewLifecycleOwner, Observer { program ->
            // Normalise link targets in anchors so they all start with https://
            var adjustedHtml = program.content.replace(Regex("(?<=<a href=\\\")(http[s]?://www\\.|http[s]?://|www\\.)"), "https://")
            viewDataBinding.run {
                noDataLayout.visibility = View.GONE
                policiesLayout.visibility = View.VISIBLE
                policiesTextView.setLinksClickable(true)
                // Without LinkMovementMethod the rendered anchors show as links but do not respond
                // to taps.
                policiesTextView.setMovementMethod(LinkMovementMethod.getInstance())
                // The flagged fromHtml overload exists only from API 24; older devices fall back
                // to the single-argument form.
                policiesTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(adjustedHtml, Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(adjustedHtml)
            }
        })
        // Any error hides the policy text and shows the no-data placeholder instead.
        viewModel.getErrorEvent().observe(viewLifecycleOwner, Observer {
            viewDataBinding.run {
                policiesLayout.visibility = View.GONE
                noDataLayout.visibility = View.VISIBLE
            }
        })
        viewModel.getRejectedEvent().observe(viewLifecycleOwner, Observer {
            // navController is assigned in onViewCreated, so this relies on the event arriving
            // after the view is created.
            navController.popBackStack()
        })
        viewDataBinding.button.setOnClickListener {
            viewModel.acceptPolicies()
        }
        viewDataBinding.apply {
            // Binds the fragment's view model into the layout's data-binding variable.
            this.viewModel = this@PoliciesFragment.viewModel
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as AppCompatActivity).findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            viewDataBinding.button.apply {
                text = locale.translate("login.i_consent_to_data_processing")
                isActivated = true
            }
            // The title view is nullable in the binding, so its text is set only when it exists.
            viewDataBinding.title?.let {
                it.text = locale.translate("android.no_data")
            }
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved from the view because the NavController is not reachable until the view is
        // attached to the navigation host.
        navController = Navigation.findNavController(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
