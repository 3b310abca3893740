/*
 * View contract exposing an enabled check and a skin configuration for each index.
 */
package unnamed;

import com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed;

public interface RoomMicSkinConfSource extends BaseView {
    boolean isEnabled();

    RoomMicSkinConfBeanSeed getSkinConfig(int index);
}
