package unnamed;

/**
 * What the VIP details dialog's buttons ask of its host: buy the VIP level shown (level -1: the
 * dialog's own page level), or send VIP to a friend.
 */
public interface MemberCallback {
    void onPayForMember(int level);

    void onSeedSend();
}
