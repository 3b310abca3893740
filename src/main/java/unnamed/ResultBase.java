package unnamed;

/**
 * A state of a paged settlement list: loading a page, a page loaded, or a page failed.
 */
public abstract class ResultBase {
}
