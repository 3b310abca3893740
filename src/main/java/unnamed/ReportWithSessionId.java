/*
 * Value holder that ties a report to its session id and file, with equals and hashCode over all
 * three fields.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId {
    public final Report crashlyticsReport;
    public final File reportFile;
    public final String sessionId;
    public ReportWithSessionId(Report hg, String str, File file) {
        this.crashlyticsReport = hg;
        if (str == null) {
            ErrorHelper.throwNullPointer("Null sessionId");
            // throw null makes the constructor exit here even if the helper returns, since
            // throwing null raises a NullPointerException.
            throw null;
        }
        this.sessionId = str;
        this.reportFile = file;
    }

    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + crashlyticsReport + ", sessionId=" + sessionId + ", reportFile=" + reportFile + "}";
    }

    public final int hashCode() {
        // Starts from the report hash XOR 1000003. Each step multiplies by 1000003 and XORs in the
        // next field's hash, and int overflow simply wraps.
        return (((((this.crashlyticsReport.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode());
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ReportWithSessionId))
                return false;
            ReportWithSessionId other = (ReportWithSessionId) obj;
            if (!this.crashlyticsReport.equals(other.crashlyticsReport) || !this.sessionId.equals(other.sessionId) || !this.reportFile.equals(other.reportFile))
                return false;
        }
        return true;
    }
}
