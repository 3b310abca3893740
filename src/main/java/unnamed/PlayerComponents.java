package unnamed;

/**
 * The room game panel's view model: the mini games and the interactive games it lists.
 */
public final class PlayerComponents extends BaseViewModel3 {
    public final PageState pageState;
    public final RoomApi navigator;

    public PlayerComponents() {
        pageState = new PageState();
        navigator = new RoomApi();
    }

    /** The panel's two game lists (lists of RoomMoreItemBeanRspSeed). */
    public static final class PageState {
        public final ObservableData miniGames = new ObservableData();
        public final ObservableData interactiveGames = new ObservableData();
        /** The room more panel's lists: its room tab (items) and its basic tools (liveIsOver). */
        public final ObservableData items = new ObservableData();
        public final ObservableData liveIsOver = new ObservableData();
    }
}
