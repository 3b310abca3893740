package unnamed;

/**
 * Declares nothing itself; all its members come from MvpView.
 */
public interface RoomListener extends MvpView {}
