/*
 * An empty class, so only its type carries meaning to whoever receives it.
 */
package unnamed;

public final class GuildMemberListReloadEvent {
}
