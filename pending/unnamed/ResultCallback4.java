package unnamed;

public interface ResultCallback4
{
    /**
     * Single callback that takes one EventMessage result.
     */
    void onResult(EventMessage result);
}
