package unnamed;

/**
 * The host of a QuantumNexusGameView that the view's SDK callbacks report to (the half-screen game
 * panel); the callbacks cast it to that panel.
 */
public interface GameEventListener extends Marker25 {
}
