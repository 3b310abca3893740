/*
 * Single-method callback for a room effect's end, taking no arguments and returning nothing.
 */
package unnamed;

public interface RoomEffectEndListener {
    void onRoomEffectEnd();
}
