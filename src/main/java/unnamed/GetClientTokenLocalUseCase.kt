package unnamed

/**
 * The client token kept on the device; Success(null) when none was saved yet.
 */
class GetClientTokenLocalUseCase(private val tokenRepository: AuthRepository) {
    operator fun invoke(): Result2<AuthTokenInfo?> = tokenRepository.getClientToken()
}
