/*
 * Mutable pair of floats; the no-argument and int constructors leave both at zero.
 */
package unnamed;

public final class FloatPair {
    public float first;
    public float second;

    public FloatPair(float y, float u) {
        this.first = y;
        this.second = u;
    }

    public FloatPair() {
    }

    public FloatPair(int ignored) {
    }
}
