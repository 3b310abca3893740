package unnamed;

public final class PlayerComponents extends BaseViewModel3 {
    public final BindingHolder pageState;
    public final RoomApi navigator;

    public PlayerComponents() {
        // BindingHolder gets 21. Player, media and volume are filled in before it is published as
        // pageState.
        BindingHolder holder = new BindingHolder(21);
        holder.player = new ObservableData();
        new ObservableData();
        holder.media = new ObservableData();
        holder.volume = new ObservableData();
        pageState = holder;
        navigator = new RoomApi();
        new ObservableData();
    }
}
