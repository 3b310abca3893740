package unnamed;

/** Hears taps on a room activity entry: the entry itself, or its details link. */
public interface ActivityListener {
    void onActivityClick(ActivityInfo info);

    void onActivityView(ActivityInfo info);
}
