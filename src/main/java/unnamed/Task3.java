/*
 * Interface for named tasks exposing delay, priority and timestamp values and an execute action.
 */
package unnamed;

public interface Task3 extends ColumnWriter {
    String getName();

    long getDelayMillis();

    int getPriority();

    long getTimestamp();

    void execute();
}
