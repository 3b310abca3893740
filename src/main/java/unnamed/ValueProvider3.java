package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function with no arguments that returns an Object from invoke: a Kotlin () -> Any?, so it can
 * back a lazy value.
 */
public interface ValueProvider3 extends Function0<Object> {
    @Override
    Object invoke();
}
