/*
 * Interface whose single method, getTime, returns a long time value.
 */
package unnamed;

public interface TimeSource {
  long getTime();
}
