/*
 * Looks up room and gift decoration configs by id from lists stored in the app's config cache. The
 * room headwear, car and entrance lookups scan their cached list on every call. The title and gift
 * headwear lookups answer from a HashMap and rebuild it from the list whenever the id is missing.
 * An empty or absent list passes that list's conf name to ConfigRequests.postConfigFlag, and any
 * lookup with no match returns null.
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.data.bean.GiftCarBeanSeed;
import com.dorranix.live.data.bean.GiftEntranceBeanSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.data.bean.RoomHearwearBeanSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomConfigCache extends BaseRepository implements BeanSeedProvider {
    /**
     * Keyed by headwear id and filled by getGiftHeadwearBean; cleared only when it is rebuilt from
     * a non-empty list.
     */
    public HashMap<Integer, GiftHeadwearBeanSeed> headwearCache = new HashMap<>();
    /**
     * Keyed by title id and filled by getUserTitleBean; cleared only when it is rebuilt from a
     * non-empty list.
     */
    public HashMap<Integer, UserTitleBean> titleCache = new HashMap<>();

    @Override
    public final RoomHearwearBeanSeed getRoomHeadwearBean(int i) {
        // A missing cache entry is treated the same as an empty list.
        Object readCacheEntry = CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "room_headwear_list_info");
        List listValue = readCacheEntry != null ? (ArrayList)readCacheEntry : new ArrayList();
        // An empty list passes room_headwear_conf to postConfigFlag, and the method then returns
        // null.
        if (listValue.size() == 0) {
            ConfigRequests.postConfigFlag("room_headwear_conf");
        } else {
            // The first entry with a matching id is returned; if none matches, the method returns
            // null.
            for (int i2 = 0; i2 < listValue.size(); ++i2) {
                if (((RoomHearwearBeanSeed)listValue.get(i2)).getRoomHearwearId() == i) {
                    return (RoomHearwearBeanSeed)listValue.get(i2);
                }
            }
        }

        return null;
    }

    @Override
    public final GiftCarBeanSeed getGiftCarBean(int i) {
        Object readCacheEntry = CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "gift_car_list_info");
        List listValue = readCacheEntry != null ? (ArrayList)readCacheEntry : new ArrayList();
        // An empty list passes gift_car_conf to postConfigFlag and returns null; otherwise the
        // first car with a matching id is returned.
        if (listValue.size() == 0) {
            ConfigRequests.postConfigFlag("gift_car_conf");
        } else {
            listValue.size();

            for (int i2 = 0; i2 < listValue.size(); ++i2) {
                if (((GiftCarBeanSeed)listValue.get(i2)).getCarId() == i) {
                    return (GiftCarBeanSeed)listValue.get(i2);
                }
            }
        }

        return null;
    }

    public final GiftEntranceBeanSeed getGiftEntrance(int i) {
        Object readCacheEntry = CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "gift_entrance_list_info");
        List listValue = readCacheEntry != null ? (ArrayList)readCacheEntry : new ArrayList();
        // An empty list passes entrance_conf to postConfigFlag and returns null; otherwise the
        // first matching entrance is returned.
        if (listValue.size() == 0) {
            ConfigRequests.postConfigFlag("entrance_conf");
        } else {
            listValue.size();

            for (int i2 = 0; i2 < listValue.size(); ++i2) {
                // getApproachId is unboxed before the comparison, so every entry scanned must
                // carry an id.
                if (((GiftEntranceBeanSeed)listValue.get(i2)).getApproachId().intValue() == i) {
                    return (GiftEntranceBeanSeed)listValue.get(i2);
                }
            }
        }

        return null;
    }

    @Override
    public final UserTitleBean getUserTitleBean(int i) {
        // Id 0 is never looked up and returns null at once.
        if (i != 0) {
            // A map hit returns without reading the config cache.
            if (titleCache != null && titleCache.containsKey(i)) {
                return titleCache.get(i);
            }

            if (titleCache == null) {
                titleCache = new HashMap<>();
            }

            Object readCacheEntry = CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "key_user_title_list_info");
            List newList = readCacheEntry != null ? (ArrayList)readCacheEntry : new ArrayList();
            // An empty list passes title_conf to postConfigFlag and returns null, leaving the map
            // unchanged.
            if (newList.isEmpty()) {
                ConfigRequests.postConfigFlag("title_conf");
                return null;
            }

            if (!ListUtils.isEmpty(newList)) {
                // Clearing first drops titles that are no longer in the list. If two entries share
                // a title id, the later one overwrites the earlier.
                titleCache.clear();
                java.util.Iterator iterator = newList.iterator();

                while (iterator.hasNext()) {
                    UserTitleBean userTitleBeanSeed2 = (UserTitleBean)iterator.next();
                    titleCache.put(userTitleBeanSeed2.getTitleId(), userTitleBeanSeed2);
                }

                // If the id is still absent after the rebuild, this returns null, and every later
                // miss for that id reloads the list.
                return titleCache.getOrDefault(i, null);
            }
        }

        return null;
    }

    @Override
    public final GiftHeadwearBeanSeed getGiftHeadwearBean(int i) {
        // Same scheme as getUserTitleBean, keyed by headwear id and using gift_headwear_list_info
        // and headwear_conf.
        if (i != 0) {
            if (headwearCache != null && headwearCache.containsKey(i)) {
                return headwearCache.get(i);
            }

            if (headwearCache == null) {
                headwearCache = new HashMap<>();
            }

            Object readCacheEntry = CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "gift_headwear_list_info");
            List listValue = readCacheEntry != null ? (ArrayList)readCacheEntry : new ArrayList();
            if (listValue.isEmpty()) {
                ConfigRequests.postConfigFlag("headwear_conf");
                return null;
            }

            if (!ListUtils.isEmpty(listValue)) {
                // As with titles, clearing drops stale ids, and a later duplicate headwear id
                // wins.
                headwearCache.clear();
                java.util.Iterator iterator = listValue.iterator();

                while (iterator.hasNext()) {
                    GiftHeadwearBeanSeed giftHeadwearBeanSeed2 = (GiftHeadwearBeanSeed)iterator.next();
                    headwearCache.put(giftHeadwearBeanSeed2.getHeadwearId(), giftHeadwearBeanSeed2);
                }

                // An id still absent after the rebuild returns null, and each later miss rebuilds
                // the map again.
                return headwearCache.getOrDefault(i, null);
            }
        }

        return null;
    }
}
