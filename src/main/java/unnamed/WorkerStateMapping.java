/*
 * Builds a lookup from CoroutineScheduler.WorkerState ordinals to case numbers 1 through 5, so a
 * switch over the enum can index this array by ordinal.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class WorkerStateMapping {

  public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

  static {
    // The array is sized by the enum's values, so any state not assigned below maps to 0.
    int[] states = new int[CoroutineScheduler.WorkerState.values().length];
    // Each entry is guarded: a constant missing from the runtime enum throws NoSuchFieldError,
    // which is caught and leaves that slot at 0.
    try {
      states[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      states[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
    } catch (NoSuchFieldError e2) {
    }
    try {
      states[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
    } catch (NoSuchFieldError e3) {
    }
    try {
      states[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
    } catch (NoSuchFieldError e4) {
    }
    try {
      states[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    } catch (NoSuchFieldError e5) {
    }
    $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = states;
  }

}
