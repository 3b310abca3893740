/*
 * Calls a constructor with a stored receiver placed ahead of the caller's arguments. The mode
 * decides which generic parameter types are passed to the base class. It also decides how call
 * rebuilds the full argument array before newInstance runs.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Calls a constructor with `receiver` bound as its first argument.
 */
public final class ConstructorInvoker2 extends BaseInvoker implements BoundCaller {
    public final Object receiver;
    /**
     * Mode 1 exposes every constructor parameter type. Any other mode exposes an inner range of
     * them, and only mode 0 appends a trailing null in call.
     */
    public final int mode;

    public ConstructorInvoker2(Constructor<?> constructor, Object receiver, int mode) {
        super(
                constructor,
                constructor.getDeclaringClass(),
                null,
                mode == 1 ? constructor.getGenericParameterTypes()
                        : constructor.getGenericParameterTypes().length > 2 ? (Type[]) ArrayOpsKt.copyOfRangeObjects(constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1)
                        : new Type[0]
        );
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // args must not be null.
        args.getClass();
        switch (mode) {
            case 0: {
                this.checkArgs(args);
                Constructor constructor = (Constructor) this.member;
                // Receiver first, then the arguments, then a trailing null
                ArgsBuilder builder = new ArgsBuilder(3);
                builder.add(receiver);
                builder.addSpread(args);
                // With args a and b this builds receiver, a, b, null, which fits the
                // four-parameter example.
                builder.add(null);
                ArrayList list = builder.list;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
            default: {
                this.checkArgs(args);
                Constructor constructor = (Constructor) this.member;
                // Other modes pass only the receiver followed by args.
                ArgsBuilder builder = new ArgsBuilder(2);
                builder.add(receiver);
                builder.addSpread(args);
                ArrayList list = builder.list;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
        }
    }
}
