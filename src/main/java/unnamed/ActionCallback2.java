package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;

/**
 * What a guild row's apply button does with its guild (AnchorApplyAdapter.applyCallback).
 */
public interface ActionCallback2 {
    void onApplyClick(AnchorApplyBeanRepSeed.DataBean item);
}
