package unnamed;

/** The friend a store item is sent to, as picked on the store-send screen. */
public final class ReceiverInfo {
    public final long userId;
    public final long erbanId;
    public final String nick;
    public final String icon;

    public ReceiverInfo(long userId, long erbanId, String nick, String icon) {
        this.userId = userId;
        this.erbanId = erbanId;
        this.nick = nick;
        this.icon = icon;
    }
}
