package unnamed;

/** The outcome of a request as a screen shows it; ErrorInfo is its failure (a message and an optional code). */
public abstract class ResultState {
}
