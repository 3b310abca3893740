package unnamed;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

/** The room black list page as its presenter (RoomBlackPresenter) reports to it. */
public interface BlackListView extends MvpView {
    void onBlackListLoaded(List<IMChatRoomMemberSeed> blackList);

    void onBlackListUpdated(List<IMChatRoomMemberSeed> memberSeedList);

    /** The member with this account left the black list. */
    void removeBlackMember(String account);

    void onError(String errorMsg);
}
