package unnamed;

/**
 * Asks the room page to open the speaking-ban options for account; title heads the dialog.
 */
public class AllowSpeakMessageEvent {
    public String title;
    public String account;

    public AllowSpeakMessageEvent() {
    }

    public AllowSpeakMessageEvent(String title, String account) {
        this.title = title;
        this.account = account;
    }
}
