package unnamed;

/**
 * A single-method callback that takes no input and returns nothing.
 */
public interface Task4 {
   void execute();
}
