/*
 * Builds a new session record with a fresh random UUID-based id in lowercase, linking it to the
 * previous session when one is given.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionFactory {
    public final TimeSource2 config;

    public final SessionClock clock;

    public SessionFactory(TimeSource2 config, SessionClock clock) {
        this.config = config;
        this.clock = clock;
    }

    public final SessionDetails2 createSession(SessionDetails2 prevSession) {
        String sessionId = UUID.randomUUID().toString();
        sessionId = StringsHelper.replace(sessionId, "-", "", false);
        sessionId = sessionId.toLowerCase(Locale.ROOT);
        String firstSessionId = prevSession != null ? prevSession.firstSessionId : null;

        // With no previous session, the new id also becomes the first session id and the index is
        // 0. Otherwise the first id is carried over and the index grows by one, so 3 becomes 4. If
        // the previous first id is null, the new id is used instead.
        return new SessionDetails2(sessionId,
                firstSessionId != null ? firstSessionId : sessionId,
                prevSession != null ? prevSession.sessionIndex + 1 : 0,
                TimeSource2.createNow().timestamp);
    }
}
