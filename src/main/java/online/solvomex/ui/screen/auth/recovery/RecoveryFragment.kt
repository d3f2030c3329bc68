/*
 * Builds the password recovery screen: it binds the layout, fills its texts through the locale
 * provider, and turns the view model's LiveData into on-screen feedback. When the view model emits
 * a user type, a matching translated confirmation appears in a snackbar and the fragment pops
 * itself off the navigation stack. Error strings go straight to the snackbar, and a false
 * validation result puts a required-field error on the email input. Injection in onCreate must
 * come before onCreateView reads the view model.
 */
package online.solvomex.ui.screen.auth.recovery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import online.solvomex.R
import online.solvomex.ui.screen.auth.recovery.model.UserType
import unnamed.LocaleProvider
import unnamed.PasswordRecoveryFragmentBinding
import unnamed.RecoveryFragmentInjector
import unnamed.RecoveryViewModel

class RecoveryFragment : Fragment() {

    /* Dependencies */

    @Inject lateinit var locale: LocaleProvider
    @Inject lateinit var viewModel: RecoveryViewModel

    /**
     * Assigned in onViewCreated and read by the userType observer; this works because LiveData
     * delivers to viewLifecycleOwner only once it is started, after onViewCreated has run.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecoveryFragmentInjector.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
                R.layout.auth_password_recovery_fragment,
                container,
                false)
        val viewDataBinding = PasswordRecoveryFragmentBinding.bind(view)

        viewModel.run {
            userType.observe(viewLifecycleOwner, Observer { type ->
                showMessage(
                        when (type) {
                            // Both enum constants are matched, so the else branch is reached for a
                            // null value and shows the generic send-token success text.
                            UserType.USER -> locale.translate("reset_password.forms.reset_password.congrats_email")
                            UserType.BCBA -> locale.translate("reset_password.forms.reset_password.congrats_email_bcba")
                            else -> locale.translate("reset_password.forms.send_token.success_alert")
                        }
                )
                // Leaves the recovery screen after every emitted user type, whichever message was
                // chosen.
                navController.popBackStack()
            })
            errorMessage.observe(viewLifecycleOwner, Observer(::showMessage))
            inputValid.observe(viewLifecycleOwner, Observer { isValid ->
                if (isValid == false) {
                    // Looked up by id at call time; if the layout is absent, the safe call skips
                    // setting the error.
                    view.findViewById<TextInputLayout>(R.id.email_text_input_layout)
                            ?.error = locale.translate(
                            "validation.required",
                            "attribute" to locale.translate("validation.attributes.username")
                    )
                }
            })
        }

        viewDataBinding.run {
            viewModel = this@RecoveryFragment.viewModel
            titleView.text = locale.translate("reset_password.forms.send_token.header")
            messageView.text = locale.translate("reset_password.forms.send_token.sub_header")
            inputLayout.hint = locale.translate("validation.attributes.username")
            submitButton.run {
                text = locale.translate("reset_password.forms.send_token.buttons.send_password")
                isActivated = true
            }
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Private methods */

    private fun showMessage(message: String?) = showSnackbar(message)
    /**
     * Needs an attached activity, since activity!! throws otherwise; the root view's window token
     * lets the keyboard be hidden for the whole window.
     */
    private fun hideKeyboard() {
        val inputMethodManager = activity!!.getSystemService(
                Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    private fun showSnackbar(message: String?) {
        // Runs before the null check, so even a null message closes the keyboard.
        hideKeyboard()
        if (message != null) {
            // Anchored to the activity's content view rather than this fragment's view, which the
            // userType observer removes right after showing the message.
            Snackbar.make(activity!!.findViewById<View>(android.R.id.content)!!,
                    message,
                    Snackbar.LENGTH_LONG)
                    .show()
        }
    }
}
