/*
 * Converts a data-layer detailed antecedent into the domain AntecedentDetailed by passing its two
 * parts to injected mappers, one for the antecedent itself and one for its type. The two mappers
 * are stored once at construction and reused on every map call, and the class keeps no other
 * state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed;

public final class AntecedentDetailedMapper implements Mapper<AntecedentDetailed2, AntecedentDetailed> {

    // region Dependencies

    public final Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> antecedentMapper;
    public final Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType> antecedentTypeMapper;

    // endregion

    // region Constructors

    public AntecedentDetailedMapper(
            Mapper<Antecedent, online.solvomex.domain.common.undesirablebehavior.model.Antecedent> antecedentEntityToAntecedentModelMapper,
            Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType>
                    antecedentTypeEntityToAntecedentTypeModelMapper
    ) {
        // Each mapper is checked here, and a null one fails at construction with the parameter
        // name, so map never has to guard against a missing delegate.
        Intrinsics.checkNotNullParameter(antecedentEntityToAntecedentModelMapper, "antecedentEntityToAntecedentModelMapper");
        Intrinsics.checkNotNullParameter(
                antecedentTypeEntityToAntecedentTypeModelMapper,
                "antecedentTypeEntityToAntecedentTypeModelMapper"
        );
        this.antecedentMapper = antecedentEntityToAntecedentModelMapper;
        this.antecedentTypeMapper = antecedentTypeEntityToAntecedentTypeModelMapper;
    }

    // endregion

    // region Override methods

    @Override
    public AntecedentDetailed map(AntecedentDetailed2 from) {
        // A null source fails here with a named-parameter exception before either delegate is
        // called.
        Intrinsics.checkNotNullParameter(from, "from");
        // The antecedent and its type are mapped separately, antecedent first, and an exception
        // from either delegate propagates out with no partial result.
        return new AntecedentDetailed(
                this.antecedentMapper.map(from.getAntecedent()),
                this.antecedentTypeMapper.map(from.getType())
        );
    }

    // endregion

}
