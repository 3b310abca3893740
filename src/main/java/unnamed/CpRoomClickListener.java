package unnamed;

/**
 * Told when a CP card is tapped outside its avatars, with the pair the card shows.
 */
public interface CpRoomClickListener {
    void onCpRoomClick(UserCpInfo info);
}
