package unnamed;

/**
 * Receives the range picked in DateRangePickerFragment: start and end dates ("Y.M.D") and times.
 */
public interface EmptyViewProvider {
    void onTimeRangeSelected(String startDate, String endDate, String startTime, String endTime);
}
