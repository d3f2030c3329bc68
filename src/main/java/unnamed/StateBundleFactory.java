/*
 * Builds a StateBundle from forty-six dependencies, each held in its own Provider. get resolves
 * every provider in order from 1 to 46 and passes the results by position to newState, which hands
 * them to the StateBundle constructor in the same order. create and the constructor only store the
 * providers. Because binding is purely by position, the field number, the constructor parameter,
 * the newState parameter and the StateBundle argument must line up. Adding or moving a dependency
 * means editing all of these lists together. Generic types are invariant and each provider has its
 * own type argument, so swapping providers in create or the constructor fails to compile.
 */
package unnamed;

public final class StateBundleFactory implements Factory<StateBundle> {
    /**
     * The fields are final and set only by the constructor. None is checked for null, so a null
     * provider shows up as a NullPointerException on the first get.
     */
    public final Provider<AuthManager> provider1;
    public final Provider<ProtocolRepository2> provider2;
    public final Provider<ProtocolStateUpdater> provider3;
    public final Provider<ProtocolDataUpdater> provider4;
    public final Provider<ProtocolSidsUseCase> provider5;
    public final Provider<ProtocolLoader> provider6;
    public final Provider<PhaseUseCase2> provider7;
    public final Provider<UpdateDescriptions> provider8;
    public final Provider<PhaseUpdater> provider9;
    /**
     * provider10 to provider23 hold the Get lookups, with the saver provider15 placed among them.
     * Position, not the name pattern, decides where each value lands. For example, provider10
     * feeds newState's tenth parameter, getAssignedDaySessionByAssignedStageAndDate, which becomes
     * StateBundle's tenth argument.
     */
    public final Provider<GetAssignedDaySessionByAssignedStageAndDate> provider10;
    public final Provider<GetAssignedProtocolBySId> provider11;
    public final Provider<GetAssignedStageByStage> provider12;
    public final Provider<GetChecklistAnswerByUserAndSId> provider13;
    public final Provider<GetChecklistBySid> provider14;
    public final Provider<SaveChecklists> provider15;
    public final Provider<GetClientById> provider16;
    public final Provider<GetGlobalStimulusByUuid> provider17;
    public final Provider<GetIntervalData> provider18;
    public final Provider<GetPromptData> provider19;
    public final Provider<GetProtocolBySId> provider20;
    public final Provider<GetPhaseBySId> provider21;
    public final Provider<GetStageBySId> provider22;
    public final Provider<GetStimulusData> provider23;
    /**
     * From provider24 on, the slots are savers, updaters and PostIntervals. Their order must keep
     * matching newState's parameters, starting at saveAssignedSessions.
     */
    public final Provider<SaveAssignedSessions> provider24;
    public final Provider<SaveStatesUseCase2> provider25;
    public final Provider<DaySessionStimulusStateSaver> provider26;
    public final Provider<SaveSessionData> provider27;
    public final Provider<ProtocolStatusUpdater> provider28;
    public final Provider<AssignedStageSaver> provider29;
    public final Provider<SaveChecklistAnswers> provider30;
    public final Provider<SaveDayMensuration> provider31;
    public final Provider<SaveGlobalStimuli> provider32;
    public final Provider<PostIntervals> provider33;
    public final Provider<SaveIntervalStimuli> provider34;
    public final Provider<SaveIntervalTypes> provider35;
    public final Provider<SavePhasesUseCase> provider36;
    public final Provider<PhaseMasteringConditionSaver> provider37;
    public final Provider<SaveDttPhaseSettingsUseCase> provider38;
    public final Provider<SavePhaseData> provider39;
    public final Provider<SavePrompts> provider40;
    public final Provider<ProtocolSaver> provider41;
    public final Provider<SaveSkillFieldUseCase> provider42;
    public final Provider<SaveStageData> provider43;
    public final Provider<SaveStimuli> provider44;
    public final Provider<SaveTargetData> provider45;
    /**
     * provider46 supplies the Logger, the last argument in every list. A dependency added after it
     * needs a new field, entries in both parameter lists, and the matching arguments at both call
     * sites.
     */
    public final Provider<Logger> provider46;

    /**
     * Only stores the providers and calls no get, so building the factory obtains no dependency.
     */
    public StateBundleFactory(Provider<AuthManager> provider1, Provider<ProtocolRepository2> provider2, Provider<ProtocolStateUpdater> provider3, Provider<ProtocolDataUpdater> provider4, Provider<ProtocolSidsUseCase> provider5, Provider<ProtocolLoader> provider6, Provider<PhaseUseCase2> provider7, Provider<UpdateDescriptions> provider8, Provider<PhaseUpdater> provider9, Provider<GetAssignedDaySessionByAssignedStageAndDate> provider10, Provider<GetAssignedProtocolBySId> provider11, Provider<GetAssignedStageByStage> provider12, Provider<GetChecklistAnswerByUserAndSId> provider13, Provider<GetChecklistBySid> provider14, Provider<SaveChecklists> provider15, Provider<GetClientById> provider16, Provider<GetGlobalStimulusByUuid> provider17, Provider<GetIntervalData> provider18, Provider<GetPromptData> provider19, Provider<GetProtocolBySId> provider20, Provider<GetPhaseBySId> provider21, Provider<GetStageBySId> provider22, Provider<GetStimulusData> provider23, Provider<SaveAssignedSessions> provider24, Provider<SaveStatesUseCase2> provider25, Provider<DaySessionStimulusStateSaver> provider26, Provider<SaveSessionData> provider27, Provider<ProtocolStatusUpdater> provider28, Provider<AssignedStageSaver> provider29, Provider<SaveChecklistAnswers> provider30, Provider<SaveDayMensuration> provider31, Provider<SaveGlobalStimuli> provider32, Provider<PostIntervals> provider33, Provider<SaveIntervalStimuli> provider34, Provider<SaveIntervalTypes> provider35, Provider<SavePhasesUseCase> provider36, Provider<PhaseMasteringConditionSaver> provider37, Provider<SaveDttPhaseSettingsUseCase> provider38, Provider<SavePhaseData> provider39, Provider<SavePrompts> provider40, Provider<ProtocolSaver> provider41, Provider<SaveSkillFieldUseCase> provider42, Provider<SaveStageData> provider43, Provider<SaveStimuli> provider44, Provider<SaveTargetData> provider45, Provider<Logger> provider46) {
        // The order of these assignments has no effect. What matters is that each parameter goes
        // into its same-numbered field, because get reads the fields by number.
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        this.provider18 = provider18;
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
        this.provider23 = provider23;
        this.provider24 = provider24;
        this.provider25 = provider25;
        this.provider26 = provider26;
        this.provider27 = provider27;
        this.provider28 = provider28;
        this.provider29 = provider29;
        this.provider30 = provider30;
        this.provider31 = provider31;
        this.provider32 = provider32;
        this.provider33 = provider33;
        this.provider34 = provider34;
        this.provider35 = provider35;
        this.provider36 = provider36;
        this.provider37 = provider37;
        this.provider38 = provider38;
        this.provider39 = provider39;
        this.provider40 = provider40;
        this.provider41 = provider41;
        this.provider42 = provider42;
        this.provider43 = provider43;
        this.provider44 = provider44;
        this.provider45 = provider45;
        this.provider46 = provider46;
    }

    /**
     * Static entry equal to the constructor. It adds no checks or caching.
     */
    public static StateBundleFactory create(Provider<AuthManager> provider1, Provider<ProtocolRepository2> provider2, Provider<ProtocolStateUpdater> provider3, Provider<ProtocolDataUpdater> provider4, Provider<ProtocolSidsUseCase> provider5, Provider<ProtocolLoader> provider6, Provider<PhaseUseCase2> provider7, Provider<UpdateDescriptions> provider8, Provider<PhaseUpdater> provider9, Provider<GetAssignedDaySessionByAssignedStageAndDate> provider10, Provider<GetAssignedProtocolBySId> provider11, Provider<GetAssignedStageByStage> provider12, Provider<GetChecklistAnswerByUserAndSId> provider13, Provider<GetChecklistBySid> provider14, Provider<SaveChecklists> provider15, Provider<GetClientById> provider16, Provider<GetGlobalStimulusByUuid> provider17, Provider<GetIntervalData> provider18, Provider<GetPromptData> provider19, Provider<GetProtocolBySId> provider20, Provider<GetPhaseBySId> provider21, Provider<GetStageBySId> provider22, Provider<GetStimulusData> provider23, Provider<SaveAssignedSessions> provider24, Provider<SaveStatesUseCase2> provider25, Provider<DaySessionStimulusStateSaver> provider26, Provider<SaveSessionData> provider27, Provider<ProtocolStatusUpdater> provider28, Provider<AssignedStageSaver> provider29, Provider<SaveChecklistAnswers> provider30, Provider<SaveDayMensuration> provider31, Provider<SaveGlobalStimuli> provider32, Provider<PostIntervals> provider33, Provider<SaveIntervalStimuli> provider34, Provider<SaveIntervalTypes> provider35, Provider<SavePhasesUseCase> provider36, Provider<PhaseMasteringConditionSaver> provider37, Provider<SaveDttPhaseSettingsUseCase> provider38, Provider<SavePhaseData> provider39, Provider<SavePrompts> provider40, Provider<ProtocolSaver> provider41, Provider<SaveSkillFieldUseCase> provider42, Provider<SaveStageData> provider43, Provider<SaveStimuli> provider44, Provider<SaveTargetData> provider45, Provider<Logger> provider46) {
        return new StateBundleFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46);
    }

    /**
     * Builds a StateBundle directly from dependencies that are already resolved, skipping the
     * providers. The arguments are passed on unchanged and unchecked, and each call creates a new
     * StateBundle.
     */
    public static StateBundle newState(AuthManager authManager, ProtocolRepository2 protocolRepository2, ProtocolStateUpdater protocolStateUpdater, ProtocolDataUpdater protocolDataUpdater, ProtocolSidsUseCase protocolSidsUseCase, ProtocolLoader protocolLoader, PhaseUseCase2 phaseUseCase2, UpdateDescriptions updateDescriptions, PhaseUpdater phaseUpdater, GetAssignedDaySessionByAssignedStageAndDate getAssignedDaySessionByAssignedStageAndDate, GetAssignedProtocolBySId getAssignedProtocolBySId, GetAssignedStageByStage getAssignedStageByStage, GetChecklistAnswerByUserAndSId getChecklistAnswerByUserAndSId, GetChecklistBySid getChecklistBySid, SaveChecklists saveChecklists, GetClientById getClientById, GetGlobalStimulusByUuid getGlobalStimulusByUuid, GetIntervalData getIntervalData, GetPromptData getPromptData, GetProtocolBySId getProtocolBySId, GetPhaseBySId getPhaseBySId, GetStageBySId getStageBySId, GetStimulusData getStimulusData, SaveAssignedSessions saveAssignedSessions, SaveStatesUseCase2 saveStatesUseCase2, DaySessionStimulusStateSaver daySessionStimulusStateSaver, SaveSessionData saveSessionData, ProtocolStatusUpdater protocolStatusUpdater, AssignedStageSaver assignedStageSaver, SaveChecklistAnswers saveChecklistAnswers, SaveDayMensuration saveDayMensuration, SaveGlobalStimuli saveGlobalStimuli, PostIntervals postIntervals, SaveIntervalStimuli saveIntervalStimuli, SaveIntervalTypes saveIntervalTypes, SavePhasesUseCase savePhasesUseCase, PhaseMasteringConditionSaver phaseMasteringConditionSaver, SaveDttPhaseSettingsUseCase saveDttPhaseSettingsUseCase, SavePhaseData savePhaseData, SavePrompts savePrompts, ProtocolSaver protocolSaver, SaveSkillFieldUseCase saveSkillFieldUseCase, SaveStageData saveStageData, SaveStimuli saveStimuli, SaveTargetData saveTargetData, Logger logger) {
        // The argument order matches newState's parameter order, so the Nth parameter becomes
        // StateBundle's Nth argument. For example, saveChecklists, the fifteenth parameter, is
        // passed fifteenth.
        return new StateBundle(authManager, protocolRepository2, protocolStateUpdater, protocolDataUpdater, protocolSidsUseCase, protocolLoader, phaseUseCase2, updateDescriptions, phaseUpdater, getAssignedDaySessionByAssignedStageAndDate, getAssignedProtocolBySId, getAssignedStageByStage, getChecklistAnswerByUserAndSId, getChecklistBySid, saveChecklists, getClientById, getGlobalStimulusByUuid, getIntervalData, getPromptData, getProtocolBySId, getPhaseBySId, getStageBySId, getStimulusData, saveAssignedSessions, saveStatesUseCase2, daySessionStimulusStateSaver, saveSessionData, protocolStatusUpdater, assignedStageSaver, saveChecklistAnswers, saveDayMensuration, saveGlobalStimuli, postIntervals, saveIntervalStimuli, saveIntervalTypes, savePhasesUseCase, phaseMasteringConditionSaver, saveDttPhaseSettingsUseCase, savePhaseData, savePrompts, protocolSaver, saveSkillFieldUseCase, saveStageData, saveStimuli, saveTargetData, logger);
    }

    @Override
    public StateBundle get() {
        // Java evaluates the forty-six get calls from left to right, so provider1 is resolved
        // first and provider46 last. If one of them throws, the later providers are never called
        // and no StateBundle is built. Each call of get resolves every provider again and returns
        // a new StateBundle. Whether the dependencies inside are shared between bundles depends on
        // what each provider returns.
        return newState(this.provider1.get(), this.provider2.get(), this.provider3.get(), this.provider4.get(), this.provider5.get(), this.provider6.get(), this.provider7.get(), this.provider8.get(), this.provider9.get(), this.provider10.get(), this.provider11.get(), this.provider12.get(), this.provider13.get(), this.provider14.get(), this.provider15.get(), this.provider16.get(), this.provider17.get(), this.provider18.get(), this.provider19.get(), this.provider20.get(), this.provider21.get(), this.provider22.get(), this.provider23.get(), this.provider24.get(), this.provider25.get(), this.provider26.get(), this.provider27.get(), this.provider28.get(), this.provider29.get(), this.provider30.get(), this.provider31.get(), this.provider32.get(), this.provider33.get(), this.provider34.get(), this.provider35.get(), this.provider36.get(), this.provider37.get(), this.provider38.get(), this.provider39.get(), this.provider40.get(), this.provider41.get(), this.provider42.get(), this.provider43.get(), this.provider44.get(), this.provider45.get(), this.provider46.get());
    }
}
