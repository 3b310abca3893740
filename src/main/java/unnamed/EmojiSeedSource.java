/*
 * Extends BaseView with a lookup returning an EmojiSeed for an int.
 */
package unnamed;

import com.dorranix.live.data.bean.EmojiSeed;

public interface EmojiSeedSource extends BaseView
{

    public abstract EmojiSeed getEmojiSeed(int i);
}
