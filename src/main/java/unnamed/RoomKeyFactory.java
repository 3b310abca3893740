package unnamed;

/**
 * Names the signed-in account for the home "Mine" page: its uid and its home session id
 * (UserIdStore, the one the other home pages use) as a HomeRelatedSession, or the empty key (both
 * 0) when no one is signed in.
 */
public final class RoomKeyFactory {

    public static HomeRelatedSession currentKey() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        Long sessionId = UserIdStore.instance.getCurrentUserId();
        return !session.isLogin() || sessionId == null ? new HomeRelatedSession() : new HomeRelatedSession(session.getUid(), sessionId);
    }

    public HomeRelatedSession latestSession() {
        return currentKey();
    }
}
