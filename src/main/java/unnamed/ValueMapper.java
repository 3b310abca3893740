/*
 * Single-method interface that maps an ImageHost to an Object result.
 */
package unnamed;

public interface ValueMapper {
    Object map(ImageHost host);
}
