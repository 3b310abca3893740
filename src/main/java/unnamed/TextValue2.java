package unnamed;

public final class TextValue2 extends AbstractTask {

	/**
	 * Set once at construction and never reassigned.
	 */
	public final String text;

	public TextValue2(String text) {
		this.text = text;
	}
}
