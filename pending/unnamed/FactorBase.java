/*
 * Abstract parcelable base for factor objects, each giving an id and a JSONObject form.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 因子对象类
 */
public abstract class FactorBase extends AbstractParcelable {

    public static final String FACTOR_ID_KEY = "factorIdKey";

    /**
     * 因子id
     */
    public abstract String getFactorId();

    public abstract JSONObject toJson();

}
