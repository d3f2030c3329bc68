/*
 * Converts a detailed consequence-in-behavior domain object into its UI-layer counterpart by
 * composing two injected mappers. The constructor rejects null mappers, so a missing dependency
 * fails when the object is built rather than on first use. map sends the wrapped consequence
 * through consequenceMapper and the type through typeMapper, in that order, and builds the UI
 * object from the two results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;

public final class ConsequenceInBehaviorDetailedMapper implements Mapper<ConsequenceInBehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed> {
   public final Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior> consequenceMapper;
   public final Mapper<ConsequenceInBehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType> typeMapper;

   public ConsequenceInBehaviorDetailedMapper(
      Mapper<ConsequenceInBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehavior> consequenceInBehaviorModelToConsequenceInBehaviorUiModelMapper,
      Mapper<ConsequenceInBehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType> consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper
   ) {
      super();
      // Intrinsics.checkNotNullParameter throws when its argument is null, so a missing mapper
      // fails here instead of inside map.
      Intrinsics.checkNotNullParameter(consequenceInBehaviorModelToConsequenceInBehaviorUiModelMapper,
         "consequenceInBehaviorModelToConsequenceInBehaviorUiModelMapper");
      Intrinsics.checkNotNullParameter(consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper,
         "consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper");
      this.consequenceMapper = consequenceInBehaviorModelToConsequenceInBehaviorUiModelMapper;
      this.typeMapper = consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper;
   }

   @Override
   public online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed map(ConsequenceInBehaviorDetailed from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Only from itself is checked here; how a null consequence or type is handled is left to the
      // two inner mappers.
      return new online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed(
         this.consequenceMapper.map(from.getConsequenceInBehavior()),
         this.typeMapper.map(from.getType())
      );
   }
}
