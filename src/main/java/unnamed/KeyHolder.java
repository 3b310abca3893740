/*
 * Keeps a fixed reference to the MsgBlackberryFragment given at construction.
 */
package unnamed;

public final class KeyHolder {
   public final MsgBlackberryFragment source;

   public KeyHolder(MsgBlackberryFragment source) {
      this.source = source;
   }
}
