package unnamed;

/**
 * Holds one string as given; null is not rejected.
 */
public final class TaskToastMessage extends TaskPageState {

    public final String text;

    public TaskToastMessage(String text) {
        this.text = text;
    }
}
