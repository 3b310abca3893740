/*
 * A single source that, on each subscription, wraps the incoming listener and the mapper in a
 * TaggedHolder tagged 0, then passes that holder to the stored source's QmvHKK.
 */
package unnamed;

public final class SingleSubscriber extends BaseSingle {

    public final io.reactivex.internal.operators.single.GgG source;
    public final CallbackDispatcher mapper;

    public SingleSubscriber(
            io.reactivex.internal.operators.single.GgG source,
            CallbackDispatcher mapper
    ) {
        super();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleListener observer) {
        TaggedHolder parent = new TaggedHolder(0, observer, mapper);
        source.QmvHKK(parent);
    }
}
