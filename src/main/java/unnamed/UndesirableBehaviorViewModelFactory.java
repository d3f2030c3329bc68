/*
 * ViewModelProvider.Factory that can build only UndesirableBehaviorCreateViewModel. The
 * constructor takes session parameters and four use cases that fetch antecedent, behavior,
 * consequence and consequence-in-behavior types. It also takes a save use case, a LocaleManager, a
 * DispatcherProvider, to-UI and from-UI mappers for those four type kinds, a to-UI mapper for auth
 * state, an auth-state observer and ExecuteSync. create() unpacks SessionParams into its three
 * values and passes them with every stored dependency, so all view models made by one factory
 * share the same dependency instances.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType;

/**
 * Holds every dependency in final fields set once by the constructor; it keeps no other state, so
 * it can be asked for several view models.
 */
public final class UndesirableBehaviorViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
  /**
   * Supplies clientId, sessionId and sessionType to every created view model, read field by field
   * at create time.
   */
  public final UndesirableBehaviorViewModelFactory.SessionParams params;
  public final GetUndesirableBehaviorAntecedentTypesUseCase getAntecedentTypesUseCase;
  public final GetUndesirableBehaviorBehaviorTypesUseCase getBehaviorTypesUseCase;
  public final GetUndesirableBehaviorConsequenceTypesUseCase getConsequenceTypesUseCase;
  public final GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase getConsequenceInBehaviorTypesUseCase;
  public final SaveUndesirableBehavior saveUseCase;
  public final LocaleManager localeManager;
  public final DispatcherProvider dispatcherProvider;
  /**
   * Mapper fields are named by direction: ToUi turns domain models into screen models, and FromUi
   * turns screen models back into domain models.
   */
  public final Mapper<AntecedentType, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType> antecedentTypeToUiMapper;
  public final Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType, AntecedentType> antecedentTypeFromUiMapper;
  public final Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType> behaviorTypeToUiMapper;
  public final Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType, BehaviorType> behaviorTypeFromUiMapper;
  public final Mapper<ConsequenceType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType> consequenceTypeToUiMapper;
  public final Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType, ConsequenceType> consequenceTypeFromUiMapper;
  public final Mapper<ConsequenceInBehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType> consequenceInBehaviorTypeToUiMapper;
  public final Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType, ConsequenceInBehaviorType> consequenceInBehaviorTypeFromUiMapper;
  /**
   * Auth state has only a to-UI mapper; no reverse mapper is held.
   */
  public final Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateToUiMapper;
  public final ObserveAuthStateUseCase observeAuthState;
  public final ExecuteSync executeSync;

  /**
   * Constructor parameter names differ from the field names they fill; for example,
   * effectTypeUiModelToConsequenceTypeModelMapper is stored in consequenceTypeFromUiMapper. The
   * field is what create passes on.
   */
  public UndesirableBehaviorViewModelFactory(
      UndesirableBehaviorViewModelFactory.SessionParams params,
      GetUndesirableBehaviorAntecedentTypesUseCase getUndesirableBehaviorAntecedentTypesUseCase,
      GetUndesirableBehaviorBehaviorTypesUseCase getUndesirableBehaviorBehaviorTypesUseCase,
      GetUndesirableBehaviorConsequenceTypesUseCase getUndesirableBehaviorConsequenceTypesUseCase,
      GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase getUndesirableBehaviorConsequenceInBehaviorTypes,
      SaveUndesirableBehavior saveUndesirableBehaviorUseCase,
      LocaleManager localeManager,
      DispatcherProvider dispatcherProvider,
      Mapper<AntecedentType, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType> antecedentTypeModelToAntecedentTypeUiModelMapper,
      Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType, AntecedentType> antecedentTypeUiModelToAntecedentTypeModelMapper,
      Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType> behaviorTypeModelToBehaviorTypeUiModelMapper,
      Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType, BehaviorType> behaviorTypeUiModelToBehaviorTypeModelMapper,
      Mapper<ConsequenceType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType> consequenceTypeModelToConsequenceTypeUiModelMapper,
      Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType, ConsequenceType> effectTypeUiModelToConsequenceTypeModelMapper,
      Mapper<ConsequenceInBehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType> consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper,
      Mapper<online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType, ConsequenceInBehaviorType> consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper,
      Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> authStateModelToAuthStateUiModelMapper,
      ObserveAuthStateUseCase observeAuthState,
      ExecuteSync executeSync) {
    super();
    // Each of the 19 reference arguments is checked for null before any field is assigned, so a
    // null argument fails here with its parameter name.
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(getUndesirableBehaviorAntecedentTypesUseCase, "getUndesirableBehaviorAntecedentTypesUseCase");
    Intrinsics.checkNotNullParameter(getUndesirableBehaviorBehaviorTypesUseCase, "getUndesirableBehaviorBehaviorTypesUseCase");
    Intrinsics.checkNotNullParameter(getUndesirableBehaviorConsequenceTypesUseCase, "getUndesirableBehaviorConsequenceTypesUseCase");
    Intrinsics.checkNotNullParameter(getUndesirableBehaviorConsequenceInBehaviorTypes, "getUndesirableBehaviorConsequenceInBehaviorTypes");
    Intrinsics.checkNotNullParameter(saveUndesirableBehaviorUseCase, "saveUndesirableBehaviorUseCase");
    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    Intrinsics.checkNotNullParameter(antecedentTypeModelToAntecedentTypeUiModelMapper, "antecedentTypeModelToAntecedentTypeUiModelMapper");
    Intrinsics.checkNotNullParameter(antecedentTypeUiModelToAntecedentTypeModelMapper, "antecedentTypeUiModelToAntecedentTypeModelMapper");
    Intrinsics.checkNotNullParameter(behaviorTypeModelToBehaviorTypeUiModelMapper, "behaviorTypeModelToBehaviorTypeUiModelMapper");
    Intrinsics.checkNotNullParameter(behaviorTypeUiModelToBehaviorTypeModelMapper, "behaviorTypeUiModelToBehaviorTypeModelMapper");
    Intrinsics.checkNotNullParameter(consequenceTypeModelToConsequenceTypeUiModelMapper, "consequenceTypeModelToConsequenceTypeUiModelMapper");
    Intrinsics.checkNotNullParameter(effectTypeUiModelToConsequenceTypeModelMapper, "effectTypeUiModelToConsequenceTypeModelMapper");
    Intrinsics.checkNotNullParameter(consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper, "consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper");
    Intrinsics.checkNotNullParameter(consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper, "consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper");
    Intrinsics.checkNotNullParameter(authStateModelToAuthStateUiModelMapper, "authStateModelToAuthStateUiModelMapper");
    Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
    Intrinsics.checkNotNullParameter(executeSync, "executeSync");
    this.params = params;
    this.getAntecedentTypesUseCase = getUndesirableBehaviorAntecedentTypesUseCase;
    this.getBehaviorTypesUseCase = getUndesirableBehaviorBehaviorTypesUseCase;
    this.getConsequenceTypesUseCase = getUndesirableBehaviorConsequenceTypesUseCase;
    this.getConsequenceInBehaviorTypesUseCase = getUndesirableBehaviorConsequenceInBehaviorTypes;
    this.saveUseCase = saveUndesirableBehaviorUseCase;
    this.localeManager = localeManager;
    this.dispatcherProvider = dispatcherProvider;
    this.antecedentTypeToUiMapper = antecedentTypeModelToAntecedentTypeUiModelMapper;
    this.antecedentTypeFromUiMapper = antecedentTypeUiModelToAntecedentTypeModelMapper;
    this.behaviorTypeToUiMapper = behaviorTypeModelToBehaviorTypeUiModelMapper;
    this.behaviorTypeFromUiMapper = behaviorTypeUiModelToBehaviorTypeModelMapper;
    this.consequenceTypeToUiMapper = consequenceTypeModelToConsequenceTypeUiModelMapper;
    this.consequenceTypeFromUiMapper = effectTypeUiModelToConsequenceTypeModelMapper;
    this.consequenceInBehaviorTypeToUiMapper = consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper;
    this.consequenceInBehaviorTypeFromUiMapper = consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper;
    this.authStateToUiMapper = authStateModelToAuthStateUiModelMapper;
    this.observeAuthState = observeAuthState;
    this.executeSync = executeSync;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // Matches the exact Class object, so a subclass or any other ViewModel type is rejected with
    // an IllegalArgumentException naming the requested class.
    if (!Intrinsics.areEqual(modelClass, UndesirableBehaviorCreateViewModel.class)) {
      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
    // The unchecked cast to T holds because modelClass equals UndesirableBehaviorCreateViewModel
    // here. The arguments go in this order: the three session values, the four type use cases,
    // save, locale, dispatcher, the mappers in to-UI and from-UI pairs, the auth-state mapper,
    // observeAuthState and executeSync. A new view model is built on every call.
    return (T) new UndesirableBehaviorCreateViewModel(params.getClientId(), params.getSessionId(), params.getSessionType(), getAntecedentTypesUseCase, getBehaviorTypesUseCase, getConsequenceTypesUseCase, getConsequenceInBehaviorTypesUseCase, saveUseCase, localeManager, dispatcherProvider, antecedentTypeToUiMapper, antecedentTypeFromUiMapper, behaviorTypeToUiMapper, behaviorTypeFromUiMapper, consequenceTypeToUiMapper, consequenceTypeFromUiMapper, consequenceInBehaviorTypeToUiMapper, consequenceInBehaviorTypeFromUiMapper, authStateToUiMapper, observeAuthState, executeSync);
  }

  /**
   * Plain value holder for the session. None of its fields are null-checked, so sessionId and
   * sessionType may be null, and both equals and hashCode handle that.
   */
  public static final class SessionParams {
    /**
     * Passed to the view model as its first argument through getClientId.
     */
    public final long clientId;
    public final String sessionId;
    public final String sessionType;

    /**
     * Stores the arguments as given, with no validation here, unlike the factory constructor.
     */
    public SessionParams(long clientId, String sessionId, String sessionType) {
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
    public boolean equals(Object object) {
      if (this == object) return true;
      if (! (object instanceof SessionParams)) return false;
      SessionParams other = (SessionParams)object;
      if (this.clientId != other.clientId) return false;
      if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) return false;
      if (!Intrinsics.areEqual(this.sessionType, other.sessionType)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = Long.hashCode(this.clientId);
      result = result * 31 + (this.sessionId==null?0:this.sessionId.hashCode());
      result = result * 31 + (this.sessionType==null?0:this.sessionType.hashCode());
      return result;
    }

    @Override
    public String toString() {
      // Labels the output Params, not SessionParams; a null string prints as null.
      return "Params(clientId="+this.clientId+", sessionId="+this.sessionId+", sessionType=" + this.sessionType + ")";
    }
  }
}
