package unnamed;

/** A recharge whose report to the server failed. */
public final class RechargeReportingFailedEvent {
}
