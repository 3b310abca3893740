package unnamed;

/**
 * Four int content insets, one per edge.
 */
public interface ContentInsetsProvider
        extends ProgressListener2
{
    int getContentLeft();

    int getContentTopLongan();

    int getContentRight();

    int getContentBottom();
}
