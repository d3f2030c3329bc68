package unnamed;

// Maps Variance constants to the case numbers used by switch statements.
public final class VarianceSwitchMap {
   /**
    * Sized by the enum, so any constant not set below maps to 0, which matches no case.
    */
   public static final int[] $SwitchMap$unnamed$Variance = new int[Variance.values().length];

   static {
      $SwitchMap$unnamed$Variance[Variance.INVARIANT.ordinal()] = 1;
      $SwitchMap$unnamed$Variance[Variance.IN.ordinal()] = 2;
      $SwitchMap$unnamed$Variance[Variance.OUT.ordinal()] = 3;
   }
}
