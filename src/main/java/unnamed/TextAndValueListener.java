/*
 * Callback that receives text changes and selected values as they happen.
 */
package unnamed;

public interface TextAndValueListener {
    void onTextChanged(String str);

    void onValueSelected(Object obj);
}
