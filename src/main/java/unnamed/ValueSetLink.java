package unnamed;

/**
 * A link in a doubly linked value set.
 *
 * @param <T> The implementing class.
 */
public interface ValueSetLink<T extends ValueSetLink<T>> {
  /**
   * Links are typed to the implementing class, so neighbours need no cast.
   */
  T getPredecessorInValueSet();

  void setPredecessorInValueSet(T link);

  T getSuccessorInValueSet();

  void setSuccessorInValueSet(T link);
}
