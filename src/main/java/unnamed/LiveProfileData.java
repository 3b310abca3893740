/*
 * Mutable holder of profile-related lists and beans held in public fields. The no-argument
 * constructor leaves every field null, and the three-argument constructor sets only the three item
 * lists.
 */
package unnamed;

import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;
import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.FansListInfoSeed;
import com.dorranix.live.data.bean.me.PropertyAllBeanRepSeed;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;

import java.util.ArrayList;
import java.util.List;

public final class LiveProfileData {
    public List primaryItems;
    public List secondaryItems;
    public List tertiaryItems;
    public IncomeListInfoKeep incomeListInfo;
    public PropertyAllBeanRepSeed propertyAll;
    public MedalBeanSeed medalBean;
    public VisitorBeanResSeed visitorBean;
    public AttentionInfoSeed attentionInfo;
    public FansListInfoSeed fansListInfo;
    public ArrayList items;
    public List records;
    public ExpendListInfoSeed expendListInfo;
    /** The room's contribution (consume) list. */
    public List consumeInfoList;
    /**
     * Every field starts null; callers assign what they have loaded.
     */
    public LiveProfileData() {
    }
    /**
     * The lists are stored as given, not copied, and the remaining nine fields stay null.
     */
    public LiveProfileData(List primaryItems, List secondaryItems, List tertiaryItems) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
    }
}
