/*
 * Holds a backend name, optional extras bytes and a Priority as an immutable value, with equality,
 * hashing and text built from all three. defaultBuilder returns a ViewModelProvider builder preset
 * to Priority.DEFAULT. withPriority copies name and extras into a fresh builder, sets the new
 * priority and builds a new instance, leaving this one unchanged.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] bytes, Priority priority) {
        this.backendName = backendName;
        this.extras = bytes;
        this.priority = priority;
    }

    public static ViewModelProvider defaultBuilder() {
        ViewModelProvider builder = new ViewModelProvider(3);
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            builder.priority = priority;
            return builder;
        }
        CrashReportContinuation.throwNullPointer("Null priority");
        return null;
    }

    public final TransportContext withPriority(Priority priority) {
        ViewModelProvider builder = defaultBuilder();
        builder.setBackendName(this.backendName);
        // A null priority goes to throwNullPointer with "Null priority"; the following return is
        // reached only if that helper returns normally.
        if (priority != null) {
            builder.priority = priority;
            builder.extras = this.extras;
            return builder.build();
        }
        CrashReportContinuation.throwNullPointer("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext other = (TransportContext) o;
            // Extras are compared by content, so two distinct arrays with equal bytes match.
            if (this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras) && this.priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses Arrays.hashCode on extras so equal-content arrays hash alike, keeping hashCode
        // consistent with equals.
        int i = ((this.backendName.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003;
        return this.priority.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        byte[] bs = this.extras;
        // Flag 2 is Base64.NO_WRAP, keeping the encoding on one line; null extras print as an
        // empty string.
        String s = bs == null ? "" : Base64.encodeToString(bs, 2);
        StringBuilder stringBuilder = new StringBuilder("TransportContext(");
        stringBuilder.append(this.backendName);
        stringBuilder.append(", ");
        stringBuilder.append(this.priority);
        stringBuilder.append(", ");
        return StringUtils2.concat(stringBuilder, s, ")");
    }
}
