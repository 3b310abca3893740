/*
 * Supplies TransformingIterator with a transform that hands each value to the stored ValueMapper
 * and returns its result.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator2 extends TransformingIterator {
    public final ValueMapper mapper;

    public MappingIterator2(Iterator iterator, ValueMapper mapper) {
        super(iterator);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object value) {
        return mapper.mapValue(value);
    }
}
