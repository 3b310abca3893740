package unnamed;

/**
 * Holds one eagerly created shared instance of this otherwise empty class.
 */
public final class SingletonHolder2
{
public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
