/*
 * Lists the available languages and applies the one the user taps. viewModel is injected in
 * onCreate and handed to the binding in onCreateView. setupLanguageList then reads it back from
 * the binding; it runs from onActivityCreated, once the view exists. The adapter gets the current
 * language and a tap callback, while its rows come from the languageInfos LiveData. Picking a
 * language calls changeLanguage and pops back to the previous screen when that call's callback
 * runs.
 */
package online.solvomex.ui.screen.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import online.solvomex.R
import online.solvomex.ui.screen.settings.language.model.LanguageInfo
import unnamed.LanguageAdapter
import unnamed.LanguageListFragmentInjector
import unnamed.LanguageSettingsViewModel
import unnamed.SettingsLanguageListFragmentBinding

class LanguageListFragment : Fragment() {

    @Inject
    lateinit var viewModel: LanguageSettingsViewModel

    lateinit var dataBinding: SettingsLanguageListFragmentBinding
    private lateinit var languageListAdapter: LanguageAdapter

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, which reads the lateinit viewModel; reading it
        // uninitialized throws UninitializedPropertyAccessException.
        LanguageListFragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = SettingsLanguageListFragmentBinding.bind(
            inflater.inflate(R.layout.settings_language_list_fragment, container, false)
        ).apply {
            this.viewModel = this@LanguageListFragment.viewModel
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLanguageList()
    }

    private fun setupLanguageList() {
        // If the binding holds no view model, this returns early and the list gets no adapter.
        val vm = dataBinding.viewModel ?: return

        languageListAdapter = LanguageAdapter(vm.currentLanguage) {
            selectLanguage(it)
        }
        dataBinding.languageListView.adapter = languageListAdapter

        // Observed with the fragment itself as lifecycle owner; each emitted list is passed whole
        // to submitList.
        vm.languageInfos.observe(this) { infos ->
            languageListAdapter.submitList(infos)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun selectLanguage(languageInfo: LanguageInfo) {
        viewModel.changeLanguage(languageInfo) {
            // Runs only when changeLanguage invokes the callback, returning to the screen that
            // opened this list.
            navController.popBackStack()
        }
    }
}
