package unnamed;

/**
 * Outcome of a suspended load: a Success with its data or an ErrorResult with its exception.
 */
public abstract class Result2 {
}
