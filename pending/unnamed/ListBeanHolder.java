/*
 * Wraps a single BDListBean, fixed at construction, in a BaseBeanHolder subtype.
 */
package unnamed;

import com.dorranix.live.data.bean.bd.BDListBean;

public final class ListBeanHolder extends BaseBeanHolder {
   public final BDListBean listBean;

   public ListBeanHolder(BDListBean listBean) {
      super();
      this.listBean = listBean;
   }
}
