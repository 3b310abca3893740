package unnamed;

/**
 * Which user the home data belongs to: value is the session counter of the signed-in user
 * (null when signed out), version counts the switches. changeHandler runs after every switch and
 * previousUserHandler gets the id of the user that was replaced.
 */
public final class UserSessionState {
    public final Object changeHandler;
    public final Object previousUserHandler;
    public Object value;
    public long version;

    public UserSessionState(Object changeHandler, Object previousUserHandler) {
        this.changeHandler = changeHandler;
        this.previousUserHandler = previousUserHandler;
    }
}
