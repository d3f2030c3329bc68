/*
 * Dagger factory that assembles an UndesirableBehaviorGetSync from a repository and nine mappers.
 * Each mapper converts a domain undesirable-behavior model (antecedent, behavior, consequence,
 * consequence in behavior, each with its type, and the undesirable behavior itself) to the
 * data-layer class of the same name. It holds one Provider per dependency. get resolves all ten
 * and passes them through newInstance to the UndesirableBehaviorGetSync constructor in a fixed
 * order. create and the constructor only store providers, so no dependency is resolved before get.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType;
import online.solvomex.domain.common.undesirablebehavior.model.Behavior;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.Consequence;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior;

/**
 * Builds a new UndesirableBehaviorGetSync on every get. Nothing is cached in this factory.
 */
public final class UndesirableBehaviorFactory implements Factory<UndesirableBehaviorGetSync> {
  /**
   * Provider of the repository, which the UndesirableBehaviorGetSync constructor receives first.
   */
  public final Provider<UndesirableBehaviorRepository> sharedModule;

  /**
   * Each mapper provider converts the domain model in its first type argument to the data-layer
   * model in its second. The field order matches the parameter order of the constructor, create
   * and newInstance.
   */
  public final Provider<Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent>> antecedentMapper;

  public final Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeMapper;

  public final Provider<Mapper<Behavior, online.solvomex.data.undesirablebehavior.model.Behavior>> behaviorMapper;

  public final Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeMapper;

  public final Provider<Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence>> consequenceMapper;

  public final Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeMapper;

  public final Provider<Mapper<ConsequenceInBehavior, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior>> consequenceInBehaviorMapper;

  public final Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeMapper;

  public final Provider<Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior>> undesirableBehaviorMapper;

  /**
   * Only stores the ten providers. None of them is called here, so a provider's get runs only when
   * this factory's get runs.
   */
  public UndesirableBehaviorFactory(Provider<UndesirableBehaviorRepository> sharedModule,
      Provider<Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent>> antecedentMapper,
      Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeMapper,
      Provider<Mapper<Behavior, online.solvomex.data.undesirablebehavior.model.Behavior>> behaviorMapper,
      Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeMapper,
      Provider<Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence>> consequenceMapper,
      Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeMapper,
      Provider<Mapper<ConsequenceInBehavior, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior>> consequenceInBehaviorMapper,
      Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeMapper,
      Provider<Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior>> undesirableBehaviorMapper) {
    this.sharedModule = sharedModule;
    this.antecedentMapper = antecedentMapper;
    this.antecedentTypeMapper = antecedentTypeMapper;
    this.behaviorMapper = behaviorMapper;
    this.behaviorTypeMapper = behaviorTypeMapper;
    this.consequenceMapper = consequenceMapper;
    this.consequenceTypeMapper = consequenceTypeMapper;
    this.consequenceInBehaviorMapper = consequenceInBehaviorMapper;
    this.consequenceInBehaviorTypeMapper = consequenceInBehaviorTypeMapper;
    this.undesirableBehaviorMapper = undesirableBehaviorMapper;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static UndesirableBehaviorFactory create(
      Provider<UndesirableBehaviorRepository> sharedModule,
      Provider<Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent>> antecedentMapper,
      Provider<Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>> antecedentTypeMapper,
      Provider<Mapper<Behavior, online.solvomex.data.undesirablebehavior.model.Behavior>> behaviorMapper,
      Provider<Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>> behaviorTypeMapper,
      Provider<Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence>> consequenceMapper,
      Provider<Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>> consequenceTypeMapper,
      Provider<Mapper<ConsequenceInBehavior, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior>> consequenceInBehaviorMapper,
      Provider<Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>> consequenceInBehaviorTypeMapper,
      Provider<Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior>> undesirableBehaviorMapper) {
    return new UndesirableBehaviorFactory(sharedModule, antecedentMapper, antecedentTypeMapper, behaviorMapper, behaviorTypeMapper, consequenceMapper, consequenceTypeMapper, consequenceInBehaviorMapper, consequenceInBehaviorTypeMapper, undesirableBehaviorMapper);
  }

  /**
   * Calls get on every provider once per call, in field order. A provider that builds new objects
   * therefore gives each UndesirableBehaviorGetSync its own instances, and any exception a
   * provider throws propagates from here.
   */
  @Override
  public UndesirableBehaviorGetSync get() {
    return newInstance(sharedModule.get(), antecedentMapper.get(), antecedentTypeMapper.get(), behaviorMapper.get(), behaviorTypeMapper.get(), consequenceMapper.get(), consequenceTypeMapper.get(), consequenceInBehaviorMapper.get(), consequenceInBehaviorTypeMapper.get(), undesirableBehaviorMapper.get());
  }

  /**
   * Builds the store directly from ready instances and bypasses the providers. Each mapper
   * parameter has its own generic type, so the compiler rejects swapped arguments. The order must
   * still match the UndesirableBehaviorGetSync constructor.
   */
  public static UndesirableBehaviorGetSync newInstance(UndesirableBehaviorRepository sharedModule,
      Mapper<Antecedent, online.solvomex.data.undesirablebehavior.model.Antecedent> antecedentMapper,
      Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType> antecedentTypeMapper,
      Mapper<Behavior, online.solvomex.data.undesirablebehavior.model.Behavior> behaviorMapper,
      Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType> behaviorTypeMapper,
      Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence> consequenceMapper,
      Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType> consequenceTypeMapper,
      Mapper<ConsequenceInBehavior, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior> consequenceInBehaviorMapper,
      Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType> consequenceInBehaviorTypeMapper,
      Mapper<UndesirableBehavior, online.solvomex.data.undesirablebehavior.model.UndesirableBehavior> undesirableBehaviorMapper) {
    // Arguments are passed on in the order received: the repository first, then the mappers in
    // field order.
    return new UndesirableBehaviorGetSync(sharedModule, antecedentMapper, antecedentTypeMapper, behaviorMapper, behaviorTypeMapper, consequenceMapper, consequenceTypeMapper, consequenceInBehaviorMapper, consequenceInBehaviorTypeMapper, undesirableBehaviorMapper);
  }
}
