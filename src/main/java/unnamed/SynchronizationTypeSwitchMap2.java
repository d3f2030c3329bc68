/*
 * Translates each synchronization Type constant's ordinal into a case number: FULL 1, APPEAL 2,
 * BID 3, PROTOCOL 4, UNDESIRABLE_BEHAVIOR 5. The array is sized by Type.values(), so any other
 * constant maps to 0, Java's default int value.
 */
package unnamed;

import online.solvomex.ui.screen.common.synchronization.model.Type;

public final class SynchronizationTypeSwitchMap2 {
    public static final int[] $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type = new int[Type.values().length];

    static {
        $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type[Type.FULL.ordinal()] = 1;
        $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type[Type.APPEAL.ordinal()] = 2;
        $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type[Type.BID.ordinal()] = 3;
        $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type[Type.PROTOCOL.ordinal()] = 4;
        $SwitchMap$online$solvomex$ui$screen$common$synchronization$model$Type[Type.UNDESIRABLE_BEHAVIOR.ordinal()] = 5;
    }
}
