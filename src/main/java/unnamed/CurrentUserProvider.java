package unnamed;

/**
 * Caches nothing. Each call goes straight to the repository.
 */
public final class CurrentUserProvider {

    public final ED25519KeyRepository tokenRepository;

    public CurrentUserProvider(final ED25519KeyRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public da2<im1> getUserState() {
        return tokenRepository.clearPasswordTokens();
    }
}
