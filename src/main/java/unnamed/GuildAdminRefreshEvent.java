/*
 * Field-less event type: instances carry no data, only their type.
 */
package unnamed;

public final class GuildAdminRefreshEvent {
}
