/*
 * Builds the sign-in screen: it binds the layout, sets translated labels and hints, and connects
 * the view model's LiveData and button clicks to navigation and snackbars. A navigateToPolicies
 * emission opens the policies screen only if the connection manager's first reported state is
 * CONNECTED; otherwise it is dropped. The forgot-password text opens password recovery, and error
 * strings appear in a snackbar once the keyboard is hidden. Injection in onCreate must run before
 * onCreateView reads the lateinit dependencies.
 */
package online.solvomex.ui.screen.auth.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import unnamed.AuthSignInFragmentBinding
import unnamed.ConnectionManager
import unnamed.ConnectionState
import unnamed.LocaleProvider
import unnamed.MainViewModel
import unnamed.SigninFragmentDirections
import unnamed.SigninFragmentInjector
import unnamed.SigninViewModel

class SigninFragment : Fragment() {

    /* Dependencies */

    @Inject lateinit var connectionManager: ConnectionManager
    @Inject lateinit var authStore: MainViewModel
    @Inject lateinit var locale: LocaleProvider
    @Inject lateinit var viewModel: SigninViewModel

    // Blocks until the connection manager emits its first state
    private val connection get() = runBlocking {
        // A custom getter, so each read starts a fresh collection and returns that read's first
        // state rather than a cached one.
        connectionManager.observeConnectionState().first()
    }
    /**
     * Assigned in onCreateView and read again by the sign-in click listener.
     */
    private lateinit var dataBinding: AuthSignInFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SigninFragmentInjector.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dataBinding = AuthSignInFragmentBinding.bind(
                inflater.inflate(
                        R.layout.auth_sign_in_fragment,
                        container,
                        false
                )
        )
        dataBinding.run {
            this@SigninFragment.viewModel.run {
                navigateToPolicies.observe(viewLifecycleOwner, Observer {
                    // Checks the connection on each event; when the check fails, nothing happens
                    // and the event is not retried here.
                    if (connection == ConnectionState.CONNECTED) {
                        val action = SigninFragmentDirections.actionSigninFragmentToPoliciesFragment()
                        findNavController().navigate(action)
                    }
                })
                errorMessage.observe(viewLifecycleOwner, Observer(::showMessage))
            }

            // Set after the observers are registered but before the click listener below, which
            // reaches the view model through this binding variable.
            this.viewModel = this@SigninFragment.viewModel
            signInButton.run {
                text = locale.translate("login.buttons.login")
                isActivated = true
                // The safe call turns a click into a no-op if the binding's view model variable is
                // null.
                setOnClickListener { dataBinding.viewModel?.onSignInButtonClick() }
            }
            // This label shows the forgot-password string and doubles as the link to the recovery
            // screen.
            errorText.setOnClickListener {
                val action = SigninFragmentDirections.actionSigninFragmentToPasswordRecoveryFragment()
                findNavController().navigate(action)
            }
            hintText.text = locale.translate("login.labels.login")
            emailLayout.hint = locale.translate("validation.attributes.username")
            passwordLayout.hint = locale.translate("validation.attributes.password")
            errorText.text = locale.translate("login.labels.forgot")
        }

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Private methods */

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Uses the root view's window token, so the keyboard is hidden for the whole window.
        inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    private fun showSnackbar(message: String?) {
        hideKeyboard()
        if (message != null) {
            Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!,
                    message,
                    Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    private fun showMessage(message: String?) = showSnackbar(message)
}
