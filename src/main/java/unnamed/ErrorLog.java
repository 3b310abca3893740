/*
 * An error record holding a seconds timestamp, a message and a file name, whose toString gives a
 * JSON form.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    public ErrorLog(String str) {
        // Whole seconds since the epoch; the same value is used for the timestamp and the file
        // name.
        Long valueOf = Long.valueOf(System.currentTimeMillis() / 1000);
        this.timestamp = valueOf;
        this.errorMessage = str;
        // For a timestamp of 12345 this builds "error_log_12345.json"; logs created within the
        // same second share a name.
        StringBuffer append = new StringBuffer()
                .append("error_log_")
                .append(valueOf.longValue())
                .append(".json");
        String stringBuffer = append.toString();
        stringBuffer.getClass();
        this.fileName = stringBuffer;
    }

    /**
     * Leaves every field null, so toString yields "{}".
     */
    public ErrorLog() {
    }

    @Override // java.lang.Object
    public final String toString() {
        JSONObject jSONObject;
        JSONObject jSONObject2 = new JSONObject();
        try {
            Long l = this.timestamp;
            // A null timestamp is left out of the JSON.
            if (l != null) {
                jSONObject2.put("timestamp", l);
            }
            // org.json's put with a null value removes the key, so a null message is also omitted.
            jSONObject2.put("error_message", this.errorMessage);
            jSONObject = jSONObject2;
        } catch (JSONException unused) {
            jSONObject = null;
        }
        // If building the JSON threw, the default Object text is returned instead.
        if (jSONObject == null) {
            return super.toString();
        }
        String jSONObject3 = jSONObject.toString();
        jSONObject3.getClass();
        return jSONObject3;
    }
}
