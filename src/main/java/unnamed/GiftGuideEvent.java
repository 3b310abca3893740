package unnamed;

/**
 * The gift guide was shown; the next gift animation plays on its own.
 */
public class GiftGuideEvent {
}
