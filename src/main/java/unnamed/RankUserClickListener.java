package unnamed;

/** Told when the user of a ranking row (RankUserItemView) is tapped. */
public interface RankUserClickListener {
    void onUserClick(ItemEvent user);
}
