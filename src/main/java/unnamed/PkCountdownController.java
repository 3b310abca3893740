package unnamed;

/**
 * The room page's PK countdown (RoomFragmentLemon.countdownController): each tick of the PK
 * timer hands the formatted time left to progressListener. Nothing else shows it by default.
 */
public final class PkCountdownController {

    /** Hears each tick's time left, formatted as the room's PK label shows it. */
    public PkTickListener progressListener = timeLeft -> { };
}
