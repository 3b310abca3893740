package unnamed;

/**
 * What RoomEffectViewLoquat's close button tells: the listener is the gift view's
 * ActionDispatcher (kind 18), whose target ClickDispatcher6 (kind 25) hides and clears.
 */
public interface CloseWindowListener {
}
