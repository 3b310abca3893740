/*
 * Calls a reflected constructor held as the member, choosing the argument layout by the mode fixed
 * at construction. Both paths run checkArguments first, and any exception from newInstance reaches
 * the caller.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorInvoker extends BaseInvoker {
    /**
     * Zero appends a null after the caller's arguments, so {a, b} becomes newInstance(a, b, null);
     * any other value passes the arguments as they are.
     */
    public final int mode;

    public ConstructorInvoker(Member member, Type type, Class<?> cls, Type[] typeArr, int i) {
        super(member, type, cls, typeArr);
        this.mode = i;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int i = this.mode;
        final Member member = this.member;
        switch (i) {
            case 0:
                checkArguments(objArr);
                Constructor constructor = (Constructor) member;
                // The arguments are passed followed by a trailing null
                ArgsBuilder argsBuilder = new ArgsBuilder(2);
                argsBuilder.addSpread(objArr);
                argsBuilder.add(null);
                ArrayList arrayList = argsBuilder.list;
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            default:
                checkArguments(objArr);
                // A fresh copy of the array is passed, so {a, b} becomes newInstance(a, b).
                return ((Constructor) member).newInstance(Arrays.copyOf(objArr, objArr.length));
        }
    }
}
