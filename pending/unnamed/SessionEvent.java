/*
 * Immutable session event that pairs an event type with session data and application info.
 * Equality, hashing and the string form are worked out field by field.
 */
package unnamed;

import com.google.firebase.sessions.EventType;

/**
 * An event that happened in a session.
 */
public final class SessionEvent {
  public final EventType eventType;
  public final SessionData sessionData;
  public final SessionApplicationInfo applicationInfo;

  public SessionEvent(EventType eventType, SessionData sessionData, SessionApplicationInfo applicationInfo) {
    // throws if eventType is null
    eventType.getClass();
    this.eventType = eventType;
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SessionEvent)) {
      return false;
    }
    SessionEvent that = (SessionEvent) object;
    // The event type is compared by identity, and the other two fields by their own equals.
    return this.eventType == that.eventType
        && this.sessionData.equals(that.sessionData)
        && this.applicationInfo.equals(that.applicationInfo);
  }

  @Override
  public int hashCode() {
    // Fields are folded in the order equals compares them, multiplying by 31, so equal events give
    // equal hashes.
    int h = eventType.hashCode() * 31;
    h = (sessionData.hashCode() + h) * 31;
    return applicationInfo.hashCode() + h;
  }

  @Override
  public String toString() {
    return "SessionEvent(eventType=" + eventType
        + ", sessionData=" + sessionData
        + ", applicationInfo=" + applicationInfo
        + ")";
  }
}
