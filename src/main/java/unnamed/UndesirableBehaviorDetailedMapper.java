/*
 * Converts a domain UndesirableBehaviorDetailed into the UI model of the same name by handing each
 * part to an injected mapper. The single undesirable behavior goes through map. The antecedent,
 * behavior, consequence and consequence-in-behavior lists each go through mapList of their element
 * mapper. The five mappers are fixed at construction and no state is kept between calls, so each
 * result depends only on those mappers and the input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed;

public final class UndesirableBehaviorDetailedMapper
        implements Mapper<UndesirableBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed> {

    /**
     * Maps the one UndesirableBehavior carried by the input, through map rather than mapList,
     * because it is a single value and not a list.
     */
    public final Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior> undesirableBehaviorMapper;
    /**
     * Element mapper for the antecedents list, used through mapList.
     */
    public final Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed> antecedentMapper;
    /**
     * Element mapper for the behaviors list, used through mapList.
     */
    public final Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> behaviorMapper;
    /**
     * Element mapper for the consequences list, used through mapList.
     */
    public final Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed> consequenceMapper;
    /**
     * Element mapper for the consequence-in-behavior list, kept separate from the consequence
     * mapper because its domain and UI types differ.
     */
    public final Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed> consequenceInBehaviorMapper;

    /**
     * Each mapper is passed to Intrinsics.checkNotNullParameter under its parameter name before any
     * field is assigned. Field names are shorter than the parameter names, but the order is the
     * same.
     */
    public UndesirableBehaviorDetailedMapper(Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior> undesirableBehaviorModelToUndesirableBehaviorUiModelMapper,
                                      Mapper<AntecedentDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed> antecedentDetailedModelToAntecedentDetailedUiModelMapper,
                                      Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> behaviorDetailedModelToBehaviorDetailedUiModelMapper,
                                      Mapper<ConsequenceDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed> consequenceDetailedModelToConsequenceDetailedUiModelMapper,
                                      Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed> consequenceInBehaviorDetailedModelToConsequenceInBehaviorDetailedUiModelMapper) {
        Intrinsics.checkNotNullParameter(undesirableBehaviorModelToUndesirableBehaviorUiModelMapper,
                "undesirableBehaviorModelToUndesirableBehaviorUiModelMapper");
        Intrinsics.checkNotNullParameter(antecedentDetailedModelToAntecedentDetailedUiModelMapper,
                "antecedentDetailedModelToAntecedentDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(behaviorDetailedModelToBehaviorDetailedUiModelMapper,
                "behaviorDetailedModelToBehaviorDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(consequenceDetailedModelToConsequenceDetailedUiModelMapper,
                "consequenceDetailedModelToConsequenceDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(consequenceInBehaviorDetailedModelToConsequenceInBehaviorDetailedUiModelMapper,
                "consequenceInBehaviorDetailedModelToConsequenceInBehaviorDetailedUiModelMapper");
        this.undesirableBehaviorMapper = undesirableBehaviorModelToUndesirableBehaviorUiModelMapper;
        this.antecedentMapper = antecedentDetailedModelToAntecedentDetailedUiModelMapper;
        this.behaviorMapper = behaviorDetailedModelToBehaviorDetailedUiModelMapper;
        this.consequenceMapper = consequenceDetailedModelToConsequenceDetailedUiModelMapper;
        this.consequenceInBehaviorMapper = consequenceInBehaviorDetailedModelToConsequenceInBehaviorDetailedUiModelMapper;
    }

    @Override
    public online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed map(UndesirableBehaviorDetailed from) {
        // A null input throws before any delegate mapper runs.
        Intrinsics.checkNotNullParameter(from, "from");
        // Java evaluates these arguments left to right, so the delegates run in the order written.
        // If one throws, the later mappers are not called and no UI object is built.
        return new online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed(
                undesirableBehaviorMapper.map(from.getUndesirableBehavior()),
                antecedentMapper.mapList(from.getAntecedents()),
                behaviorMapper.mapList(from.getBehaviors()),
                consequenceMapper.mapList(from.getConsequences()),
                consequenceInBehaviorMapper.mapList(from.getConsequenceInBehaviors())
        );
    }

}
