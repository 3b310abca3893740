/*
 * Declares an interface that adds no members to ListenerBase.
 */
package unnamed;

public interface ShareFansJoinClient extends ListenerBase {
}
