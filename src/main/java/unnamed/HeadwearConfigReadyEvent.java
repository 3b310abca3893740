package unnamed;

/** Posted on the EventBus when the headwear (avatar frame) configuration has loaded; the seats redraw their borders. */
public final class HeadwearConfigReadyEvent {
}
