package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * An androidx Observer that hands each value to a function; the second argument tells the
 * merged observer classes apart and changes nothing.
 */
public final class LiveDataObserver<T> implements Observer<T> {
    private final Function1<? super T, ?> function;

    public LiveDataObserver(Function1<? super T, ?> function, int kind) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
