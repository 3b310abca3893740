package unnamed;

/** Whether the Me tab shows the count of family (guild) applications; refresh is the poster's second flag. */
public final class FamilyApplicationEvent {
    public final boolean visible;
    public final boolean refresh;

    public FamilyApplicationEvent(boolean visible, boolean refresh) {
        this.visible = visible;
        this.refresh = refresh;
    }
}
