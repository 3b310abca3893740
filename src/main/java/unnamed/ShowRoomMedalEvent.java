/*
 * Carries no data, so a receiver learns only that one arrived.
 */
package unnamed;

public final class ShowRoomMedalEvent {

}
