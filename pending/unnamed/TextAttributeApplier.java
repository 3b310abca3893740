/*
 * Callback that applies the captured text to a ParamSetter, using ParamValues.DEFAULT for every
 * value. Selector 0, 5 and any value above 5 call setParam with one default. Selector 1 calls
 * setParams with two defaults, selector 2 calls appendParams with two defaults, and selectors 3
 * and 4 call appendParam with one. Each branch returns kotlin.Unit.INSTANCE, so the callback
 * always yields a non-null Object.
 */
package unnamed;

/**
 * Passes the captured name with default values to a {@link ParamSetter}; the selector picks
 * which setter call is made.
 */
public final class TextAttributeApplier implements Callback24 {

    public final int selector;

    public final String text;

    public TextAttributeApplier(final String text, final int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        switch (selector) {
            case 0:
                // Each branch casts obj to ParamSetter, so any other argument throws
                // ClassCastException before a setter is touched.
                invoke = invoke((ParamSetter) obj);
                break;
            case 1:
                invoke = invoke2((ParamSetter) obj);
                break;
            case 2:
                invoke = invoke3((ParamSetter) obj);
                break;
            case 3:
                invoke = invoke4((ParamSetter) obj);
                break;
            case 4:
                invoke = invoke5((ParamSetter) obj);
                break;
            case 5:
                invoke = invoke6((ParamSetter) obj);
                break;
                default:
                invoke = invoke7((ParamSetter) obj);
                break;
        }
        return invoke;
    }

    private final kotlin.Unit invoke(ParamSetter paramSetter) {
        paramSetter.setParam(text, ParamValues.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit invoke2(ParamSetter paramSetter) {
        // A fresh two-element array is built on every call, so the setter never shares an array
        // between invocations.
        paramSetter.setParams(text, new ParamValue[]{ParamValues.DEFAULT, ParamValues.DEFAULT});
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit invoke3(ParamSetter paramSetter) {
        paramSetter.appendParams(text, new ParamValue[]{ParamValues.DEFAULT, ParamValues.DEFAULT});
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit invoke4(ParamSetter paramSetter) {
        paramSetter.appendParam(text, ParamValues.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Does the same as the selector 3 branch; either selector gives one appendParam call.
     */
    private final kotlin.Unit invoke5(ParamSetter paramSetter) {
        paramSetter.appendParam(text, ParamValues.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit invoke6(ParamSetter paramSetter) {
        paramSetter.setParam(text, ParamValues.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The default branch also covers negative selectors and matches the selector 0 and 5 branches.
     */
    private final kotlin.Unit invoke7(ParamSetter paramSetter) {
        paramSetter.setParam(text, ParamValues.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }

}
