/*
 * Type extending ListenerBase without adding any methods of its own.
 */
package unnamed;

public interface CustomNotificationClient extends ListenerBase {
}
