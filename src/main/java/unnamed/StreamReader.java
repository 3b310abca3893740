package unnamed;

/**
 * A stream-backed reader of image or asset bytes (TaskDispatcher, TaggedDispatcher2). Nothing calls
 * through this type: each implementation declares its reading methods itself.
 */
public interface StreamReader {
}
