/*
 * Dagger factory producing an UndesirableBehaviorUnitTypeGetSync from a repository and four Mapper
 * instances, one for each type family: antecedent, behavior, consequence and
 * consequence-in-behavior. Each mapper pairs the imported model type with the data-package type of
 * the same simple name, which is written fully qualified so the two can be told apart. get()
 * resolves the five providers and delegates to newInstance, so each call yields a new object.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType;

// Factory for constructing UndesirableBehaviorUnitTypeGetSync instances with the required dependencies
public final class UndesirableBehaviorUnitTypeGetSyncFactory implements Factory<UndesirableBehaviorUnitTypeGetSync> {
  /**
   * Supplies the UndesirableBehaviorRepository that becomes the constructor's first argument. No
   * provider is called until get().
   */
  public final Provider<UndesirableBehaviorRepository> rootProvider;

  /**
   * The Mapper type arguments are the imported type first and the data-package type second.
   * Swapping them forms a different generic type, so a provider of the swapped form could not be
   * passed here.
   */
  public final Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider;

  public final Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeProvider;

  public final Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeProvider;

  public final Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeProvider;

  public UndesirableBehaviorUnitTypeGetSyncFactory(
      Provider<UndesirableBehaviorRepository> rootProvider,
      Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider,
      Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeProvider,
      Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeProvider,
      Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeProvider) {
    this.rootProvider = rootProvider;
    this.antecedentTypeProvider = antecedentTypeProvider;
    this.behaviorTypeProvider = behaviorTypeProvider;
    this.consequenceTypeProvider = consequenceTypeProvider;
    this.consequenceInBehaviorTypeProvider = consequenceInBehaviorTypeProvider;
  }

  /**
   * Same as the constructor. The provider order is repository, antecedent, behavior, consequence,
   * consequence-in-behavior.
   */
  public static UndesirableBehaviorUnitTypeGetSyncFactory create(
      Provider<UndesirableBehaviorRepository> rootProvider,
      Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeProvider,
      Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeProvider,
      Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeProvider,
      Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeProvider) {
    return new UndesirableBehaviorUnitTypeGetSyncFactory(rootProvider, antecedentTypeProvider, behaviorTypeProvider, consequenceTypeProvider, consequenceInBehaviorTypeProvider);
  }

  /**
   * For callers that already hold the five dependencies, with no providers involved. The parameter
   * order matches the UndesirableBehaviorUnitTypeGetSync constructor.
   */
  public static UndesirableBehaviorUnitTypeGetSync newInstance(UndesirableBehaviorRepository repository,
      Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType> antecedentMapper,
      Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType> behaviorMapper,
      Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType> consequenceMapper,
      Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType> consequenceInBehaviorMapper) {
    return new UndesirableBehaviorUnitTypeGetSync(repository, antecedentMapper, behaviorMapper, consequenceMapper, consequenceInBehaviorMapper);
  }

  /**
   * Calls the providers left to right in the order listed, so a provider that throws stops
   * construction before the later providers are asked. A new instance is returned on every call.
   */
  @Override
  public UndesirableBehaviorUnitTypeGetSync get() {
    return newInstance(rootProvider.get(), antecedentTypeProvider.get(), behaviorTypeProvider.get(), consequenceTypeProvider.get(), consequenceInBehaviorTypeProvider.get());
  }
}
