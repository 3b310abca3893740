package unnamed;

/**
 * Posted on the EventBus when the sign-in wheel (SignDialogFragment) starts slowing down to its
 * day's prize (DispatchHandler kind 1).
 */
public final class WheelSpinEvent {
}
