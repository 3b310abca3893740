/*
 * View contract that looks up decoration beans by integer id: room headwear, user titles, gift
 * headwear and gift car entries.
 */
package unnamed;

import com.dorranix.live.data.bean.GiftCarBeanSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.data.bean.RoomHearwearBeanSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;

public interface BeanSeedProvider extends BaseView {
    RoomHearwearBeanSeed getRoomHeadwearBean(int id);

    UserTitleBean getUserTitleBean(int id);

    GiftHeadwearBeanSeed getGiftHeadwearBean(int id);

    GiftCarBeanSeed getGiftCarBean(int id);
}
