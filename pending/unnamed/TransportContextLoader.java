package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.wallet.presenter.IncomePresenterLemon;

import java.util.ArrayList;

/**
 * One class serves three callbacks, and each casts target to a different type. A target of the
 * wrong type throws ClassCastException.
 */
public final class TransportContextLoader implements StringCallback4, BaseQuickAdapter.RequestLoadMoreListener, LoadListener {
    public final Object target;

    public TransportContextLoader(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(String str) {
        WithdrawFragment fragment = (WithdrawFragment) this.target;
        String diamonds = fragment.diamondInput.getText().toString();
        ((IncomePresenterLemon) fragment.getPresenter()).exchangeIncome(diamonds, str);
    }

    // Reschedules every transport context that still has stored events.
    @Override
    public Object execute() {
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.target;
        SQLiteDatabase database = ((DatabaseHolder2) sharedStateHolder.secondary).getDatabase();
        database.beginTransaction();
        ArrayList<TransportContext> arrayList;
        try {
            // The join keeps only contexts with at least one event; distinct drops repeats when a
            // context has several events.
            Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                arrayList = new ArrayList<>();
                while (rawQuery.moveToNext()) {
                    String string;
                    ViewModelProvider defaultBuilder = TransportContext.defaultBuilder();
                    defaultBuilder.setBackendName(rawQuery.getString(1));
                    defaultBuilder.priority = PriorityMapper.fromInt(rawQuery.getInt(2));
                    string = rawQuery.getString(3);
                    // Extras are stored Base64-encoded. A null column stays null instead of
                    // becoming an empty array.
                    defaultBuilder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(defaultBuilder.build());
                }
            } finally {
                rawQuery.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Jobs are scheduled only after the transaction has ended, never while it is open.
        for (TransportContext transportContext : arrayList) {
            ((TaggedDispatcher2) sharedStateHolder.tertiary).scheduleJob(transportContext, 1, false);
        }
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        PagingController controller = (PagingController) this.target;
        // The page is advanced before loading, so loadPage fetches the next page.
        controller.page++;
        controller.loadPage();
    }
}
