/*
 * Keeps the signed-in session as an AuthState held by StatefulComponent, and persists every
 * distinct state from a collector that the constructor starts on processScope. Sign-in takes a
 * password token from the remote source when the connection is up, or from the local source when
 * it is not. It then loads the user with that token and copies the user's flags into the state.
 * checkAndRefreshSession restores the saved state and checks the client and password tokens in
 * turn, refreshing them in the background when they are missing or near expiry. It then reloads
 * the user. The token and user fields are written from IO coroutines that callers do not always
 * await.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import online.solvomex.data.auth.model.Token
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.domain.common.user.model.User

class AuthManager constructor(
    private val connectionManager: ConnectionManager,
    private val dispatchers: DispatcherProvider,
    private val getAuthStateUseCase: GetAuthStateUseCase,
    private val getClientTokenFromLocalDataSourceUseCase: GetClientTokenLocalUseCase,
    private val getClientTokenFromRemoteDataSourceUseCase: GetClientTokenFromRemoteDataSourceUseCase,
    private val getPasswordTokenFromLocalDataSourceUseCase: GetPasswordTokenUseCase,
    private val getPasswordTokenFromRemoteDataSourceUseCase: GetPasswordTokenFromRemoteDataSourceUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val saveAuthStateUseCase: SaveAuthStateUseCase,
    private val processScope: CoroutineScope,
    private val removePasswordTokenUseCase: CurrentUserProvider,
    private val tokenRepository: AuthRepository,
    private val log: Logger
) : StatefulComponent<AuthState>(AuthState(), processScope) {

    /**
     * Read by getValidPasswordToken and therefore by both user loaders, so it must be set before
     * they run.
     */
    var passwordToken: AuthTokenInfo? = null
        private set

    /**
     * Stays at its previous value when the local source returns a null token.
     */
    var clientToken: AuthTokenInfo? = null
        private set
    /**
     * Set only by a successful user fetch and never cleared here, even on a reset.
     */
    var user: User? = null
        private set

    /**
     * Blocks the calling thread until the state flow gives its current value, so each read sees
     * the latest setState.
     */
    val authState: AuthState
        get() = runBlocking { observeAuthState().first() }

    /**
     * Writes every state change to storage; distinctUntilChanged skips writes when an update
     * leaves the state equal to the previous one.
     */
    init {
        processScope.launch {
            observeAuthState().distinctUntilChanged().collect { saveAuthState(it) }
        }
    }

    public fun getPasswordTokenRemoteAsync(token: AuthTokenInfo): Deferred<Unit> =
        CoroutineScope(dispatchers.io()).async {
            // Runs on its own IO scope, not processScope, so nothing here cancels it.
            when (val da = getPasswordTokenFromRemoteDataSourceUseCase(token)) {
                is Result2.Success -> {
                    val newToken = da.value
                    // Takes the user id from the current state before persisting, so the stored
                    // token carries whichever user is loaded at that moment.
                    newToken.userId = authState.userId
                    saveTokenToRepository(newToken)
                    // The same object as newToken, so it already holds the copied userId.
                    passwordToken = da.value
                }
                is Result2.Error -> {
                    log.error("Unable to get password token", da.value)
                }
            }
        }

    private fun loadUserAsync(): Deferred<Unit?> =
        CoroutineScope(dispatchers.io()).async {
            // Returns null without touching the state when there is no token or when an offline
            // token was just discarded.
            val token = getValidPasswordToken() ?: return@async null
            when (val u = fetchUser(token)) {
                is Result2.Success<User> -> {
                    user = u.value
                    user?.let { user ->
                        setState {
                            it.copy(
                                userId = user.id,
                                username = user.username,
                                isAuthorized = true,
                                isClient = user.isClient,
                                isTherapist = user.isTherapist,
                                isPoliciesAccepted = user.isPoliciesAccepted,
                                isMensurationForbidden = user.isMensurationForbidden
                            )
                        }
                        Unit
                    }
                }
                is Result2.Error -> {
                    // A failed fetch clears only the role flags and leaves isAuthorized and userId
                    // as they were.
                    setState {
                        it.copy(
                            isClient = false,
                            isTherapist = false
                        )
                    }
                    Unit
                }
            }
        }

    /**
     * On success the result is the updated token; on failure it is Unit; with no usable token it
     * is null.
     */
    public fun reloadUserAsync(): Deferred<Any?> =
        CoroutineScope(dispatchers.io()).async {
            val token = getValidPasswordToken() ?: return@async null
            // Cleared before the fetch; it is set again only on success, so after a failure it
            // stays null.
            token.userId = null
            when (val u = fetchUser(token)) {
                is Result2.Success<User> -> {
                    user = u.value
                    user?.let { user ->
                        setState {
                            it.copy(
                                userId = user.id,
                                username = user.username,
                                isAuthorized = true,
                                isClient = user.isClient,
                                isTherapist = user.isTherapist,
                                isPoliciesAccepted = user.isPoliciesAccepted,
                                isMensurationForbidden = user.isMensurationForbidden
                            )
                        }
                        token.userId = user.id
                        token
                    }
                }
                is Result2.Error -> {
                    setState {
                        it.copy(
                            isClient = false,
                            isTherapist = false
                        )
                    }
                    Unit
                }
            }
        }

    public fun authorizeAsync(
        username: String,
        password: String
    ): Deferred<Result2<Unit>> =
        CoroutineScope(dispatchers.io()).async {
            // Reading the connection state blocks this IO thread until the connection flow gives a
            // value.
            if (getConnectionState() == ConnectionState.CONNECTED) {
                when (val t = getPasswordTokenFromRemoteDataSourceUseCase.fetchPasswordTokenResult(
                    username,
                    password
                )) {
                    is Result2.Success<AuthTokenInfo> -> {
                        val token = t.value
                        // Must be set before loadUserAsync, which reads the token through
                        // getValidPasswordToken.
                        passwordToken = token
                        loadUserAsync().await()
                        // Reads the userId that loadUserAsync has just put in the state, so the
                        // saved token is linked to the loaded user.
                        token.userId = authState.userId
                        saveTokenToRepository(token)
                        passwordToken = token
                        setAuthorized(true)
                    }
                    is Result2.Error -> {
                        // Replaces the whole state, so any earlier user id and flags are dropped
                        // before the error is returned.
                        resetAuthorization(true)
                        return@async Result2.Error((t).value)
                    }
                }

                Result2.Success(Unit)
            } else {
                when (val t = getPasswordTokenFromLocalDataSourceUseCase.getPasswordToken(username, password)) {
                    is Result2.Success<AuthTokenInfo?> -> {
                        // A null local token leaves any earlier passwordToken in place, yet the
                        // session is still marked authorized.
                        t.value?.let { passwordToken = it }
                        setAuthorized(true)
                        // Runs after setAuthorized here, while the online branch marks the session
                        // authorized only after the user is loaded.
                        loadUserAsync().await()
                    }
                    is Result2.Error -> {
                        resetAuthorization(true)
                        return@async Result2.Error((t).value)
                    }
                }

                Result2.Success(Unit)
            }
        }

    /**
     * The steps run in order on the caller's thread, but the token refreshes and the user load run
     * as unawaited Deferreds, so the method returns before they finish.
     */
    public fun checkAndRefreshSession() {
        restoreAuthState()
        checkClientToken()
        checkPasswordToken()
        loadUserAsync()
    }

    public fun removeAllPasswordTokens(): Result2<Unit> {
        // Any Throwable, including one from the state reset, comes back as an Error that wraps it
        // rather than being thrown.
        return try {
            removePasswordTokenUseCase.getUserState()
            passwordToken = null
            resetAuthorization(true)
            Result2.Success(Unit)
        } catch (e: Throwable) {
            Result2.Error(IllegalStateException("Unable to remove all password tokens", e))
        }
    }

    private fun setAuthorized(isAuthorized: Boolean) {
        setState { it.copy(isAuthorized = isAuthorized) }
    }

    public fun setPoliciesAccepted(isPoliciesAccepted: Boolean) {
        setState { it.copy(isPoliciesAccepted = isPoliciesAccepted) }
    }

    /**
     * check throws IllegalStateException for a token that is not a password token, before any use
     * case is called.
     */
    public suspend fun fetchUser(token: AuthTokenInfo): Result2<User> {
        check(token.isPasswordToken) {
            "Unable to get user with no-password token"
        }
        return getUserUseCase(token)
    }

    fun observeAuthState(): Flow<AuthState> {
        return state
    }

    /**
     * A stored state is restored only if it is authorized and has policies accepted; any other
     * stored state is replaced by a fresh AuthState, and a read error leaves the current state
     * unchanged.
     */
    private fun restoreAuthState() {
        when (val r = getAuthStateUseCase()) {
            is Result2.Success -> {
                val state = r.value
                setState {
                    if (state.isAuthorized == true && state.isPoliciesAccepted) {
                        state
                    } else {
                        AuthState()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Fetches a new client token when the local one is absent or not a Token, or when it expires
     * within the margin. expTime treats createdAt as milliseconds and expiresIn as seconds:
     * createdAt 1000000 with expiresIn 3600 gives expTime 4600000.
     */
    private fun checkClientToken() {
        when (val r = getClientTokenLocal()) {
            is Result2.Success<AuthTokenInfo?> -> {
                r.value?.let { clientToken = it }
                if (clientToken is Token) {
                    val expTime = (clientToken as Token).createdAt +
                            (clientToken as Token).expiresIn * 1000
                    // Refresh when the token expires within this margin
                    if (System.currentTimeMillis() + 5184000 > expTime) {
                        // Fire-and-forget: the new clientToken is assigned later on an IO thread.
                        getClientTokenRemoteAsync()
                    }
                } else {
                    getClientTokenRemoteAsync()
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike checkClientToken, a missing or non-Token password token triggers no fetch, and a
     * local read error signs the user out.
     */
    private fun checkPasswordToken() {
        when (val r = observePasswordTokenLocal()) {
            is Result2.Success<AuthTokenInfo?> -> {
                r.value?.let { passwordToken = it }
                if (passwordToken is Token) {
                    val expTime =
                        (passwordToken as Token).createdAt + (passwordToken as Token).expiresIn * 1000
                    if (System.currentTimeMillis() + 5184000 > expTime) {
                        // Refreshes with the current token; on success the fresh token replaces it
                        // and is saved.
                        getPasswordTokenRemoteAsync(passwordToken as Token)
                    }
                }
            }
            is Result2.Error -> {
                resetAuthorization(true)
            }
        }
    }

    private fun observePasswordTokenLocal() = getPasswordTokenFromLocalDataSourceUseCase()

    // Offline tokens are discarded once a connection is available
    fun getValidPasswordToken(): AuthTokenInfo? {
        return if (passwordToken?.isOfflineToken == true &&
            getConnectionState() == ConnectionState.CONNECTED
        ) {
            // The result is ignored, and the returned null makes both user loaders skip the fetch.
            removeAllPasswordTokens()
            null
        } else {
            passwordToken
        }
    }

    // Resets the state; isAuthorized becomes false when unauthorized is set, else unknown
    private fun resetAuthorization(unauthorized: Boolean) {
        setState { AuthState(isAuthorized = if (unauthorized) false else null) }
    }

    /**
     * Failures are only logged, so the in-memory state and the stored state can differ.
     */
    private fun saveAuthState(authState: AuthState) {
        when (val r = saveAuthStateUseCase(authState)) {
            is Result2.Error -> {
                log.error("Unable to save auth state", r.value)
            }
            else -> {}
        }
    }

    private fun getClientTokenLocal(): Result2<AuthTokenInfo?> {
        return getClientTokenFromLocalDataSourceUseCase()
    }

    /**
     * The caller does not await the result; errors are logged and clientToken keeps its old value.
     */
    private fun getClientTokenRemoteAsync() =
        CoroutineScope(dispatchers.io()).async {
            when (val r = getClientTokenFromRemoteDataSourceUseCase()) {
                is Result2.Success<AuthTokenInfo> -> {
                    clientToken = r.value
                }
                is Result2.Error -> {
                    log.error("Unable to get client token", r.value)
                }
            }
        }

    private fun getConnectionState(): ConnectionState {
        return runBlocking { connectionManager.observeConnectionState().first() }
    }

    private fun saveTokenToRepository(token: AuthTokenInfo) {
        // The cast throws ClassCastException for any AuthTokenInfo that is not a Token.
        tokenRepository.savePasswordToken(token as Token)
    }
}

/** The signed-in user, as the protocol post-syncs and result view models ask for it. */
fun AuthManager.getUser(): User? = user
