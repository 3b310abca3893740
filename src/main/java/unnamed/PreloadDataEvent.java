/*
 * A plain holder with twelve public fields and no logic. Whoever builds it fills only the sections
 * that loaded, so a reader must expect any field to be null.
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

/**
 * Data loaded ahead for the Me pages, whose pictures the main screen preloads; a section left null
 * is skipped.
 */
public final class PreloadDataEvent {
    public ExpendListInfoSeed expendListInfo;
    public IncomeListInfoKeep incomeListInfo;
    public MedalBeanSeed medalBean;
    /**
     * These three lists, records and items are raw types, so a reader casts each element itself.
     */
    public List primaryItems;
    public List secondaryItems;
    public List tertiaryItems;
    public FansListInfoSeed fansListInfo;
    public AttentionInfoSeed attentionInfo;
    public VisitorBeanResSeed visitorBean;
    public List records;
    public PropertyAllBeanRepSeed propertyAll;
    /**
     * Declared as ArrayList, not List, so only an ArrayList can be assigned here.
     */
    public ArrayList items;
}
