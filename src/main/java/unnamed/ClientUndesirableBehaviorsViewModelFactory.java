/*
 * Creates the view model for one client's undesirable behaviour list through the androidx
 * ViewModelProvider factory mechanism. The constructor checks and keeps the use cases, mappers and
 * Params. create compares the requested class with UndesirableBehaviorListViewModel. On a match it
 * builds the view model from those fields plus a starting UI state holding the client id from
 * Params. Any other class is rejected, so the factory serves exactly one view model type.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;
import online.solvomex.domain.common.user.model.ClientDetailed;

/**
 * Extends NewInstanceFactory but overrides create, so the base class's no-argument reflection path
 * does not build the view model.
 */
public final class ClientUndesirableBehaviorsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AuthManager authManager;
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientMapper;
    public final DispatcherProvider dispatcherProvider;
    public final ExecuteSync executeSync;
    public final LocaleManager locale;
    public final ObserveClientUseCase observeClient;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveUndesirableBehaviors observeUndesirableBehaviors;
    /**
     * Carries the only per-screen input, the client id, which ends up in the initial UI state.
     */
    public final Params params;
    public final Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> undesirableBehaviorMapper;

    /**
     * Every argument is passed to Intrinsics.checkNotNullParameter before any field is set. The two
     * long mapper names are stored as clientMapper and undesirableBehaviorMapper.
     */
    public ClientUndesirableBehaviorsViewModelFactory(Params params, AuthManager authManager, Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedModelToClientDetailedUiModelMapper, DispatcherProvider dispatcherProvider, LocaleManager locale, ObserveClientUseCase observeClient, ObserveConnectionState observeConnectionState, ObserveUndesirableBehaviors observeUndesirableBehaviors, ExecuteSync executeSync, Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(clientDetailedModelToClientDetailedUiModelMapper, "clientDetailedModelToClientDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeUndesirableBehaviors, "observeUndesirableBehaviors");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        Intrinsics.checkNotNullParameter(undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper, "undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper");
        this.params = params;
        this.authManager = authManager;
        this.clientMapper = clientDetailedModelToClientDetailedUiModelMapper;
        this.dispatcherProvider = dispatcherProvider;
        this.locale = locale;
        this.observeClient = observeClient;
        this.observeConnectionState = observeConnectionState;
        this.observeUndesirableBehaviors = observeUndesirableBehaviors;
        this.executeSync = executeSync;
        this.undesirableBehaviorMapper = undesirableBehaviorWithTypesModelToUndesirableBehaviorWithTypesUiModelMapper;
    }

    /**
     * Every matching call builds a new view model that shares the same stored use cases and
     * mappers. A ViewModelProvider using this factory normally keeps the result per owner, so
     * create runs only when none is stored yet.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check is exact class equality, so a subclass of UndesirableBehaviorListViewModel is
        // not matched and falls through to the exception.
        if (Intrinsics.areEqual(modelClass, UndesirableBehaviorListViewModel.class)) {
            // The starting state takes the client id from Params in its second slot. The other
            // slots get the literal values shown, so every new list screen starts from the same
            // state apart from the client id.
            return (T) new UndesirableBehaviorListViewModel(this.authManager, this.clientMapper, this.dispatcherProvider, this.locale, this.observeClient, this.observeConnectionState, this.observeUndesirableBehaviors, new UndesirableBehaviorListViewUiState(null, this.params.getClientId(), null, null, false, false, false, null, 0, 509, null), this.executeSync, this.undesirableBehaviorMapper);
        }
        // For example, asking for any other ViewModel class yields the message "Unknown ViewModel
        // class: " followed by its fully qualified name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Value holder whose equality and hash use only clientId, so two Params for the same client
     * compare equal and hash alike.
     */
    public static final class Params {
        public final long clientId;

        public Params(long clientId) {
            this.clientId = clientId;
        }

        public final long getClientId() {
            return this.clientId;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference gives true at once. Otherwise the other object must be a Params
            // with the same clientId, so null or any other type gives false.
            if (this != other) {
                return (other instanceof Params) && this.clientId == ((Params) other).clientId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.clientId);
        }

        @Override
        public String toString() {
            return "Params(clientId=" + this.clientId + ')';
        }
    }
}
