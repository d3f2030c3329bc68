/*
 * Lookup table from UserType ordinal to switch case number: BCBA maps to 1, USER to 2, and any
 * other constant stays 0.
 */
package unnamed;

import online.solvomex.ui.screen.auth.recovery.model.UserType;

// Maps UserType constants to switch case indexes.
public final class UserTypeWhenMappings {
    public static final int[] $SwitchMap$online$solvomex$ui$screen$auth$recovery$model$UserType = new int[UserType.values().length];

    static {
        $SwitchMap$online$solvomex$ui$screen$auth$recovery$model$UserType[UserType.BCBA.ordinal()] = 1;
        $SwitchMap$online$solvomex$ui$screen$auth$recovery$model$UserType[UserType.USER.ordinal()] = 2;
    }
}
