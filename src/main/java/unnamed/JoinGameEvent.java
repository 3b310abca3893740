package unnamed;

/**
 * Asks whether to open the room game.
 */
public class JoinGameEvent {
}
