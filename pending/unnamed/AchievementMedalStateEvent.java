package unnamed;

/** Posted when the medal gear dialog closes: the achievement medal grid clears its selection. */
public final class AchievementMedalStateEvent {
}
