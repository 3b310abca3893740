package unnamed;

public interface ResultCallback11 {
    /**
     * Single-method callback that receives an EventMessage result.
     */
    void onResult3(EventMessage eventMessage);
}
