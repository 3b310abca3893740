/*
 * Callback interface that receives a single int value.
 */
package unnamed;

public interface IntListener {
   void onValueChanged(int value);
}
