/*
 * Maps each listed synchronization Type constant, by ordinal, to a case number from 1 to 5.
 */
package unnamed;

import online.solvomex.domain.common.synchronization.model.Type;

public final class SynchronizationTypeSwitchMap {
   /**
    * Sized to Type.values().length so every ordinal indexes in range. A constant not set below
    * keeps the default 0.
    */
   public static final int[] $SwitchMap$online$solvomex$domain$common$synchronization$model$Type = new int[Type.values().length];

   static {
      $SwitchMap$online$solvomex$domain$common$synchronization$model$Type[Type.FULL.ordinal()] = 1;
      $SwitchMap$online$solvomex$domain$common$synchronization$model$Type[Type.APPEAL.ordinal()] = 2;
      $SwitchMap$online$solvomex$domain$common$synchronization$model$Type[Type.BID.ordinal()] = 3;
      $SwitchMap$online$solvomex$domain$common$synchronization$model$Type[Type.PROTOCOL.ordinal()] = 4;
      $SwitchMap$online$solvomex$domain$common$synchronization$model$Type[Type.UNDESIRABLE_BEHAVIOR.ordinal()] = 5;
   }
}
