/*
 * Final subclass of ObjectsUtil that adds no members of its own.
 */
package unnamed;

public final class TextUtils3 extends ObjectsUtil {
}
