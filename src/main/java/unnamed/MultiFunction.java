package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Map;


/**
 * One Function1 class whose behaviour is picked by id. Each constant fixes one id. Id 29, and any
 * id without its own case, uses the default branch. Most branches call getClass() on the argument
 * only so that a null argument throws NullPointerException.
 */
public final class MultiFunction implements Function1 {
	
	public static final MultiFunction ENTRY_TO_STRING = new MultiFunction(0);
	public static final MultiFunction ZERO = new MultiFunction(17);
	public static final MultiFunction ALWAYS_TRUE = new MultiFunction(18);
	public static final MultiFunction SUPERTYPE_IDENTITY = new MultiFunction(29);
	public final int id;
	
	public MultiFunction(int id) {
		this.id = id;
	}
	
	@Override
	public final Object invoke(Object arg) {
		switch (this.id) {
			case 0: {
				Map.Entry entry = (Map.Entry) arg;
				entry.getClass();
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				String str;
				// Arrays are printed element by element, so an int[] {1, 2} under key "a" gives
				// "a=[1, 2]". A null value throws NullPointerException at toString.
				if (value instanceof boolean[]) {
					str = Arrays.toString((boolean[]) value);
					str.getClass();
				} else if (value instanceof char[]) {
					str = Arrays.toString((char[]) value);
					str.getClass();
				} else if (value instanceof byte[]) {
					str = Arrays.toString((byte[]) value);
					str.getClass();
				} else if (value instanceof short[]) {
					str = Arrays.toString((short[]) value);
					str.getClass();
				} else if (value instanceof int[]) {
					str = Arrays.toString((int[]) value);
					str.getClass();
				} else if (value instanceof float[]) {
					str = Arrays.toString((float[]) value);
					str.getClass();
				} else if (value instanceof long[]) {
					str = Arrays.toString((long[]) value);
					str.getClass();
				} else if (value instanceof double[]) {
					str = Arrays.toString((double[]) value);
					str.getClass();
				} else if (value instanceof Object[]) {
					str = Arrays.toString((Object[]) value);
					str.getClass();
				} else {
					str = value.toString();
				}
				return key + "=" + str;
			}
			case 17:
				arg.getClass();
				return 0;
			case 18:
				// Ignores the argument, so null gives true as well.
				return true;
			default: {
				// Returns the supertype unchanged.
				arg.getClass();
				return arg;
			}
		}
	}
}
