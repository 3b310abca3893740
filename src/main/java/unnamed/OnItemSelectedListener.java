/*
 * Single-method callback that receives the position of a selected item.
 */
package unnamed;

public interface OnItemSelectedListener {
    void onItemSelected(int position); // 指定された位置の項目が選択されたときに呼び出される
}
