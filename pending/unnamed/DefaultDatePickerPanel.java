/*
 * Declares a final subclass of DatePickerBaseView with no members of its own.
 */
package unnamed;

public final class DefaultDatePickerPanel extends DatePickerBaseView {
}
