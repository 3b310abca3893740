package unnamed;

/**
 * Opens a room game: type 11 through the game view model, 12 directly; planning and gameInfo name the game.
 */
public class OpenCatchFishEvent {
    public int type;
    public String planning;
    public String gameInfo;

    public OpenCatchFishEvent() {
    }

    public OpenCatchFishEvent(int type, String planning, String gameInfo) {
        this.type = type;
        this.planning = planning;
        this.gameInfo = gameInfo;
    }
}
