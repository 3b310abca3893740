/*
 * Declares a view type that adds nothing to DatePickerBaseView.
 */
package unnamed;

public final class PkTabView extends DatePickerBaseView {
}
