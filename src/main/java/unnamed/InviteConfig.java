package unnamed;

import org.json.JSONObject;

/**
 * The invite-a-fan offer of the client config ("inviteConfig" in /client/config/getConfVal's data):
 * the confirm dialog's title and text and the reward amount.
 */
public final class InviteConfig {
    public final String title;
    private final long amount;
    private final String content;

    public InviteConfig(String title, long amount, String content) {
        this.title = title;
        this.amount = amount;
        this.content = content;
    }

    public long getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    /** The offer of the client config kept by the ConfigLoader, or null before it arrived or without one. */
    public static InviteConfig current() {
        JSONObject config = ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).getConfig();
        JSONObject invite = config == null ? null : config.optJSONObject("inviteConfig");
        if (invite == null) {
            return null;
        }
        return new InviteConfig(invite.optString("title", ""), invite.optLong("amount", 0L), invite.optString("content", ""));
    }
}
