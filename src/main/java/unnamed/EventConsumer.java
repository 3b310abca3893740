package unnamed;

/**
 * Has a single method, so a lambda can implement it; an RxJava Consumer, so it can take a stream's items.
 */
public interface EventConsumer extends io.reactivex.functions.Consumer<Object> {
    void accept(Object event);
}
