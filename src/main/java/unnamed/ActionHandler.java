package unnamed;

/** Told which row of a binding list was tapped: its position and its item. */
public interface ActionHandler {
    void onItemSelected(int position, Object item);
}
