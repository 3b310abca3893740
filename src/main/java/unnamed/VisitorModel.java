package unnamed;

/**
 * The visitor list presenter's model; the presenter only checks that it is there before it
 * requests a page.
 */
public final class VisitorModel {
}
