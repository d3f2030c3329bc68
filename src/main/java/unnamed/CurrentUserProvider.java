package unnamed;

import kotlin.Unit;

/**
 * Caches nothing. Each call goes straight to the repository.
 */
public final class CurrentUserProvider {

    public final ED25519KeyRepository tokenRepository;

    public CurrentUserProvider(final ED25519KeyRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public da2<Unit> getUserState() {
        return tokenRepository.clearPasswordTokens();
    }
}
