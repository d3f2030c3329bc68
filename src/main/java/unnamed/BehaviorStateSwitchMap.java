/*
 * Translates each TaskScheduler.WorkerState ordinal into a case number from 1 to 5 so a switch can
 * branch on worker state. Any constant not assigned here keeps 0, and sizing from values() makes
 * every ordinal a valid index.
 */
package unnamed;

public final class BehaviorStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$TaskScheduler$WorkerState = new int[TaskScheduler.WorkerState.values().length];

   static {
      $SwitchMap$unnamed$TaskScheduler$WorkerState[TaskScheduler.WorkerState.PARKING.ordinal()] = 1;
      $SwitchMap$unnamed$TaskScheduler$WorkerState[TaskScheduler.WorkerState.BLOCKING.ordinal()] = 2;
      $SwitchMap$unnamed$TaskScheduler$WorkerState[TaskScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
      $SwitchMap$unnamed$TaskScheduler$WorkerState[TaskScheduler.WorkerState.DORMANT.ordinal()] = 4;
      $SwitchMap$unnamed$TaskScheduler$WorkerState[TaskScheduler.WorkerState.TERMINATED.ordinal()] = 5;
   }
}
