/*
 * Single-method interface that maps a source string and a parameter key to a resulting string.
 */
package unnamed;

public interface StringResolver
{

    String resolve(String sourceStr, String paramKey);
}
