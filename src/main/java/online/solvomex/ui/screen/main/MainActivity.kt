/*
 * Hosts the app's navigation container, drawer and toolbar, and keeps them in step with a
 * view-model state flow and a stream of UI effects. onCreate injects dependencies, inflates the
 * binding and finds the NavController. It then collects distinct states to toggle the offline and
 * forbidden overlays, the action bar, and a sync progress bar with its percent text. onStart
 * launches, once, a loop over viewModel.uiEffects; an EmptyObject effect starts observeAuthState,
 * which routes to the home or auth screens. All auth-dependent setup (start destination, app bar
 * top levels, drawer items) goes through applyAuthState, which skips repeats by comparing a key of
 * four flags.
 */
package online.solvomex.ui.screen.main

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.common.auth.model.AuthState
import online.solvomex.ui.screen.common.synchronization.model.Process
import unnamed.AuthManager
import unnamed.ConnectionState
import unnamed.DispatcherProvider
import unnamed.EmptyAction
import unnamed.EmptyObject
import unnamed.EmptyPlaceholder
import unnamed.LanguageCallback
import unnamed.LocaleManager
import unnamed.MainActivityInjector
import unnamed.MainBinding
import unnamed.MainDirections
import unnamed.MainViewModel
import unnamed.MainViewUiState
import unnamed.ScopeOwner
import unnamed.SyncManager
import unnamed.SyncScheduler
import unnamed.observe
import unnamed.scopeOf
import kotlin.math.floor

class MainActivity : AppCompatActivity(), ScopeOwner {

    @Inject
    lateinit var helper: AuthManager

    /**
     * Assigned from scopeOf() in onCreate just before the language callback is registered, so the
     * callback always finds it set.
     */
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var locale: LocaleManager

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var sync: SyncScheduler

    @Inject
    lateinit var viewModel: MainViewModel

    private lateinit var binding: MainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Nullable, and every use goes through a safe call, so navigation helpers do nothing if the
     * controller lookup has not happened.
     */
    private var navController: NavController? = null

    private lateinit var navigationView: NavigationView

    /**
     * Keeps onStart from launching a second consumer of uiEffects when the activity is stopped and
     * started again.
     */
    private var effectsStarted = false

    /**
     * The four auth flags last applied; null until the first applyAuthState call, so that first
     * call always runs the full setup.
     */
    private var appliedAuthKey: List<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of the injected lateinit fields, starting with locale on the
        // next lines.
        MainActivityInjector.inject(this)
        scope = scopeOf()
        locale.addLanguageCallback(languageCallback)

        // Periodic sync is only scheduled on API 23 and above; older devices skip it entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sync.enqueuePeriodicSync()
        }

        // Инициализация ViewBinding
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        navigationView = binding.navigationView
        // Инициализация навигации
        navController = Navigation.findNavController(this, R.id.navigation_container_fragment)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        scopeOf().launch {
            // distinctUntilChanged drops a state equal to the previous one, so identical emissions
            // do not redo the view updates below; a state that is not a MainViewUiState makes the
            // cast throw.
            viewModel.stateFlow()
                .distinctUntilChanged()
                .collect { state ->
                    val uiState = state as MainViewUiState
                    binding.viewModel = uiState
                    val authState = uiState.authState
                    // The flag is nullable, and the comparison with true treats null as not
                    // authorized.
                    val isAuthorized = authState.isAuthorized == true
                    val isMensurationsForbidden = authState.isMensurationForbidden

                    // network error layout
                    findViewById<FrameLayout>(R.id.no_connection_layout)?.apply {
                        // Any connection state other than CONNECTED shows the offline overlay.
                        visibility = when (uiState.connectionState == ConnectionState.CONNECTED) {
                            true -> View.GONE
                            false -> View.VISIBLE
                        }
                    }

                    // mensurations forbidden
                    findViewById<FrameLayout>(R.id.measurements_forbidden_layout)?.apply {
                        // Shown only while connected, authorized and forbidden, so the forbidden
                        // overlay stays hidden while the offline overlay is up.
                        this.visibility = when (uiState.connectionState == ConnectionState.CONNECTED && isAuthorized && isMensurationsForbidden) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                    }

                    val isLoading = uiState.isLoading
                    // The destination listener below also hides and shows the action bar, so
                    // whichever of the two runs last decides its visibility.
                    if (isLoading) {
                        hideActionBar()
                    } else {
                        if (isLoading.not()) {
                            showActionBarContent()
                        }
                    }

                    val process: Process? = uiState.process
                    val syncTotalCount: Int?
                    val syncCurrentCount: Int?
                    val syncPercentCount: Int?

                    when {
                        // A process counts as running while finishedAt is null; a finished or
                        // absent process clears all three counts.
                        process != null && process.finishedAt == null -> {
                            syncTotalCount = process.expectedRequestCount
                            syncCurrentCount = process.executedRequestCount
                            val expectedRequestCount = process.expectedRequestCount?.toFloat() ?: 0F
                            val executedRequestCount = process.executedRequestCount?.toFloat() ?: 0F
                            // The percentage divides by the larger of expected and executed, so it
                            // never exceeds 100. For example, expected 8 and executed 3 give 300 /
                            // 8 = 37.5, floored to 37; executed 10 against expected 8 gives 100.
                            // Expected null or 0 yields 0 without dividing.
                            syncPercentCount = when (expectedRequestCount) {
                                0F -> 0
                                else -> {
                                    val maxCount = maxOf(expectedRequestCount, executedRequestCount)
                                    val percent = (100 * executedRequestCount) / maxCount
                                    floor(percent).toInt()
                                }
                            }
                        }

                        else -> {
                            syncTotalCount = null
                            syncCurrentCount = null
                            syncPercentCount = null
                        }
                    }

                    findViewById<ProgressBar>(R.id.synchronization_progress_bar)?.apply {
                        when (process != null && process.finishedAt == null) {
                            true -> {
                                // If either count is null while running, the bar keeps whatever
                                // max, progress and visibility it had before.
                                if (syncTotalCount != null && syncCurrentCount != null) {
                                    this.max = syncTotalCount
                                    this.progress = syncCurrentCount
                                    this.visibility = View.VISIBLE
                                }
                            }

                            false -> {
                                this.visibility = View.GONE
                            }
                        }
                    }

                    findViewById<TextView>(R.id.synchronize_process_percent_text_view)?.apply {
                        when (process != null && process.finishedAt == null) {
                            true -> {
                                if (syncTotalCount != null && syncCurrentCount != null && syncPercentCount != null) {
                                    // Renders the translated label followed by the percent, e.g. a
                                    // label then "37%". When counts are missing while running, the
                                    // previous text is left in place.
                                    this.text = "${locale.translate("android.synchronization_in_progress")} $syncPercentCount%"
                                }
                            }

                            false -> {
                                // Outside a running process the text falls back to the bare label
                                // with no percent.
                                this.text = locale.translate("android.synchronization_in_progress")
                            }
                        }
                    }
                    // Runs on every collected state; applyAuthState itself returns early when the
                    // four flags are unchanged.
                    applyAuthState(uiState.authState)
                }
        }

        // Only the quick action destination hides the action bar; entering any other destination
        // shows it again.
        navController?.addOnDestinationChangedListener { _, navDestination, _ ->
            if (navDestination.id != R.id.quick_action_fragment) {
                showActionBarContent()
            } else {
                hideActionBar()
            }
        }

        // Texts are set once here; later language changes refresh them through languageCallback.
        updateTexts()
    }

    override fun onDestroy() {
        // Unregistering the same callback instance that onCreate added stops the locale manager
        // from calling back into this destroyed activity.
        locale.removeLanguageCallback(languageCallback)
        super.onDestroy()
    }

    /**
     * Обновление локализованных текстов
     */
    private fun updateTexts() {
        findViewById<TextView>(R.id.no_connection_text_view)?.apply {
            this.text = locale.translate("android.no_connection")
        }
        findViewById<TextView>(R.id.measurements_forbidden_text_view)?.apply {
            // Unlike the other keys, this one falls back to a fixed English sentence when no
            // translation is found.
            this.text = locale.translateWithDefault(
                "android.subscription_has_expired",
                "Your system subscription expired. Please contact your system administrator",
            )
        }

        findViewById<TextView>(R.id.version_label)?.apply {
            text =
                "Build: 1.13.3 (306)"
        }

        // Menu titles are matched by destination ID; an item missing from the menu is skipped by
        // the safe call.
        binding.drawerLayout.findViewById<NavigationView>(R.id.navigation_view)?.apply {
            menu.apply {
                findItem(R.id.user_client_list_fragment)?.title = locale.translate("user.clients")
                findItem(R.id.bid_navigation)?.title = locale.translate("bids.bids")
                findItem(R.id.settings_fragment)?.title = locale.translate("android.settings")
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open start drawer and only navigates back when the drawer is
        // already closed.
        when (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            true -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            false -> super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        if (effectsStarted) return
        effectsStarted = true
        // Обработка событий из ViewModel
        scopeOf().launchWhenStarted {
            // Effects are handled in arrival order. EmptyPlaceholder and EmptyAction each submit
            // an EmptyObject, which reaches observeAuthState on a later iteration; EmptyAction
            // also clears the sync manager. Other effect types are ignored.
            for (event in viewModel.uiEffects) {
                when (event) {
                    is EmptyPlaceholder -> viewModel.submitUiEffect(EmptyObject.INSTANCE)
                    is EmptyAction -> {
                        viewModel.submitUiEffect(EmptyObject.INSTANCE)
                        syncManager.clearAll()
                    }

                    is EmptyObject -> observeAuthState()
                }
            }
        }
    }

    /**
     * Authorized users who have accepted policies go home. Authorized users who have not are sent
     * to the auth flow unless already on policies or sign-in. Unauthorized users go to the auth
     * flow unless already on sign-in.
     */
    private fun observeAuthState() {
        viewModel.observe { uiState ->
            val authState = uiState.authState
            when (authState.isAuthorized == true) {
                true -> {
                    when (authState.isPoliciesAccepted) {
                        true -> {
                            // The drawer is locked first, then navigateToHomeScreen unlocks it; it
                            // stays locked only when there is no NavController.
                            lockDrawerMode()
                            navigateToHomeScreen(authState)
                        }

                        false -> {
                            val navigation =
                                navController ?: return@observe
                            // The current destination is checked so that a user already on the
                            // policies screen stays there and is not sent back to the auth flow,
                            // nor re-opened on sign-in, whose own request leads on to policies.
                            if (navigation.currentDestination?.id !in setOf(R.id.policies_fragment, R.id.sign_in_fragment)) {
                                navigateToAuthScreen(authState)
                            }
                        }
                    }
                }

                // A refused sign-in is not re-opened either: its page keeps what was typed.
                false -> if (navController?.currentDestination?.id != R.id.sign_in_fragment) navigateToAuthScreen(authState)
            }
        }
    }

    /**
     * A client lands on the client detail screen for its own userId; any other authorized user
     * lands on the client list.
     */
    private fun navigateToHomeScreen(authState: AuthState) = navController?.apply {
        unlockDrawer()
        applyAuthState(authState)
        showActionBarContent()
        val directions =
            if (authState.isClient) MainDirections.actionGlobalClientDetailFragment(authState.userId) else MainDirections.actionGlobalUserClientListFragment()
        navigate(directions)
    }

    private fun navigateToAuthScreen(authState: AuthState) = navController?.apply {
        applyAuthState(authState)
        showActionBarContent()
        val directions = MainDirections.actionGlobalAuthNavigation()
        navigate(directions)
    }

    /**
     * The key is a list of the four flags, e.g. [true, false, true, false]; equal lists skip the
     * work. Any changed flag reruns all three steps, with start destination and app bar
     * configuration set before the navigation view is wired.
     */
    private fun applyAuthState(authState: AuthState) {
        val authKey = listOf(authState.isAuthorized, authState.isClient, authState.isPoliciesAccepted, authState.isMensurationForbidden)
        if (authKey == appliedAuthKey) return
        appliedAuthKey = authKey
        updateNavigation(authState)
        updateDrawerMenu(authState)
        setupNavigationView()
    }

    /**
     * Links drawer menu items to the destinations with matching IDs, so selecting an item
     * navigates there.
     */
    private fun setupNavigationView() = navController?.let { navController ->
        navigationView.setupWithNavController(navController)
    }

    private fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun lockDrawerMode() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Скрыть Action Bar
     */
    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * Показать Action Bar
     */
    private fun showActionBarContent() {
        supportActionBar?.show()
    }

    /**
     * Функция для кастомной поддержки NavHost
     */
    override fun onSupportNavigateUp(): Boolean {
        // Relies on updateNavigation having built appBarConfiguration; on a top-level destination
        // this opens the drawer rather than going up.
        return navController?.navigateUp(appBarConfiguration) ?: super.onSupportNavigateUp()

    }

    /**
     * A touch that starts outside the focused EditText hides the soft keyboard. The event is still
     * dispatched normally, so the tap also reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Raw screen coordinates are compared with the field's global visible rectangle,
                // so both are in the same screen space.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // Скрываем клавиатуру
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Обновление навигации на основе состояния авторизации
     */
    private fun updateNavigation(authState: AuthState) {
        // Exactly one destination becomes top level: client detail or client list when authorized
        // with policies accepted, otherwise sign-in. That destination shows the drawer toggle
        // instead of an up arrow.
        val isAuthorized = authState.isAuthorized == true
        val isClient = authState.isClient
        val isPoliciesAccepted = authState.isPoliciesAccepted
        val appBarConfigurationTopLevels = mutableSetOf<Int>()
        navController?.let { navController ->
            if (isAuthorized && isPoliciesAccepted) {
                navController.graph.apply {
                    val startDestination = when (isClient) {
                        true -> R.id.user_client_detail_fragment
                        false -> R.id.user_client_list_fragment
                    }
                    // Changing the graph's start destination decides where the back stack bottoms
                    // out for this auth state.
                    setStartDestination(startDestination)
                }
                when (isClient) {
                    true -> {
                        appBarConfigurationTopLevels.add(R.id.user_client_detail_fragment)
                    }

                    false -> {
                        appBarConfigurationTopLevels.add(R.id.user_client_list_fragment)
                    }
                }
            } else {
                navController.graph.apply {
                    setStartDestination(R.id.auth_navigation)
                }
                appBarConfigurationTopLevels.add(R.id.sign_in_fragment)
            }
            appBarConfiguration = AppBarConfiguration.Builder(appBarConfigurationTopLevels)
                .setOpenableLayout(binding.drawerLayout)
                .build()
            setupActionBarWithNavController(navController, appBarConfiguration)
        }
    }

    /**
     * For example, an authorized client who is not forbidden sees bids but not the client list; an
     * unauthorized user sees neither item. Items not found in the menu are skipped.
     */
    private fun updateDrawerMenu(authState: AuthState) {
        val drawerLayout = binding.drawerLayout
        val navigationView =
            drawerLayout.findViewById<NavigationView>(R.id.navigation_view) ?: return

        val isAuthorized = authState.isAuthorized == true
        val isClient = authState.isClient
        val isMensurationForbidden = authState.isMensurationForbidden

        navigationView.menu.apply {
            findItem(R.id.user_client_list_fragment)?.isVisible =
                isAuthorized && !isClient && !isMensurationForbidden
            findItem(R.id.bid_navigation)?.isVisible = isAuthorized && !isMensurationForbidden
        }
    }

    /**
     * Created with the activity instance, so the same object exists for both the registration in
     * onCreate and the removal in onDestroy.
     */
    private val languageCallback = object : LanguageCallback {
        override fun onLanguageChanged() {
            // The text refresh touches views, so it runs on the provider's main dispatcher. This callback is
            // registered in onCreate, before the views are inflated.
            scope.launch(dispatcherProvider.main) {
                updateTexts()
            }
        }
    }
}
