/*
 * A Predicate whose test rule is chosen by the mode given at construction, and the delegate means
 * something different in each mode. Modes 0 and 1 pass the element to a RoomUpdateTask and unbox
 * its Boolean result. Mode 2 matches chat members against a fixed OnlineChatMemberv2Seed by uid,
 * and every other mode checks splash picture entries through an InitPresenter.
 */
package unnamed;

import android.text.TextUtils;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.core.initial.InitPresenter;
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;

import java.io.File;
import java.util.function.Predicate;

public final class ChatMemberFilter implements Predicate {
    public final int mode;
    public final Object delegate;

    public ChatMemberFilter(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Object target = this.delegate;
        boolean z = true;
        switch (i) {
            case 0:
                return ((Boolean) ((RoomUpdateTask) target).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((RoomUpdateTask) target).invoke(obj)).booleanValue();
            case 2:
                OnlineChatMemberv2Seed onlineChatMemberv2Seed = (OnlineChatMemberv2Seed) target;
                // The element is cast to OnlineChatMemberv2Seed, so an element of any other type
                // throws ClassCastException here, and getClass rejects a null element.
                IMChatRoomMemberSeed iMChatRoomMemberSeed = (OnlineChatMemberv2Seed) obj;
                iMChatRoomMemberSeed.getClass();
                return iMChatRoomMemberSeed.getUid() == onlineChatMemberv2Seed.getUid();
            default:
                // Matches picture entries whose picture is not available locally.
                InitPresenter initPresenter = (InitPresenter) target;
                InitInfoPicSeed initInfoPicSeed = (InitInfoPicSeed) obj;
                int splashCountDownIntervalMs = SplashAdActivity.INDEX_START;
                // Entries whose info type is not 0 never match. For type 0, a null or empty pic
                // matches at once without asking the presenter; otherwise the entry matches when
                // the file is null, missing or 0 bytes long.
                if (initInfoPicSeed.getInfoType() == 0) {
                    if (TextUtils.isEmpty(initInfoPicSeed.getPic())) {
                        return z;
                    }
                    File file = initPresenter.getSplashPictureFile(initInfoPicSeed.getPic());
                    if (file == null || !file.exists() || file.length() == 0L) {
                        return z;
                    }
                }
                return false;
        }
    }
}
