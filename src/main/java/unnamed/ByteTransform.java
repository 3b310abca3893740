/*
 * Contract that takes two ints and a byte array and returns a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int param1, int param2, byte[] param3);
}
