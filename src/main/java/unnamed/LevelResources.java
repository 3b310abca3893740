package unnamed;

/** The drawables of one guild level on the guild page's level card: background, badge and level text (none for no level). */
public final class LevelResources {
    public final int background;
    public final int badge;
    public final Integer text;

    public LevelResources(int background, int badge, Integer text) {
        this.background = background;
        this.badge = badge;
        this.text = text;
    }
}
