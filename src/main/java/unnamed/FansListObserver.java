package unnamed;

import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.FansListInfoSeed;

/**
 * Gets the pages FanListApi loads (ObserverRegistry calls these by name): the following list, and
 * the fans list of a list type, each with its page number, or the error message.
 */
public interface FansListObserver {
    void onGetAttentionListLemon(AttentionInfoSeed info, int pageNo);

    void onGetAttentionListFailLemon(String message, int pageNo);

    void onGetMyFansListLemon(FansListInfoSeed info, int listType, int pageNo);

    void onGetMyFansListFailLemon(String message, int listType, int pageNo);
}
