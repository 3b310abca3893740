package unnamed;

/**
 * An error code reported by the voice engine.
 */
public class RtcErrorEvent {
    public int value;

    public RtcErrorEvent() {
    }

    public RtcErrorEvent(int value) {
        this.value = value;
    }
}
