package unnamed;

/**
 * Holds a mutable originX and originY pair, both starting at zero.
 */
public final class IntPair
{
    public int originX;
    public int originY;
    
    public IntPair()
    {
    }
}
