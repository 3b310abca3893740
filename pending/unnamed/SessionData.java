/*
 * Immutable session record holding a generator, an identifier, timing, a crash flag, app, user,
 * OS, device, events and a generator type. provide hands back a new SessionBuilder preloaded with
 * every field of this value. equals, hashCode and toString all cover the same twelve fields in the
 * same order, so objects that compare equal also hash alike.
 */
package unnamed;

import java.util.List;

public final class SessionData extends Provider {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final SessionOs os;
    public final DeviceInfo2 device;
    public final List events;
    public final int generatorType;

    /**
     * Every argument is stored as given, with no null checks; events keeps the caller's list
     * reference, so later changes to that list show through this object.
     */
    public SessionData(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, SessionApp app, SessionUser user, SessionOs os, DeviceInfo2 device, List events, int generatorType) {
        super();
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override // unnamed.Provider
    public final SessionBuilder provide() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        builder.assignedFields = 7;
        return builder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Provider)) {
            return false;
        }
        Provider session = (Provider) obj;
        SessionData sessionData = (SessionData) session;
        // generator and identifier are dereferenced without a null check, so they must be non-null
        // here; a null on the other side just makes String.equals return false.
        if (!this.generator.equals(sessionData.generator) || !this.identifier.equals(sessionData.identifier)) {
            return false;
        }
        String str = this.appQualitySessionId;
        String str2 = sessionData.appQualitySessionId;
        // Nullable fields (appQualitySessionId, endedAt, user, os, device, events) count as equal
        // when both sides are null.
        if (!(str == null ? str2 == null : str.equals(str2))) {
            return false;
        }
        if (this.startedAt != sessionData.startedAt) {
            return false;
        }
        Long l = this.endedAt;
        Long l2 = sessionData.endedAt;
        // app, like generator and identifier, is dereferenced directly and so must be non-null;
        // the checks run in field order and stop at the first mismatch.
        return (l == null ? l2 == null : l.equals(l2)) && this.crashed == sessionData.crashed && this.app.equals(sessionData.app)
                && (this.user == null ? sessionData.user == null : this.user.equals(sessionData.user))
                && (this.os == null ? sessionData.os == null : this.os.equals(sessionData.os))
                && (this.device == null ? sessionData.device == null : this.device.equals(sessionData.device))
                && (this.events == null ? sessionData.events == null : this.events.equals(sessionData.events))
                && this.generatorType == sessionData.generatorType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step XORs the running value with one field's hash and multiplies by 1000003, in the
        // same field order as equals; a null field contributes 0.
        int hashCode = (((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003;
        String str = this.appQualitySessionId;
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j = this.startedAt;
        // The long is folded into an int by XORing its two halves, as Long.hashCode does: a
        // startedAt of 0x100000002 gives 1 ^ 2 = 3.
        int i = (((hashCode ^ hashCode2) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        Long l = this.endedAt;
        // crashed contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // generatorType is XORed in last, with no final multiply.
        return (((this.device == null ? 0 : this.device.hashCode()) ^ (((this.os == null ? 0 : this.os.hashCode()) ^ (((this.user == null ? 0 : this.user.hashCode()) ^ ((((((i ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003)) * 1000003)) * 1000003) ^ (this.events == null ? 0 : this.events.hashCode())) * 1000003) ^ this.generatorType;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with Session{ rather than the class name; null fields print as null.
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // The final call takes the builder, generatorType and the closing brace, and returns the
        // finished string.
        return CommonUtils2.appendIntString(sb, this.generatorType, "}");
    }
}
