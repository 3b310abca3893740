package unnamed;

/** A request's state while it runs: the BD invite posts LOADING until its reply arrives. */
public final class RequestState extends UiState {
    public static final RequestState LOADING = new RequestState();

    private RequestState() {
    }
}
