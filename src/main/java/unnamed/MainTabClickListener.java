package unnamed;

/** Hears the main tab bar (MainTabLayoutPlum): position is the tab tapped, 0 to 3. */
public interface MainTabClickListener {
    void switchTab(int position);
}
