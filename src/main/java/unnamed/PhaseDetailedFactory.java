/*
 * Dagger factory that yields a Mapper from PhaseDetailed2 to PhaseDetailed. It holds the module
 * plus nine providers, one per nested mapper; get() pulls one mapper from each provider and hands
 * them, with the module, to providePhaseDetailed, which asks the module's
 * phaseDetailedResultModelToModelMapper to assemble the combined mapper. The static create and
 * providePhaseDetailed methods let generated code build the factory or the mapper without an
 * instance. Whether get() returns a new or a shared mapper depends on the module method and the
 * providers' scopes.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.Phase;
import online.solvomex.data.protocol.model.PhaseType;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;

public final class PhaseDetailedFactory implements Factory<Mapper<PhaseDetailed2, PhaseDetailed>> {
    /**
     * Module whose phaseDetailedResultModelToModelMapper builds the final mapper; get() calls it
     * every time rather than caching the result.
     */
    public final ProtocolMapperFactory module;
    /**
     * Each of these providers is asked for its mapper only when get() runs, not when the factory
     * is constructed.
     */
    public final Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> checklistProvider;
    public final Provider<Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>> phaseProvider;
    public final Provider<Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType>> phaseTypeProvider;
    public final Provider<Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt>> promptProvider;
    public final Provider<Mapper<PhaseExtras, StimulusDetailed>> stimulusProvider;
    public final Provider<Mapper<IntervalBundle, IntervalDetailed>> intervalProvider;
    public final Provider<Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings>> dttPhaseSettingsProvider;
    public final Provider<Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition>> dttMasteringProvider;
    public final Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition>> vcdMasteringProvider;

    public PhaseDetailedFactory(ProtocolMapperFactory protocolMapperFactory,
                                Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> provider,
                                Provider<Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>> provider2,
                                Provider<Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType>> provider3,
                                Provider<Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt>> provider4,
                                Provider<Mapper<PhaseExtras, StimulusDetailed>> provider5,
                                Provider<Mapper<IntervalBundle, IntervalDetailed>> provider6,
                                Provider<Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings>> provider7,
                                Provider<Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition>> provider8,
                                Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition>> provider9) {
        // Stores the module and the nine providers as given; none is read until get() is called.
        module = protocolMapperFactory;
        checklistProvider = provider;
        phaseProvider = provider2;
        phaseTypeProvider = provider3;
        promptProvider = provider4;
        stimulusProvider = provider5;
        intervalProvider = provider6;
        dttPhaseSettingsProvider = provider7;
        dttMasteringProvider = provider8;
        vcdMasteringProvider = provider9;
    }

    public static PhaseDetailedFactory create(ProtocolMapperFactory protocolMapperFactory,
                                              Provider<Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist>> provider,
                                              Provider<Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase>> provider2,
                                              Provider<Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType>> provider3,
                                              Provider<Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt>> provider4,
                                              Provider<Mapper<PhaseExtras, StimulusDetailed>> provider5,
                                              Provider<Mapper<IntervalBundle, IntervalDetailed>> provider6,
                                              Provider<Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings>> provider7,
                                              Provider<Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition>> provider8,
                                              Provider<Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition>> provider9) {
        // Same as the constructor; it exists so callers can build the factory through a static
        // method.
        return new PhaseDetailedFactory(protocolMapperFactory, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds the mapper from already resolved nested mappers; the argument order must match
     * phaseDetailedResultModelToModelMapper, as each value is passed on by position.
     */
    public static Mapper<PhaseDetailed2, PhaseDetailed> providePhaseDetailed(ProtocolMapperFactory protocolMapperFactory,
                                                                             Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> mapper,
                                                                             Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> mapper2,
                                                                             Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType> mapper3,
                                                                             Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt> mapper4,
                                                                             Mapper<PhaseExtras, StimulusDetailed> mapper5,
                                                                             Mapper<IntervalBundle, IntervalDetailed> mapper6,
                                                                             Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings> mapper7,
                                                                             Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> mapper8,
                                                                             Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition> mapper9) {
        Mapper<PhaseDetailed2, PhaseDetailed> detailedMapper = protocolMapperFactory.phaseDetailedResultModelToModelMapper(mapper, mapper2, mapper3, mapper4, mapper5, mapper6, mapper7, mapper8, mapper9);
        // A null mapper from the module makes Dagger's check throw a NullPointerException with
        // this message instead of returning null.
        Preconditions.checkNotNull(detailedMapper, "Cannot return null from a non-@Nullable @Provides method");
        return detailedMapper;
    }

    @Override
    public Mapper<PhaseDetailed2, PhaseDetailed> get() {
        // Providers are read in the same order as the parameters of providePhaseDetailed, each
        // with its own get() call, so each call here can receive different mapper instances if a
        // provider is unscoped.
        return providePhaseDetailed(module, checklistProvider.get(), phaseProvider.get(), phaseTypeProvider.get(), promptProvider.get(),
                stimulusProvider.get(), intervalProvider.get(), dttPhaseSettingsProvider.get(), dttMasteringProvider.get(),
                vcdMasteringProvider.get());
    }
}
