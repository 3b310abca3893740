/*
 * Holds a final RoomDegreeHeatAttachment reference given at construction.
 */
package unnamed;

public final class Wrapper {

    public final RoomDegreeHeatAttachment delegate;

    public Wrapper(RoomDegreeHeatAttachment attachment) {
        this.delegate = attachment;
    }
}
