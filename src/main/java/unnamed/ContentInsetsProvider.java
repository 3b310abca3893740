package unnamed;

/**
 * Extends ProgressListener2 with four int getters for the content's left, top, right and bottom.
 */
public interface ContentInsetsProvider
        extends ProgressListener2
{
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
