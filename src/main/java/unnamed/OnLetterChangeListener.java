package unnamed;

/** Told the letter of the row that a finger is on in a letter index bar. */
public interface OnLetterChangeListener {
    void onLetterChanged(String letter);
}
