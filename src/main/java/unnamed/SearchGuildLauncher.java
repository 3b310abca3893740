package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;

/**
 * Opens the guild search page (SearchGuildListActivityMango), where a user without a guild looks
 * one up and applies to join it.
 */
public final class SearchGuildLauncher {
    private SearchGuildLauncher() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchGuildListActivityMango.class));
    }

    public static void launch(Context context) {
        start(context);
    }
}
