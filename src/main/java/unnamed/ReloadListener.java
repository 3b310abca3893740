package unnamed;

/**
 * A list screen that reloads its data (RoomRoomInviteActivityKiwi, RoomRoomManagerListActivityFig):
 * their adapters hold it as callback. BaseMvpActivity.onAfterDataLoaded implements it; both are their
 * presenters' views (BaseMvpActivity.resumePresenter casts the screen to MvpView).
 */
public interface ReloadListener extends MvpView {
    void onAfterDataLoaded();
}
