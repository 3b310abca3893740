/*
 * Holds one NullTomato instance, shared through the constant NULL_VALUE.
 */
package unnamed;

import com.allevo.appframework.util.util.ObjectUtilsTomato;

public abstract class NullValues {
    public static final ObjectUtilsTomato.NullTomato NULL_VALUE = new ObjectUtilsTomato.NullTomato();
}
