/*
 * Builds the settings screen from an inflated layout and fills its labels with strings translated
 * by key through the app component's strings object. A tap on the header navigates to the language
 * list. A tap on the logout row calls removeAllPasswordTokens on authManager. navController is
 * assigned in onViewCreated, after onCreateView has set the listeners, and is read only when a
 * click arrives later.
 */
package online.solvomex.ui.screen.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import online.solvomex.SolvomexApplication
import online.solvomex.R
import unnamed.SettingsFragmentBinding
import unnamed.SettingsFragmentDirections

class SettingsFragment : Fragment() {
    private lateinit var dataBinding: SettingsFragmentBinding
    /**
     * Read from the application component when the fragment is constructed, so that component must
     * already exist before any instance is created.
     */
    private val viewModel = SolvomexApplication.getComponent().authManager
    private val localizer = SolvomexApplication.getComponent().strings
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            SettingsFragmentBinding.bind(
                inflater.inflate(R.layout.settings_fragment, container, false)
            )

        dataBinding.languageTextView.text = localizer.translate("android.language")

        dataBinding.headerLayout.setOnClickListener {
            // Uses navController from onViewCreated; a click can only reach this listener after
            // the view has been created and shown.
            navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsLanguageListFragment())
        }

        dataBinding.logoutTextView.text = localizer.translate("login.labels.logout")

        dataBinding.logoutLayout.setOnClickListener {
            viewModel.removeAllPasswordTokens()
        }

        // Logout is only offered to an authorized user
        if (viewModel.authState.isAuthorized != true) {
            // The check runs once per view creation, so a later change in authState does not show
            // or hide the row on this view.
            dataBinding.logoutLayout.visibility = View.GONE
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
