/*
 * Two parallel twenty-slot arrays of positions and timestamps, with lastValue, index and count
 * starting at zero.
 */
package unnamed;

public final class VelocitySampleBuffer {
    public final float[] positions;
    public final long[] timestamps;
    public float lastValue;
    public int index;
    public int count;

    public VelocitySampleBuffer() {
        positions = new float[20];
        timestamps = new long[20];
        lastValue = 0.0F;
        index = 0;
        count = 0;
    }
}
