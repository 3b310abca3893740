package unnamed;

/**
 * Asks the room page to open the management options for account; amount lists the choices, comma separated.
 */
public class MoreManagerEvent {
    public String title;
    public String account;
    public String amount;

    public MoreManagerEvent() {
    }

    public MoreManagerEvent(String title, String account, String amount) {
        this.title = title;
        this.account = account;
        this.amount = amount;
    }
}
