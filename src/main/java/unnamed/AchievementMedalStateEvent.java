package unnamed;

/** Posted when the medal gear dialog opened from the achievement grid closes (GoToMicAction): the grid clears its selection. */
public final class AchievementMedalStateEvent {
}
