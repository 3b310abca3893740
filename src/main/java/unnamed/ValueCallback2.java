/*
 * Callback interface with one method that receives a single int value.
 */
package unnamed;

public interface ValueCallback2 {
  void onValue(int i);
}
