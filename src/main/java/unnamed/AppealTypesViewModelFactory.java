/*
 * Builds the appeal-creation view model for the AndroidX lifecycle framework. The constructor
 * stores a Params holder with the client id, session id and session type. It also stores the
 * appeal-type and save use cases, the locale manager, the dispatcher provider, two mappers between
 * domain and UI appeal types, and ExecuteSync. create accepts only AppealCreateViewModel. It
 * passes the three Params values first, then the stored dependencies in a fixed order. Params is a
 * value holder whose equality and hash cover all three of its fields.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.appeal.model.AppealType;

public final class AppealTypesViewModelFactory implements ViewModelProvider.Factory {
   public final AppealTypesViewModelFactory.Params params;
   public final GetAppealTypesByClient appealTypesUseCase;
   public final CreateAppealsUseCase saveAppealsUseCase;
   public final LocaleManager locale;
   public final DispatcherProvider dispatcherProvider;
   /**
    * Maps the domain AppealType to the UI model of the same simple name; the next field maps the
    * reverse direction, so the two imports must not be swapped.
    */
   public final Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeToUiMapper;
   public final Mapper<online.solvomex.ui.screen.appeal.common.model.AppealType, AppealType> uiToAppealTypeMapper;
   public final ExecuteSync executeSync;

   /**
    * Every argument is null-checked before assignment, so a missing dependency fails while the
    * factory is built rather than later, when create runs.
    */
   public AppealTypesViewModelFactory(AppealTypesViewModelFactory.Params params, GetAppealTypesByClient getAppealTypesUseCase, CreateAppealsUseCase saveAppealsUseCase, LocaleManager locale, DispatcherProvider dispatcherProvider, Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeModelToAppealTypeUiModelMapper, Mapper<online.solvomex.ui.screen.appeal.common.model.AppealType, AppealType> appealTypeUiModelToAppealTypeModelMapper, ExecuteSync executeSync) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(getAppealTypesUseCase, "getAppealTypesUseCase");
      Intrinsics.checkNotNullParameter(saveAppealsUseCase, "saveAppealsUseCase");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(appealTypeModelToAppealTypeUiModelMapper, "appealTypeModelToAppealTypeUiModelMapper");
      Intrinsics.checkNotNullParameter(appealTypeUiModelToAppealTypeModelMapper, "appealTypeUiModelToAppealTypeModelMapper");
      Intrinsics.checkNotNullParameter(executeSync, "executeSync");
      this.params = params;
      this.appealTypesUseCase = getAppealTypesUseCase;
      this.saveAppealsUseCase = saveAppealsUseCase;
      this.locale = locale;
      this.dispatcherProvider = dispatcherProvider;
      this.appealTypeToUiMapper = appealTypeModelToAppealTypeUiModelMapper;
      this.uiToAppealTypeMapper = appealTypeUiModelToAppealTypeModelMapper;
      this.executeSync = executeSync;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // The check is exact class equality, not assignability, so any other class, including a
      // subclass of AppealCreateViewModel, is rejected with IllegalArgumentException.
      if (!Intrinsics.areEqual(modelClass, AppealCreateViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
      } else {
         // The unchecked cast holds because modelClass equals AppealCreateViewModel on this
         // branch; the argument order must match that constructor's parameter list.
         return (T) new AppealCreateViewModel(this.params.getClientId(), this.params.getSessionId(), this.params.getSessionType(), this.appealTypesUseCase, this.saveAppealsUseCase, this.locale, this.dispatcherProvider, this.appealTypeToUiMapper, this.uiToAppealTypeMapper, this.executeSync);
      }
   }

   /**
    * Immutable holder for the per-screen identifiers; sessionId and sessionType may be null, and
    * equals and hashCode accept null for both.
    */
   public static final class Params {
      public final long clientId;
      public final String sessionId;
      public final String sessionType;

      public Params(long clientId, String sessionId, String sessionType) {
         this.clientId = clientId;
         this.sessionId = sessionId;
         this.sessionType = sessionType;
      }

      public final long getClientId() {
         return this.clientId;
      }

      public final String getSessionId() {
         return this.sessionId;
      }

      public final String getSessionType() {
         return this.sessionType;
      }

      @Override
      public String toString() {
         return "Params(clientId=" + this.clientId + ", sessionId=" + this.sessionId + ", sessionType=" + this.sessionType + ")";
      }

      @Override
      public int hashCode() {
         // Uses the 31-multiplier scheme ((hash(clientId) * 31) + hash(sessionId)) * 31 +
         // hash(sessionType), with null strings counting as 0; e.g. clientId 1 with both strings
         // null gives (1 * 31 + 0) * 31 + 0 = 961.
         int result = Long.hashCode(this.clientId) * 31;
         String session = this.sessionId;
         int sessionHash;
         if (session != null) {
            sessionHash = session.hashCode();
         } else {
            sessionHash = 0;
         }

         // sessionHash is reused here to hold the running total, not the session id's hash alone.
         sessionHash = (result + sessionHash) * 31;
         session = this.sessionType;
         return sessionHash + (session != null ? session.hashCode() : 0);
      }

      @Override
      public boolean equals(Object other) {
         // Identity returns true at once; otherwise the other object must be a Params with an
         // equal clientId, and Intrinsics.areEqual treats two null strings as equal.
         if (this != other) {
            if (other instanceof AppealTypesViewModelFactory.Params) {
               AppealTypesViewModelFactory.Params that = (AppealTypesViewModelFactory.Params)other;
               if (this.clientId == that.clientId && Intrinsics.areEqual(this.sessionId, that.sessionId) && Intrinsics.areEqual(this.sessionType, that.sessionType)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
