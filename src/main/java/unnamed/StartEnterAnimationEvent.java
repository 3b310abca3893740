package unnamed;

/** Asks the room screen to play its entry reveal (RoomMainActivityApple.onStartEnterAnimationEvent). */
public final class StartEnterAnimationEvent {
}
