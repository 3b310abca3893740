package unnamed;

/**
 * Asks the room page to show a user's card: seed when known, otherwise uid.
 */
public class ShowUserInfoDialogEvent {
    public String uid;
    public com.dorranix.live.core.user.bean.UserInfoSeed seed;

    public ShowUserInfoDialogEvent() {
    }

    public ShowUserInfoDialogEvent(String uid, com.dorranix.live.core.user.bean.UserInfoSeed seed) {
        this.uid = uid;
        this.seed = seed;
    }
}
