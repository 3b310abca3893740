package unnamed;

/**
 * Posted on the event bus when the explore tab of the main tab bar is clicked.
 */
public final class ExploreTabClickEvent {
}
