package unnamed;

/**
 * Abstract base joining RepositoryBase with the CompatCallback contract; it adds no members.
 */
public abstract class AbstractCompatBase extends RepositoryBase implements CompatCallback {
}
