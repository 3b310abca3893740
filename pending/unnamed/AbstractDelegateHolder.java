/*
 * Abstract resolver base that keeps the HgvQg it was built from and passes that holder's TKQTgxTx
 * up to BaseResolver2.
 */
package unnamed;

import com.google.android.gms.measurement.internal.HgvQg;

public abstract class AbstractDelegateHolder extends BaseResolver2 {
   public final HgvQg delegate;

   public AbstractDelegateHolder(HgvQg holder) {
      super(holder.TKQTgxTx);
      this.delegate = holder;
   }
}
