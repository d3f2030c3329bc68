/*
 * Mediates token access between a local token store and a remote token source. Local reads, saves
 * and clears are wrapped so any Throwable becomes a Result2.Error holding an IOException. Remote
 * fetches and refreshes pass the Continuation through and return whatever the remote source
 * returns. Both save methods check the token's kind before anything is written, and both write
 * through storeToken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.IOException;

import online.solvomex.data.auth.api.model.TokenResponse;
import online.solvomex.data.auth.model.Token;

public final class AuthRepository {
    public final TokenRemoteDataSource remoteRepository;
    public final TokenPreferences localRepository;

    public AuthRepository(TokenRemoteDataSource remoteRepository, TokenPreferences localRepository) {

        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    
    /**
     * The local lookup's value is wrapped in Success as is; a failure keeps the original throwable
     * as the IOException's cause.
     */
    public final Result2<Token> getClientToken() {
        Result2 result;
        try {
            result = new Result2.Success<>(this.localRepository.getClientToken());
        } catch (Throwable e) {
            result = new Result2.Error(new IOException("Unable to get client token from local data source", e));
        }

        return result;
    }

    
    
    /**
     * The Continuation is passed through unchanged, so suspension and resumption of this call are
     * handled entirely by the remote source.
     */
    public final Object fetchClientToken(Continuation<? super Result2<TokenResponse>> completion) {
        return this.remoteRepository.getClientToken(completion);
    }

    public final Result2<Token> getPasswordToken() {
        Result2 result;
        try {
            result = new Result2.Success<>(this.localRepository.getPasswordToken());
        } catch (Throwable e) {
            result = new Result2.Error(new IOException("Unable to get password token from remote data source", e));
        }

        return result;
    }

    /**
     * Credentials go straight to the remote source and nothing is stored here; keeping the
     * resulting token locally is a separate step through savePasswordToken.
     */
    public final Object fetchPasswordToken(String username, String password, Continuation<? super Result2<TokenResponse>> completion) {
        return this.remoteRepository.getPasswordToken(username, password, completion);
    }

    /**
     * The current token is handed to the remote source, and the refreshed response is returned
     * without being saved locally.
     */
    public final Object refreshToken(Token token, Continuation<? super Result2<TokenResponse>> completion) {
        return this.remoteRepository.getRefreshedToken(token, completion);
    }

    /**
     * Returns Success(Unit) only when the local removal finishes without throwing.
     */
    public final Result2<Unit> clearPasswordTokens() {
        Result2 result;
        try {
            this.localRepository.removePasswordTokens();
            result = new Result2.Success<>(Unit.INSTANCE);
        } catch (Throwable e) {
            result = new Result2.Error(new IOException("Unable to remove password tokens", e));
        }

        return result;
    }

    public final Result2<Unit> saveClientToken(Token token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The kind check sits outside the try, so a non-client token reaches the caller as an
        // IllegalStateException rather than as a Result2.Error.
        if (!token.isClientToken()) {
            String message = "Unable to save no-client token".toString();
            throw new IllegalStateException(message);
        } else {
            Result2 result;
            try {
                this.storeToken(token);
                result = new Result2.Success<>(Unit.INSTANCE);
            } catch (Throwable e) {
                IOException ioException = new IOException("Unable to save client token");
                result = new Result2.Error(ioException);
            }

            return result;
        }
    }

    public final Result2<Unit> savePasswordToken(Token token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Same layout as saveClientToken: a token of the wrong kind throws before storeToken runs,
        // and only storage failures become a Result2.Error.
        if (!token.isPasswordToken()) {
            String message = "Unable to save no-password token".toString();
            throw new IllegalStateException(message);
        } else {
            Result2 result;
            try {
                this.storeToken(token);
                result = new Result2.Success<>(Unit.INSTANCE);
            } catch (Throwable e) {
                IOException ioException = new IOException("Unable to save password token");
                result = new Result2.Error(ioException);
            }

            return result;
        }
    }

    /**
     * Shared write path for both save methods; it does no kind check itself, so a direct call
     * stores any token.
     */
    public final void storeToken(Token token) {
        this.localRepository.saveToken(token);
    }
}
