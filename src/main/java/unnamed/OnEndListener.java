package unnamed;

/**
 * The sign-in turntable's stop listener (LuckyMonkeyPanelViewDragon.setOnEnd). The panel
 * calls no method on it: when the spin stops, the panel reads the listener's owner and posts the
 * owner's result task itself.
 */
public interface OnEndListener {
}
