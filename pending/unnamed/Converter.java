/*
 * Contract turning a BufferedCounterFlow into a DataFlow2 through one method.
 */
package unnamed;

public interface Converter {

    DataFlow2 convert(BufferedCounterFlow flow);
}
