/*
 * getUserState returns the Result2<Unit> from asking the stored AuthRepository to clear password
 * tokens, so every call triggers that clear.
 */
package unnamed;

import kotlin.Unit;

public final class CurrentUserProvider {

    public final AuthRepository tokenRepository;

    public CurrentUserProvider(final AuthRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public Result2<Unit> getUserState() {
        return tokenRepository.clearPasswordTokens();
    }
}
