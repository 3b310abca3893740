/*
 * A counter contract for adding deltas, incrementing by one and reading the long total.
 */
package unnamed;

public interface LongCounter {

  void add(long delta);

  void increment();

  long sum();
}
