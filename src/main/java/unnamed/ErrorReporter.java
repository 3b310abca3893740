/*
 * Looks up emoji seeds by face id through a map that is rebuilt on demand, and also offers static
 * helpers that throw NullPointerException or RuntimeException with a given message. On a map miss,
 * getEmojiSeed reads the emoji groups cached under key_room_emoji. If that cache is absent or
 * empty, it requests the emoji list and returns null. Otherwise it rebuilds the whole map from the
 * groups and looks the id up again.
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.data.bean.EmojiGroupSeed;
import com.dorranix.live.data.bean.EmojiSeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ErrorReporter extends BaseRepository implements EmojiSeedSource {
    public HashMap<Integer, EmojiSeed> emojiMap = new HashMap<>();

    @Override
    public final EmojiSeed getEmojiSeed(int i) {
        HashMap<Integer, EmojiSeed> hashMap = this.emojiMap;
        if (hashMap != null && hashMap.containsKey(Integer.valueOf(i))) {
            return this.emojiMap.get(Integer.valueOf(i));
        }
        // Each miss repeats this cache read and the full rebuild, even for an id that no group
        // contains.
        Object cached = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple()).loadObject("key_room_emoji");
        List<EmojiGroupSeed> arrayList = cached != null ? (ArrayList) cached : new ArrayList<>();
        if (arrayList.isEmpty()) {
            ConfigRequests.getEmojiList();
            // The call does not wait for the request, so the caller gets null this time.
            return null;
        }
        if (this.emojiMap == null) {
            this.emojiMap = new HashMap<>();
        }
        // Clearing before refilling drops ids that are no longer in the cache; a duplicate face id
        // keeps the last seed seen.
        this.emojiMap.clear();
        // Index every emoji of every group by its face id.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            EmojiGroupSeed emojiGroupSeed = arrayList.get(i2);
            List<EmojiSeed> list = emojiGroupSeed.getList();
            if (!list.isEmpty()) {
                for (int i3 = 0; i3 < emojiGroupSeed.getList().size(); i3++) {
                    EmojiSeed emojiSeed = list.get(i3);
                    this.emojiMap.put(Integer.valueOf(emojiSeed.getFaceId()), emojiSeed);
                }
            }
        }
        // Yields null when the id is still absent after the rebuild.
        return this.emojiMap.getOrDefault(Integer.valueOf(i), null);
    }

    /** A layout lacks a view its binding requires: NullPointerException with the message. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }
}
