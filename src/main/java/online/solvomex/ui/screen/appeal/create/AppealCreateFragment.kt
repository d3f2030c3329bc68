/*
 * Screen for creating an appeal. It reads the client and session arguments, has the binder inject
 * its view model and locale manager, and renders the type list and save state that the view model
 * publishes. Type chips are drawn by AppealTypeListObserver. A save result either closes the
 * screen or shows an error snackbar. Hints, button text and menu titles come from the locale
 * manager.
 */
package online.solvomex.ui.screen.appeal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import online.solvomex.R
import unnamed.AppealCreateBinder
import unnamed.AppealCreateFragmentArgs
import unnamed.AppealCreateFragmentBinding
import unnamed.AppealCreateViewModel
import unnamed.LocaleManager

class AppealCreateFragment : Fragment() {

	@Inject
	lateinit var viewModel: AppealCreateViewModel

	@Inject
	lateinit var locale: LocaleManager

	/**
	 * Not private so AppealTypeListObserver can reach the types container; assigned in
	 * onCreateView before any observer can fire.
	 */
	lateinit var dataBinding: AppealCreateFragmentBinding

	private lateinit var navController: NavController

	/**
	 * Null text is ignored; the snackbar is anchored to the activity's content view.
	 */
	fun showSnackbar(text: String?) {
		if (text != null) {
			Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_LONG).show()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = AppealCreateFragmentArgs.fromBundle(requireArguments())
		// Must run before onCreateOptionsMenu and onCreateView, which both read the injected
		// viewModel and locale.
		AppealCreateBinder.bind(args.clientId, args.sessionId, args.sessionType, this)
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.appeal_create_menu, menu)
		menu.findItem(R.id.appeal_create_menu_save)?.title = locale.translate("appeals.buttons.createAppeal")
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		dataBinding = AppealCreateFragmentBinding.bind(
			inflater.inflate(R.layout.appeal_create_fragment, container, false)
		)

		viewModel.getAppealTypes().observe(viewLifecycleOwner, AppealTypeListObserver(this))
		// True means saved and closes the screen, false shows a save error, and null does nothing.
		// Delivery waits until the view lifecycle starts, after onViewCreated has set
		// navController.
		viewModel.getProcessing().observe(viewLifecycleOwner, Observer {
			when (it) {
				true -> navController.popBackStack()
				false -> {
					showSnackbar(locale.translate("android.unable_to_save_date"))
				}
				else -> {
				}
			}
		})

		dataBinding.viewModel = viewModel
		dataBinding.textInputLayout.apply {
			hint = locale.translate("appeals.type_new_appeal")
			// The end icon saves directly, while the menu item only runs validation.
			setEndIconOnClickListener {
				viewModel.saveAppeal()
			}
		}

		// Clears any shown validation error as soon as the user edits the text.
		dataBinding.textInput.doOnTextChanged { _, _, _, _ ->
			dataBinding.textInputLayout.error = null
		}
		dataBinding.saveButton.text = locale.translate("appeals.buttons.createAppeal")
		return dataBinding.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.appeal_create_menu_save -> {
				// Safe-call on the binding's view model, which onCreateView sets to the injected
				// one.
				dataBinding.viewModel?.validateAppealTypes()
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Needed by the processing observer to pop the screen after a successful save.
		navController = Navigation.findNavController(view)
	}
}
