package unnamed;

import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;

/** One user row of a ranking (RankUserItemView): who, how they show, and the value shown beside them. */
public final class ItemEvent {
    /** The bean the row was made from (a RankingInfoSeed or a RoomConsumeInfoSeed). */
    public final Object source;
    public final long uid;
    public final String nick;
    public final int memberLevel;
    public final boolean colorName;
    public final int gender;
    public final String countryCode;
    public final int charmLevel;
    public final int experLevel;
    public final String formattedValue;
    /** The avatar, animated where the bean allows it. */
    public final GifSource avatar;

    public ItemEvent(Object source, long uid, String nick, int memberLevel, boolean colorName, int gender,
            String countryCode, int charmLevel, int experLevel, String formattedValue) {
        this.source = source;
        this.uid = uid;
        this.nick = nick;
        this.memberLevel = memberLevel;
        this.colorName = colorName;
        this.gender = gender;
        this.countryCode = countryCode;
        this.charmLevel = charmLevel;
        this.experLevel = experLevel;
        this.formattedValue = formattedValue;
        if (source instanceof GifSource) {
            this.avatar = (GifSource) source;
        } else if (source instanceof RoomConsumeInfoSeed) {
            this.avatar = new GifInfo(((RoomConsumeInfoSeed) source).getAvatar(), false, 0);
        } else {
            this.avatar = null;
        }
    }
}
