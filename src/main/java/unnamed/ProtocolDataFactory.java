/*
 * Assembles a ProtocolDataRepository from 51 collaborators: an AuthManager, a ProtocolRepository2,
 * many Mapper instances, the Get…, Save… and updater objects, and a Logger. The constructor and
 * create only store one Provider per collaborator, and nothing is resolved until get. get calls
 * every provider and hands the results, in the same order, to newProtocol, which passes them
 * positionally to the ProtocolDataRepository constructor. The mappers run in two directions:
 * nested AssignedProtocolResponse types into domain models, and domain models into the data
 * protocol model classes. The parameter order of the constructor, create, get and newProtocol must
 * stay aligned.
 */
package unnamed;

import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedDaySession;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;
import online.solvomex.domain.common.protocol.model.AssignedStage;
import online.solvomex.domain.common.protocol.model.AssignedVCDSession;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.GroupStimulus;
import online.solvomex.domain.common.protocol.model.Interval;
import online.solvomex.domain.common.protocol.model.IntervalStimulus;
import online.solvomex.domain.common.protocol.model.IntervalType;
import online.solvomex.domain.common.protocol.model.Level;
import online.solvomex.domain.common.protocol.model.Phase;
import online.solvomex.domain.common.protocol.model.PhaseType;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.SkillField;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition;

/**
 * The suppression applies to the whole class, so any unchecked or raw-type warning introduced by
 * later edits to these generic signatures will not be reported by the compiler.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class ProtocolDataFactory implements Factory<ProtocolDataRepository> {
  // Provider of the AuthManager. It is resolved first in get and becomes newProtocol's api
  // argument, which is in turn the first argument given to the ProtocolDataRepository constructor.
  public final Provider<AuthManager> apiProvider;

  // Provider of the ProtocolRepository2. It is second in every parameter list here, and the
  // repository built in newProtocol receives it as its second argument.
  public final Provider<ProtocolRepository2> protocolRepositoryProvider;

  // A Mapper<A, B> turns an A into a B, as BidIdMapper's map(String) returning Long shows.
  // Providers named after a domain type, like this one, map that domain model to the
  // online.solvomex.data.protocol.model class of the same name.
  public final Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> AssignedDaySessionMapperProvider;

  // This mapper takes a domain AssignedProtocol, which is exactly what the next field's mapper
  // produces from an API response. The two can therefore be chained from response to domain to
  // data model.
  public final Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> AssignedProtocolMapperProvider;

  // Maps the nested AssignedProtocolResponse.AssignedProtocol type, from the imported
  // api.model.vcd package, into the domain AssignedProtocol. Unlike most fields here, its
  // direction is API response to domain, the reverse of the domain-to-data convention described
  // above.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> AssignedProtocolResponseMapperProvider;

  // Domain AssignedProtocolStatus to its data model class. Its input type is the output of the
  // response status mapper below, giving the chain: response status, then domain status, then data
  // status.
  public final Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> AssignedProtocolStatusMapperProvider;

  // Response-to-domain mapper for the status type nested inside the response's AssignedProtocol.
  // The domain AssignedProtocolStatus it yields is the input type of the mapper above, and it is
  // the 7th argument everywhere.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> AssignedProtocolResponseStatusMapperProvider;

  // Domain-to-data mapper for AssignedStage, 8th argument. No response-side mapper for
  // AssignedStage is declared in this factory, so only this one direction is wired here.
  public final Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> AssignedStageMapperProvider;

  // Domain-to-data mapper for AssignedVCDSessionBlock, passed 9th, immediately before the
  // AssignedVCDSession mapper.
  public final Provider<Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock>> AssignedVCDSessionBlockMapperProvider;

  // Tenth argument. Like the block mapper before it, only the domain-to-data direction for
  // AssignedVCDSession is supplied by this factory.
  public final Provider<Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession>> AssignedVCDSessionMapperProvider;

  // Domain-to-data mapper for ChecklistAnswer, 11th in every list. It sits next to the Checklist
  // mappers but has no response-side counterpart here.
  public final Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> ChecklistAnswerMapperProvider;

  // Domain Checklist to data Checklist, 12th argument. Its input type is what the response
  // checklist mapper on the next field produces.
  public final Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> ChecklistMapperProvider;

  // Turns the Checklist nested in the response's AssignedProtocol into a domain Checklist. It is
  // 13th in the parameter lists, right after the domain-to-data Checklist mapper it can feed.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> AssignedProtocolResponseChecklistMapperProvider;

  // Fourteenth argument and the last of the first block of mappers. The two updaters and five Get…
  // collaborators follow before mappers resume at GlobalStimulus, the 22nd argument.
  public final Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> DayMensurationMapperProvider;

  // Provider of the ProtocolStateUpdater, the 15th argument in the constructor, create, get and
  // newProtocol alike.
  public final Provider<ProtocolStateUpdater> protocolStateUpdaterProvider;

  // Provider of the PhaseUpdater, the 16th argument, placed directly after the
  // ProtocolStateUpdater in every list.
  public final Provider<PhaseUpdater> phaseUpdaterProvider;

  // Starts a run of five Get… collaborators, the 17th to 21st arguments. Their names end in BySId
  // except GetIntervalBySid, so the exact class names must be used when editing.
  public final Provider<GetAssignedProtocolBySId> getAssignedProtocolBySIdProvider;

  // Provider of GetGroupBySId, the 18th argument, resolved in get right after
  // GetAssignedProtocolBySId.
  public final Provider<GetGroupBySId> getGroupBySIdProvider;

  // Provider of GetIntervalBySid, the 19th argument. Its type and field name spell Sid with a
  // lowercase d, unlike the neighbouring BySId collaborators.
  public final Provider<GetIntervalBySid> getIntervalBySidProvider;

  // Provider of GetLevelBySId, the 20th argument.
  public final Provider<GetLevelBySId> getLevelBySIdProvider;

  // Provider of GetPhaseBySId, the 21st argument and the last of the first Get… run. The mapper
  // providers start again after it.
  public final Provider<GetPhaseBySId> getPhaseBySIdProvider;

  // Domain GlobalStimulus to data GlobalStimulus, 22nd argument. Its input is the output type of
  // the response mapper on the next field.
  public final Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> GlobalStimulusMapperProvider;

  // Response-to-domain mapper for GlobalStimulus, 23rd argument. The response type is nested
  // directly in AssignedProtocol, not under Stage or Phase as the phase-related response types
  // are.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> AssignedProtocolResponseGlobalStimulusMapperProvider;

  // Domain-to-data mapper for Group, 24th argument, with no response-side counterpart declared in
  // this factory.
  public final Provider<Mapper<Group, online.solvomex.data.protocol.model.Group>> GroupMapperProvider;

  // Domain-to-data mapper for GroupStimulus, 25th argument.
  public final Provider<Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus>> GroupStimulusMapperProvider;

  // Domain-to-data mapper for Interval, 26th argument. It starts three consecutive
  // Interval-related mappers: Interval, IntervalStimulus and IntervalType.
  public final Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> IntervalMapperProvider;

  // Domain-to-data mapper for IntervalStimulus, 27th argument.
  public final Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> IntervalStimulusMapperProvider;

  // Domain-to-data mapper for IntervalType, 28th argument.
  public final Provider<Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>> IntervalTypeMapperProvider;

  // Domain-to-data mapper for Level, 29th argument.
  public final Provider<Mapper<Level, online.solvomex.data.protocol.model.Level>> LevelMapperProvider;

  // Domain-to-data mapper for VCDPhaseMasteringCondition, 30th argument. Its input is what the
  // next field's mapper produces.
  public final Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition>> VCDPhaseMasteringConditionMapperProvider;

  // The source is MasteringCondition, nested in
  // AssignedProtocolResponse.AssignedProtocol.Stage.Phase, and the target is the domain
  // VCDPhaseMasteringCondition. The names on the two sides differ, unlike the other response
  // mappers. It is the 31st argument.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase.MasteringCondition, VCDPhaseMasteringCondition>> AssignedProtocolResponsePhaseMasteringConditionMapperProvider;

  // Domain Phase to data Phase, 32nd argument, fed by the response phase mapper on the next field.
  public final Provider<Mapper<Phase, online.solvomex.data.protocol.model.Phase>> PhaseMapperProvider;

  // Maps the Phase type nested under the response's Stage into a domain Phase, 33rd argument.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase, Phase>> AssignedProtocolResponsePhaseMapperProvider;

  // Domain-to-data mapper for PhaseType, 34th argument, with no response-side counterpart here.
  public final Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> PhaseTypeMapperProvider;

  // Domain Protocol to data Protocol, 35th argument. Its input is produced by the response
  // Protocol mapper that follows.
  public final Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> ProtocolMapperProvider;

  // Maps the Protocol nested in the response's AssignedProtocol into a domain Protocol, 36th
  // argument.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> AssignedProtocolResponseProtocolMapperProvider;

  // Domain Stage to data Stage, 37th argument, fed by the response Stage mapper on the next field.
  public final Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> StageMapperProvider;

  // Maps the response's nested Stage into a domain Stage, 38th argument. The Phase and
  // MasteringCondition response types above are nested inside this Stage type.
  public final Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> AssignedProtocolResponseStageMapperProvider;

  // Domain-to-data mapper for SkillField, 39th argument and the last Mapper in the lists.
  // Everything after it is a Get…, use-case, Save… or Logger collaborator.
  public final Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> SkillFieldMapperProvider;

  // Provider of GetChecklistBySid, the 40th argument, again spelled with a lowercase d.
  public final Provider<GetChecklistBySid> getChecklistBySidProvider;

  // Provider of GetStageBySId, the 41st argument.
  public final Provider<GetStageBySId> getStageBySIdProvider;

  // Provider of GetChecklistAnswerByUserAndSId, the 42nd argument.
  public final Provider<GetChecklistAnswerByUserAndSId> getChecklistAnswerByUserAndSIdProvider;

  // Provider of GetAssignedStageByStage, the 43rd argument.
  public final Provider<GetAssignedStageByStage> getAssignedStageByStageProvider;

  // Provider of GetProtocolBySId, the 44th argument.
  public final Provider<GetProtocolBySId> getProtocolBySIdProvider;

  // Provider of PhaseUseCase2, the 45th argument. The field and parameter drop the 2, so search by
  // type rather than by name when tracing it.
  public final Provider<PhaseUseCase2> phaseUseCaseProvider;

  // Provider of SetPhaseGlobalUuidsUseCase, the 46th argument.
  public final Provider<SetPhaseGlobalUuidsUseCase> setPhaseGlobalUuidsUseCaseProvider;

  // Provider of GetGlobalStimulusByUuid, the 47th argument.
  public final Provider<GetGlobalStimulusByUuid> getGlobalStimulusByUuidProvider;

  // Provider of GetIntervalStimulusBySId, the 48th argument.
  public final Provider<GetIntervalStimulusBySId> getIntervalStimulusBySIdProvider;

  // Provider of SaveStimuli, the 49th argument, placed directly before SavePrompts in every list.
  public final Provider<SaveStimuli> saveStimuliProvider;

  // Provider of SavePrompts, the 50th argument.
  public final Provider<SavePrompts> savePromptsProvider;

  // Provider of the Logger, the 51st and final argument, so get resolves it after every other
  // provider.
  public final Provider<Logger> loggerProvider;

  // Stores the providers without calling any of them, so building the factory touches no
  // collaborator. A null provider is not rejected here; it only surfaces as a NullPointerException
  // when get calls it. No two parameters share a type, so passing them out of order is a compile
  // error rather than a silent mis-wiring.
  public ProtocolDataFactory(Provider<AuthManager> apiProvider,
      Provider<ProtocolRepository2> protocolRepositoryProvider,
      Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> AssignedDaySessionMapperProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> AssignedProtocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> AssignedProtocolResponseMapperProvider,
      Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> AssignedProtocolStatusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> AssignedProtocolResponseStatusMapperProvider,
      Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> AssignedStageMapperProvider,
      Provider<Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock>> AssignedVCDSessionBlockMapperProvider,
      Provider<Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession>> AssignedVCDSessionMapperProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> ChecklistAnswerMapperProvider,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> ChecklistMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> AssignedProtocolResponseChecklistMapperProvider,
      Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> DayMensurationMapperProvider,
      Provider<ProtocolStateUpdater> protocolStateUpdaterProvider, Provider<PhaseUpdater> phaseUpdaterProvider,
      Provider<GetAssignedProtocolBySId> getAssignedProtocolBySIdProvider, Provider<GetGroupBySId> getGroupBySIdProvider,
      Provider<GetIntervalBySid> getIntervalBySidProvider, Provider<GetLevelBySId> getLevelBySIdProvider,
      Provider<GetPhaseBySId> getPhaseBySIdProvider,
      Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> GlobalStimulusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> AssignedProtocolResponseGlobalStimulusMapperProvider,
      Provider<Mapper<Group, online.solvomex.data.protocol.model.Group>> GroupMapperProvider,
      Provider<Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus>> GroupStimulusMapperProvider,
      Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> IntervalMapperProvider,
      Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> IntervalStimulusMapperProvider,
      Provider<Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>> IntervalTypeMapperProvider,
      Provider<Mapper<Level, online.solvomex.data.protocol.model.Level>> LevelMapperProvider,
      Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition>> VCDPhaseMasteringConditionMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase.MasteringCondition, VCDPhaseMasteringCondition>> AssignedProtocolResponsePhaseMasteringConditionMapperProvider,
      Provider<Mapper<Phase, online.solvomex.data.protocol.model.Phase>> PhaseMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase, Phase>> AssignedProtocolResponsePhaseMapperProvider,
      Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> PhaseTypeMapperProvider,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> ProtocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> AssignedProtocolResponseProtocolMapperProvider,
      Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> StageMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> AssignedProtocolResponseStageMapperProvider,
      Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> SkillFieldMapperProvider,
      Provider<GetChecklistBySid> getChecklistBySidProvider, Provider<GetStageBySId> getStageBySIdProvider,
      Provider<GetChecklistAnswerByUserAndSId> getChecklistAnswerByUserAndSIdProvider,
      Provider<GetAssignedStageByStage> getAssignedStageByStageProvider, Provider<GetProtocolBySId> getProtocolBySIdProvider,
      Provider<PhaseUseCase2> phaseUseCaseProvider, Provider<SetPhaseGlobalUuidsUseCase> setPhaseGlobalUuidsUseCaseProvider,
      Provider<GetGlobalStimulusByUuid> getGlobalStimulusByUuidProvider,
      Provider<GetIntervalStimulusBySId> getIntervalStimulusBySIdProvider, Provider<SaveStimuli> saveStimuliProvider,
      Provider<SavePrompts> savePromptsProvider, Provider<Logger> loggerProvider) {
    // Assignments mirror the parameter list one for one. Every field is final, so leaving one
    // unassigned here would fail compilation.
    this.apiProvider = apiProvider;
    this.protocolRepositoryProvider = protocolRepositoryProvider;
    this.AssignedDaySessionMapperProvider = AssignedDaySessionMapperProvider;
    this.AssignedProtocolMapperProvider = AssignedProtocolMapperProvider;
    this.AssignedProtocolResponseMapperProvider = AssignedProtocolResponseMapperProvider;
    this.AssignedProtocolStatusMapperProvider = AssignedProtocolStatusMapperProvider;
    this.AssignedProtocolResponseStatusMapperProvider = AssignedProtocolResponseStatusMapperProvider;
    this.AssignedStageMapperProvider = AssignedStageMapperProvider;
    this.AssignedVCDSessionBlockMapperProvider = AssignedVCDSessionBlockMapperProvider;
    this.AssignedVCDSessionMapperProvider = AssignedVCDSessionMapperProvider;
    this.ChecklistAnswerMapperProvider = ChecklistAnswerMapperProvider;
    this.ChecklistMapperProvider = ChecklistMapperProvider;
    this.AssignedProtocolResponseChecklistMapperProvider = AssignedProtocolResponseChecklistMapperProvider;
    this.DayMensurationMapperProvider = DayMensurationMapperProvider;
    this.protocolStateUpdaterProvider = protocolStateUpdaterProvider;
    this.phaseUpdaterProvider = phaseUpdaterProvider;
    this.getAssignedProtocolBySIdProvider = getAssignedProtocolBySIdProvider;
    this.getGroupBySIdProvider = getGroupBySIdProvider;
    this.getIntervalBySidProvider = getIntervalBySidProvider;
    this.getLevelBySIdProvider = getLevelBySIdProvider;
    this.getPhaseBySIdProvider = getPhaseBySIdProvider;
    this.GlobalStimulusMapperProvider = GlobalStimulusMapperProvider;
    this.AssignedProtocolResponseGlobalStimulusMapperProvider = AssignedProtocolResponseGlobalStimulusMapperProvider;
    this.GroupMapperProvider = GroupMapperProvider;
    this.GroupStimulusMapperProvider = GroupStimulusMapperProvider;
    this.IntervalMapperProvider = IntervalMapperProvider;
    this.IntervalStimulusMapperProvider = IntervalStimulusMapperProvider;
    this.IntervalTypeMapperProvider = IntervalTypeMapperProvider;
    this.LevelMapperProvider = LevelMapperProvider;
    this.VCDPhaseMasteringConditionMapperProvider = VCDPhaseMasteringConditionMapperProvider;
    this.AssignedProtocolResponsePhaseMasteringConditionMapperProvider = AssignedProtocolResponsePhaseMasteringConditionMapperProvider;
    this.PhaseMapperProvider = PhaseMapperProvider;
    this.AssignedProtocolResponsePhaseMapperProvider = AssignedProtocolResponsePhaseMapperProvider;
    this.PhaseTypeMapperProvider = PhaseTypeMapperProvider;
    this.ProtocolMapperProvider = ProtocolMapperProvider;
    this.AssignedProtocolResponseProtocolMapperProvider = AssignedProtocolResponseProtocolMapperProvider;
    this.StageMapperProvider = StageMapperProvider;
    this.AssignedProtocolResponseStageMapperProvider = AssignedProtocolResponseStageMapperProvider;
    this.SkillFieldMapperProvider = SkillFieldMapperProvider;
    this.getChecklistBySidProvider = getChecklistBySidProvider;
    this.getStageBySIdProvider = getStageBySIdProvider;
    this.getChecklistAnswerByUserAndSIdProvider = getChecklistAnswerByUserAndSIdProvider;
    this.getAssignedStageByStageProvider = getAssignedStageByStageProvider;
    this.getProtocolBySIdProvider = getProtocolBySIdProvider;
    this.phaseUseCaseProvider = phaseUseCaseProvider;
    this.setPhaseGlobalUuidsUseCaseProvider = setPhaseGlobalUuidsUseCaseProvider;
    this.getGlobalStimulusByUuidProvider = getGlobalStimulusByUuidProvider;
    this.getIntervalStimulusBySIdProvider = getIntervalStimulusBySIdProvider;
    this.saveStimuliProvider = saveStimuliProvider;
    this.savePromptsProvider = savePromptsProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves all providers on every call and builds a fresh ProtocolDataRepository through
  // newProtocol, with no caching. Two calls give two repositories, and whether they share
  // collaborators depends on whether each provider returns the same instance. If any provider
  // throws, the exception propagates and no repository is created.
  @Override
  public ProtocolDataRepository get() {
    // Java evaluates arguments left to right, so the providers are called in exactly this order,
    // apiProvider first and loggerProvider last. A provider with side effects sees that order.
    return newProtocol(apiProvider.get(), protocolRepositoryProvider.get(), AssignedDaySessionMapperProvider.get(), AssignedProtocolMapperProvider.get(), AssignedProtocolResponseMapperProvider.get(), AssignedProtocolStatusMapperProvider.get(), AssignedProtocolResponseStatusMapperProvider.get(), AssignedStageMapperProvider.get(), AssignedVCDSessionBlockMapperProvider.get(), AssignedVCDSessionMapperProvider.get(), ChecklistAnswerMapperProvider.get(), ChecklistMapperProvider.get(), AssignedProtocolResponseChecklistMapperProvider.get(), DayMensurationMapperProvider.get(), protocolStateUpdaterProvider.get(), phaseUpdaterProvider.get(), getAssignedProtocolBySIdProvider.get(), getGroupBySIdProvider.get(), getIntervalBySidProvider.get(), getLevelBySIdProvider.get(), getPhaseBySIdProvider.get(), GlobalStimulusMapperProvider.get(), AssignedProtocolResponseGlobalStimulusMapperProvider.get(), GroupMapperProvider.get(), GroupStimulusMapperProvider.get(), IntervalMapperProvider.get(), IntervalStimulusMapperProvider.get(), IntervalTypeMapperProvider.get(), LevelMapperProvider.get(), VCDPhaseMasteringConditionMapperProvider.get(), AssignedProtocolResponsePhaseMasteringConditionMapperProvider.get(), PhaseMapperProvider.get(), AssignedProtocolResponsePhaseMapperProvider.get(), PhaseTypeMapperProvider.get(), ProtocolMapperProvider.get(), AssignedProtocolResponseProtocolMapperProvider.get(), StageMapperProvider.get(), AssignedProtocolResponseStageMapperProvider.get(), SkillFieldMapperProvider.get(), getChecklistBySidProvider.get(), getStageBySIdProvider.get(), getChecklistAnswerByUserAndSIdProvider.get(), getAssignedStageByStageProvider.get(), getProtocolBySIdProvider.get(), phaseUseCaseProvider.get(), setPhaseGlobalUuidsUseCaseProvider.get(), getGlobalStimulusByUuidProvider.get(), getIntervalStimulusBySIdProvider.get(), saveStimuliProvider.get(), savePromptsProvider.get(), loggerProvider.get());
  }

  // Static counterpart of the constructor, taking the same providers in the same order. It adds no
  // checks and returns a new factory on each call.
  public static ProtocolDataFactory create(Provider<AuthManager> apiProvider,
      Provider<ProtocolRepository2> protocolRepositoryProvider,
      Provider<Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession>> AssignedDaySessionMapperProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> AssignedProtocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> AssignedProtocolResponseMapperProvider,
      Provider<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> AssignedProtocolStatusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>> AssignedProtocolResponseStatusMapperProvider,
      Provider<Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage>> AssignedStageMapperProvider,
      Provider<Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock>> AssignedVCDSessionBlockMapperProvider,
      Provider<Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession>> AssignedVCDSessionMapperProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer>> ChecklistAnswerMapperProvider,
      Provider<Mapper<Checklist, online.solvomex.data.protocol.model.Checklist>> ChecklistMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>> AssignedProtocolResponseChecklistMapperProvider,
      Provider<Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>> DayMensurationMapperProvider,
      Provider<ProtocolStateUpdater> protocolStateUpdaterProvider, Provider<PhaseUpdater> phaseUpdaterProvider,
      Provider<GetAssignedProtocolBySId> getAssignedProtocolBySIdProvider, Provider<GetGroupBySId> getGroupBySIdProvider,
      Provider<GetIntervalBySid> getIntervalBySidProvider, Provider<GetLevelBySId> getLevelBySIdProvider,
      Provider<GetPhaseBySId> getPhaseBySIdProvider,
      Provider<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> GlobalStimulusMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>> AssignedProtocolResponseGlobalStimulusMapperProvider,
      Provider<Mapper<Group, online.solvomex.data.protocol.model.Group>> GroupMapperProvider,
      Provider<Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus>> GroupStimulusMapperProvider,
      Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> IntervalMapperProvider,
      Provider<Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus>> IntervalStimulusMapperProvider,
      Provider<Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>> IntervalTypeMapperProvider,
      Provider<Mapper<Level, online.solvomex.data.protocol.model.Level>> LevelMapperProvider,
      Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition>> VCDPhaseMasteringConditionMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase.MasteringCondition, VCDPhaseMasteringCondition>> AssignedProtocolResponsePhaseMasteringConditionMapperProvider,
      Provider<Mapper<Phase, online.solvomex.data.protocol.model.Phase>> PhaseMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase, Phase>> AssignedProtocolResponsePhaseMapperProvider,
      Provider<Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType>> PhaseTypeMapperProvider,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> ProtocolMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> AssignedProtocolResponseProtocolMapperProvider,
      Provider<Mapper<Stage, online.solvomex.data.protocol.model.Stage>> StageMapperProvider,
      Provider<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> AssignedProtocolResponseStageMapperProvider,
      Provider<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> SkillFieldMapperProvider,
      Provider<GetChecklistBySid> getChecklistBySidProvider, Provider<GetStageBySId> getStageBySIdProvider,
      Provider<GetChecklistAnswerByUserAndSId> getChecklistAnswerByUserAndSIdProvider,
      Provider<GetAssignedStageByStage> getAssignedStageByStageProvider, Provider<GetProtocolBySId> getProtocolBySIdProvider,
      Provider<PhaseUseCase2> phaseUseCaseProvider, Provider<SetPhaseGlobalUuidsUseCase> setPhaseGlobalUuidsUseCaseProvider,
      Provider<GetGlobalStimulusByUuid> getGlobalStimulusByUuidProvider,
      Provider<GetIntervalStimulusBySId> getIntervalStimulusBySIdProvider, Provider<SaveStimuli> saveStimuliProvider,
      Provider<SavePrompts> savePromptsProvider, Provider<Logger> loggerProvider) {
    // Forwards every provider unchanged, in the same order, to the constructor.
    return new ProtocolDataFactory(apiProvider, protocolRepositoryProvider, AssignedDaySessionMapperProvider, AssignedProtocolMapperProvider, AssignedProtocolResponseMapperProvider, AssignedProtocolStatusMapperProvider, AssignedProtocolResponseStatusMapperProvider, AssignedStageMapperProvider, AssignedVCDSessionBlockMapperProvider, AssignedVCDSessionMapperProvider, ChecklistAnswerMapperProvider, ChecklistMapperProvider, AssignedProtocolResponseChecklistMapperProvider, DayMensurationMapperProvider, protocolStateUpdaterProvider, phaseUpdaterProvider, getAssignedProtocolBySIdProvider, getGroupBySIdProvider, getIntervalBySidProvider, getLevelBySIdProvider, getPhaseBySIdProvider, GlobalStimulusMapperProvider, AssignedProtocolResponseGlobalStimulusMapperProvider, GroupMapperProvider, GroupStimulusMapperProvider, IntervalMapperProvider, IntervalStimulusMapperProvider, IntervalTypeMapperProvider, LevelMapperProvider, VCDPhaseMasteringConditionMapperProvider, AssignedProtocolResponsePhaseMasteringConditionMapperProvider, PhaseMapperProvider, AssignedProtocolResponsePhaseMapperProvider, PhaseTypeMapperProvider, ProtocolMapperProvider, AssignedProtocolResponseProtocolMapperProvider, StageMapperProvider, AssignedProtocolResponseStageMapperProvider, SkillFieldMapperProvider, getChecklistBySidProvider, getStageBySIdProvider, getChecklistAnswerByUserAndSIdProvider, getAssignedStageByStageProvider, getProtocolBySIdProvider, phaseUseCaseProvider, setPhaseGlobalUuidsUseCaseProvider, getGlobalStimulusByUuidProvider, getIntervalStimulusBySIdProvider, saveStimuliProvider, savePromptsProvider, loggerProvider);
  }

  // Builds the repository from already-resolved instances, so it can be called without any
  // Provider. It does no null or other checks of its own.
  public static ProtocolDataRepository newProtocol(AuthManager api,
      ProtocolRepository2 protocolRepository,
      Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> AssignedDaySessionMapper,
      Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol> AssignedProtocolMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> AssignedProtocolResponseMapper,
      Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> AssignedProtocolStatusMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus> AssignedProtocolResponseStatusMapper,
      Mapper<AssignedStage, online.solvomex.data.protocol.model.AssignedStage> AssignedStageMapper,
      Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock> AssignedVCDSessionBlockMapper,
      Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession> AssignedVCDSessionMapper,
      Mapper<ChecklistAnswer, online.solvomex.data.protocol.model.ChecklistAnswer> ChecklistAnswerMapper,
      Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> ChecklistMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist> AssignedProtocolResponseChecklistMapper,
      Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration> DayMensurationMapper,
      ProtocolStateUpdater protocolStateUpdater, PhaseUpdater phaseUpdater, GetAssignedProtocolBySId getAssignedProtocolBySId, GetGroupBySId getGroupBySId,
      GetIntervalBySid getIntervalBySid, GetLevelBySId getLevelBySId, GetPhaseBySId getPhaseBySId,
      Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> GlobalStimulusMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus> AssignedProtocolResponseGlobalStimulusMapper,
      Mapper<Group, online.solvomex.data.protocol.model.Group> GroupMapper,
      Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> GroupStimulusMapper,
      Mapper<Interval, online.solvomex.data.protocol.model.Interval> IntervalMapper,
      Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus> IntervalStimulusMapper,
      Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType> IntervalTypeMapper,
      Mapper<Level, online.solvomex.data.protocol.model.Level> LevelMapper,
      Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition> VCDPhaseMasteringConditionMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase.MasteringCondition, VCDPhaseMasteringCondition> AssignedProtocolResponsePhaseMasteringConditionMapper,
      Mapper<Phase, online.solvomex.data.protocol.model.Phase> PhaseMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Stage.Phase, Phase> AssignedProtocolResponsePhaseMapper,
      Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType> PhaseTypeMapper,
      Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> ProtocolMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> AssignedProtocolResponseProtocolMapper,
      Mapper<Stage, online.solvomex.data.protocol.model.Stage> StageMapper,
      Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage> AssignedProtocolResponseStageMapper,
      Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> SkillFieldMapper,
      GetChecklistBySid getChecklistBySid, GetStageBySId getStageBySId, GetChecklistAnswerByUserAndSId getChecklistAnswerByUserAndSId,
      GetAssignedStageByStage getAssignedStageByStage, GetProtocolBySId getProtocolBySId, PhaseUseCase2 phaseUseCase,
      SetPhaseGlobalUuidsUseCase setPhaseGlobalUuidsUseCase, GetGlobalStimulusByUuid getGlobalStimulusByUuid, GetIntervalStimulusBySId getIntervalStimulusBySId,
      SaveStimuli saveStimuli, SavePrompts savePrompts, Logger logger) {
    // Arguments reach ProtocolDataRepository positionally, api first and logger last, matching the
    // order in which get resolved them.
    return new ProtocolDataRepository(api, protocolRepository, AssignedDaySessionMapper, AssignedProtocolMapper, AssignedProtocolResponseMapper, AssignedProtocolStatusMapper, AssignedProtocolResponseStatusMapper, AssignedStageMapper, AssignedVCDSessionBlockMapper, AssignedVCDSessionMapper, ChecklistAnswerMapper, ChecklistMapper, AssignedProtocolResponseChecklistMapper, DayMensurationMapper, protocolStateUpdater, phaseUpdater, getAssignedProtocolBySId, getGroupBySId, getIntervalBySid, getLevelBySId, getPhaseBySId, GlobalStimulusMapper, AssignedProtocolResponseGlobalStimulusMapper, GroupMapper, GroupStimulusMapper, IntervalMapper, IntervalStimulusMapper, IntervalTypeMapper, LevelMapper, VCDPhaseMasteringConditionMapper, AssignedProtocolResponsePhaseMasteringConditionMapper, PhaseMapper, AssignedProtocolResponsePhaseMapper, PhaseTypeMapper, ProtocolMapper, AssignedProtocolResponseProtocolMapper, StageMapper, AssignedProtocolResponseStageMapper, SkillFieldMapper, getChecklistBySid, getStageBySId, getChecklistAnswerByUserAndSId, getAssignedStageByStage, getProtocolBySId, phaseUseCase, setPhaseGlobalUuidsUseCase, getGlobalStimulusByUuid, getIntervalStimulusBySId, saveStimuli, savePrompts, logger);
  }
}
