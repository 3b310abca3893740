/*
 * One Comparator that handles several element types, picking the ordering from orderKind. Most
 * kinds compare one key through Kotlin's compareValues, a few compare numbers or strings directly,
 * and the default orders by group and then subOrder. The caller must pair each kind with its
 * element type, because the casts fail otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.Scope;
import com.dorranix.live.data.bean.room.RoomBannerInfoRspSeed;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.data.bean.title.WearTitleBean;
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem;

import java.util.Comparator;

public final class SortComparator3 implements Comparator {

    /**
     * The shared instance for kind 14, plain ascending Long order; other kinds are built with new
     * SortComparator3(kind).
     */
    public static final SortComparator3 DEFAULT_ORDER =
            new SortComparator3(14);
    /**
     * Selects the branch in compare. Kind 12 and any value outside 0 to 14 fall to the group and
     * subOrder ordering.
     */
    public final int orderKind;

    public SortComparator3(int orderKind) {
        this.orderKind = orderKind;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (this.orderKind) {
            case 0:
                RoomGiftStatRankingItem rowCountRspSeed = (RoomGiftStatRankingItem) p0;
                RoomGiftStatRankingItem competitionAggItemRowCountRspSeed = (RoomGiftStatRankingItem) p1;
                // compareValues puts a null key before any value and compares the others with
                // compareTo, so items without a rank sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(rowCountRspSeed.getRank(), competitionAggItemRowCountRspSeed.getRank());
            case 1:
                RoomBannerInfoRspSeed roomBannerInfoRspSeed = (RoomBannerInfoRspSeed) p0;
                RoomBannerInfoRspSeed roomBannerInfoRspSeed2 = (RoomBannerInfoRspSeed) p1;
                // Kinds 1, 2 and 3 behave the same: ascending by alert position sequence.
                return kotlin.comparisons.ComparisonsKt.compareValues(roomBannerInfoRspSeed.getAlertPositionSeq(), roomBannerInfoRspSeed2.getAlertPositionSeq());
            case 2:
                RoomBannerInfoRspSeed roomMoreItemRspSeed3 = (RoomBannerInfoRspSeed) p0;
                RoomBannerInfoRspSeed roomMoreItemRspSeed4 = (RoomBannerInfoRspSeed) p1;
                return kotlin.comparisons.ComparisonsKt.compareValues(roomMoreItemRspSeed3.getAlertPositionSeq(), roomMoreItemRspSeed4.getAlertPositionSeq());
            case 3:
                RoomBannerInfoRspSeed roomMoreItemRspSeed5 = (RoomBannerInfoRspSeed)p0;
                RoomBannerInfoRspSeed roomMoreItemRspSeed6 = (RoomBannerInfoRspSeed) p1;
                return kotlin.comparisons.ComparisonsKt.compareValues(roomMoreItemRspSeed5.getAlertPositionSeq(), roomMoreItemRspSeed6.getAlertPositionSeq());
            case 4:
                RoomMoreItemBeanRspSeed RoomMoreItemRspSeed = (RoomMoreItemBeanRspSeed) p0;
                RoomMoreItemBeanRspSeed RoomMoreItemRspSeed2 = (RoomMoreItemBeanRspSeed) p1;
                // Kinds 4 and 5 behave the same: ascending by display game tab order.
                return kotlin.comparisons.ComparisonsKt.compareValues(RoomMoreItemRspSeed.getDisplayGameTabOrder(), RoomMoreItemRspSeed2.getDisplayGameTabOrder());
            case 5:
                RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed3 = (RoomMoreItemBeanRspSeed) p0;
                RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed4 = (RoomMoreItemBeanRspSeed) p1;
                return kotlin.comparisons.ComparisonsKt.compareValues(roomMoreItemBeanRspSeed3.getDisplayGameTabOrder(), roomMoreItemBeanRspSeed4.getDisplayGameTabOrder());
            case 6:
                WearTitleBean groupSportsWellnessProductBean = (WearTitleBean)p0;
                WearTitleBean groupSportsWellnessProductBean2 = (WearTitleBean)p1;
                // Kinds 6, 7 and 10 all order WearTitleBean ascending by seq.
                return kotlin.comparisons.ComparisonsKt.compareValues(groupSportsWellnessProductBean.getSeq(), groupSportsWellnessProductBean2.getSeq());
            case 7:
                WearTitleBean groupSportsWellnessProductBean3 = (WearTitleBean) p0;
                WearTitleBean groupSportsWellnessProductBean4 = (WearTitleBean) p1;
                return kotlin.comparisons.ComparisonsKt.compareValues(groupSportsWellnessProductBean3.getSeq(), groupSportsWellnessProductBean4.getSeq());
            case 8:
                UserTitleBean UserTitleBean3 = (UserTitleBean) p0;
                UserTitleBean UserTitleBean4 = (UserTitleBean) p1;
                // Ascending by wear sequence; a null sequence sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(UserTitleBean3.getWearSeq(), UserTitleBean4.getWearSeq());
            case 9:
                ScrollState scrollState = (ScrollState)p0;
                ScrollState tab = (ScrollState)p1;
                // A plain difference gives the sign: values 3 and 7 give -4, so 3 sorts first.
                return scrollState.value - tab.value;
            case 10:
                WearTitleBean groupSportsWellnessProductBean5 = (WearTitleBean) p0;
                WearTitleBean groupSportsWellnessProductBean6 = (WearTitleBean) p1;
                return kotlin.comparisons.ComparisonsKt.compareValues(groupSportsWellnessProductBean5.getSeq(), groupSportsWellnessProductBean6.getSeq());
            case 11:
                String string4 = (String)p0;
                String string5 = (String)p1;
                // The arguments are swapped, so the strings sort as numbers in descending order.
                // For "10" and "9" this is Long.compare(9, 10) = -1, so "10" comes first.
                // Non-numeric text throws NumberFormatException.
                return Long.compare(Long.parseLong(string5), Long.parseLong(string4));
            case 13:
                Scope scope25 = (Scope)p0;
                Scope scope26 = (Scope)p1;
                // Case-sensitive string order of the scope URIs.
                return scope25.getScopeUri().compareTo(scope26.getScopeUri());
            case 14:
                Long first = (Long)p0;
                Long second = (Long)p1;
                // Both values are unboxed here, so a null element throws NullPointerException.
                return Long.compare(first, second);
            default:
                OrderedItem item = (OrderedItem) p0;
                OrderedItem item2 = (OrderedItem) p1;
                // checkNotNull throws on a null item before any getter runs.
                Intrinsics.checkNotNull(item);
                Intrinsics.checkNotNull(item2);
                int group61 = item.getGroup();
                int group62 = item2.getGroup();
                int result;
                // Group decides first and subOrder only breaks ties: (1, 9) sorts before (2, 0),
                // and (2, 3) before (2, 5).
                if (group61 != group62) {
                    if (group61 < group62) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                } else {
                    final int subOrder = item.getSubOrder();
                    final int subOrder2 = item2.getSubOrder();
                    if (subOrder == subOrder2) {
                        result = 0;
                    } else if (subOrder < subOrder2) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                }
                return result;
        }
    }
}
