package unnamed;

/**
 * A crash report as the crash reporter queues it (ReportWithSessionId carries one with its session
 * id and file); the stand-in Crashlytics builds none.
 */
public abstract class Report {
}
