package unnamed;

import android.content.Context;

public final class ThemeAttrValue implements ValueProvider5, ValueResolver {

    public int value;

    @Override
    public int getValue() {
        return value;
    }

    public Object resolveValue(Member2 member2, Object object) {
        Options options = (Options) object;
        // The value is used as the key into options.values.
        return options.values.get(value);
    }

    @Override
    public int resolveDefault(Context context, String str) {
        return value;
    }

    @Override
    public int resolve(Context context, String str, boolean z) {
        // Always returns 0 and ignores its arguments, unlike resolveDefault, which returns value.
        return 0;
    }

    public ThemeAttrValue(int value) {
        super();
        this.value = value;
    }

    public ThemeAttrValue() {
    }
}
