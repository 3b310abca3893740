/*
 * Holds one shared ApiModelSerializer as the static Companion.
 */
package unnamed;

public abstract class FlagsHolder {
    public static final ApiModelSerializer Companion = new ApiModelSerializer();
}
