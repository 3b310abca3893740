/*
 * Static registry keyed by scope that holds one started Session per scope, stopping any earlier
 * session when a new one is opened.
 */
package unnamed;

import java.util.HashMap;

/**
 * 会话注册表
 */
public abstract class SessionRegistry {

    public static final HashMap sessions = new HashMap(3);

    public static final Session findSession(String scope) {
        return (Session) sessions.get(scope);
    }

    public static final Session openSession(final SessionSpec account) {
        String scope = account.scope;
        Session session = (Session) sessions.get(scope);
        // The previous session for the same scope is stopped before it is replaced.
        if (session != null) {
            ((SessionBase) session).stop();
        }
        // The permission flag selects the second constructor argument: 1 when granted, 0
        // otherwise.
        if (account.permissionInfo.getHasPermission() == true) {// 已授权
            session = new Session(account, 1);
        }else {
            session = new Session(account, 0);
        }
        // The session is started before it is stored.
        session.start();
        sessions.put(scope, session);
        return session;
    }
}
