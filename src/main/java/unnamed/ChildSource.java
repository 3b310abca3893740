/*
 * IterableSource that also offers skip by count and take, each returning an IterableSource.
 */
package unnamed;

public interface ChildSource extends IterableSource {
    IterableSource skip(int i);

    IterableSource take();
}
