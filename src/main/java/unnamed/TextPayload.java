/*
 * Holds one final string as an AbstractTask subtype and adds no behaviour of its own.
 */
package unnamed;

public final class TextPayload extends AbstractTask {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }
}
