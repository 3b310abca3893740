package unnamed;

/**
 * A list screen that loads page by page: page is the page loadPage fetches next
 * (TransportContextLoader advances it when the list asks for more).
 */
public abstract class PagingController {
    public int page = 1;

    public abstract void loadPage();
}
