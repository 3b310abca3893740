package unnamed;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

/**
 * RoomFragmentLemon 占位容器
 */
public final class LemonFragmentHolder implements BottomViewListener {

    /**
     * 承载的房间页面 Fragment。
     */
    public final RoomFragmentLemon fragment;

    /**
     * 创建占位容器并绑定指定 Fragment。
     *
     * @param fragment 需要承载的 Fragment 实例
     */
    public LemonFragmentHolder(final RoomFragmentLemon fragment) {
        // The constructor does not check for null. The reference cannot change afterwards.
        this.fragment = fragment;
    }
}
