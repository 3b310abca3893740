/*
 * Carries a timestamped log message for a report sender and does one of two steps by type: 0
 * writes it unless a crash is being handled, and any other type queues a type-0 copy on the
 * sender's log worker.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
    public final int type;
    public final ReportSender sender;
    public final long timestamp;
    public final String message;

    public ReportRunnable(ReportSender reportSender, long j, String str, int i) {
        this.type = i;
        this.sender = reportSender;
        this.timestamp = j;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Writes the entry only while no crash is being handled
                com.google.firebase.crashlytics.internal.common.GvNgvgH controller = this.sender.controller;
                long j = this.timestamp;
                String str = this.message;
                CrashHandler crashHandler = controller.vQGGgNNm;
                if (crashHandler != null && crashHandler.handling.get()) {
                    return;
                }
                LogWriter logWriter = (LogWriter) controller.gNmgNGxHv.gNmgNGxHv;
                logWriter.writeToLog(j, str);
                return;
            default:
                // The handoff moves the write from the calling thread onto the log worker.
                ReportSender reportSender = this.sender;
                reportSender.workers.logWorker.submit(new ReportRunnable(reportSender, this.timestamp, this.message, 0));
                return;
        }
    }
}
