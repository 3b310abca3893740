/*
 * Exposes a session, its configuration and whether it is enabled.
 */
package unnamed;

public abstract interface SessionHolder
extends SessionComponent {
    public abstract RankingListView getSession();

    public abstract SessionConfig getConfig();

    public abstract boolean isEnabled();
}
