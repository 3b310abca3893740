package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value (or error) to a function. The kind only tells the call
 * sites apart (11 and 12: the country-room result and error of the welcome dialog, 21: the red
 * packet countdown tick).
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public ConsumerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
