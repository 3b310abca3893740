package unnamed;

/**
 * A search request from the search box: type 0 searches for text (an empty text goes back to the history), type 1 is a tapped suggestion.
 */
public class SearchEvent {
    public final int type;
    public final String text;

    public SearchEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
