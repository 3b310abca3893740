/*
 * Runs one of two SearchView actions, chosen by the action code. Code 0 calls the view's TKQTgxTx
 * method. Any other code clears the empty view of its suggestion adapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {

    public final int action;
    public final SearchView view;

    public SearchViewTask(SearchView view, int i) {
        action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = action;
        SearchView view = this.view;
        switch (i) {
            case 0: {
                view.TKQTgxTx();
                return;
            }
            default: {
                SuggestionCursorAdapter cursorAdapter = view.GHNQxmNGG;
                // A null adapter fails the instanceof test, so no call is made. Adapters of any
                // other type are left untouched.
                if (cursorAdapter instanceof ListAdapter3) {
                    cursorAdapter.setEmptyView(null);
                    return;
                }
                return;
            }
        }
    }
}
