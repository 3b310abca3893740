/*
 * Builds ContentUriLoader instances for a ContentResolver paired with an integer kind. Each new
 * loader receives the factory itself, so it can read the public resolver and kind fields. teardown
 * holds and releases nothing.
 */
package unnamed;

import android.content.ContentResolver;

/**
 * Factory that builds loaders backed by a ContentResolver.
 */
public final class ContentUriLoaderFactory implements ActionHandler2 {

    public final int kind;
    public final ContentResolver resolver;

    public ContentUriLoaderFactory(final ContentResolver contentResolver,
                                   final int kind) {
        this.kind = kind;
        this.resolver = contentResolver;
    }

    @Override
    public final ModelLoader build(final xHvv multiFactory) {
        // Kind 0, kind 1 and any other value all produce the same loader type.
        switch (this.kind) {
            default:
            case 0:
                return new ContentUriLoader(this);

            case 1:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public final void teardown() {
        switch (this.kind) {
            default:
            case 0:
                break;

            case 1:
                break;
        }
    }

}
