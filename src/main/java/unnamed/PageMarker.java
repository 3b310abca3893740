package unnamed;

/** Marks a screen that is a page of the app's main navigation. */
public interface PageMarker {
}
