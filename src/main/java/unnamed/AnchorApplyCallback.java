/*
 * Callback interface for anchor-application views. Every method has an empty default body, so
 * implementers override only the results, errors or messages they handle.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;

public interface AnchorApplyCallback extends BaseView, MvpView {
    default void onAnchorApplyResult(AnchorApplyBeanRepSeed response){}
    default void onRequestError(String errorMessage){}
    default void onMessage(String msg){}
    default void onBaseResult(BaseBeanRepSeed baseBean){}
}
