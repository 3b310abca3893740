/*
 * Task subclass holding one immutable text value, set at construction.
 */
package unnamed;

public final class SalaryRequestFailure extends AbstractTask {

	public final String text;

	public SalaryRequestFailure(String text) {
		this.text = text;
	}
}
