package unnamed;

/**
 * A game ended; the gift panel reloads the coin balance.
 */
public class RefreshGoldCoinsEvent {
}
