/*
 * Callback adapter whose single target field is cast to a different type in each callback. String
 * results go to a WithdrawFragment, and load-more requests go to a PagingController.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.wallet.presenter.IncomePresenter;

import java.util.ArrayList;

public final class TransportContextLoader implements StringCallback4, BaseQuickAdapter.RequestLoadMoreListener {
    public final Object target;

    public TransportContextLoader(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(String str) {
        // The target must be a WithdrawFragment here; any other type throws ClassCastException.
        WithdrawFragment fragment = (WithdrawFragment) this.target;
        // The diamond amount typed by the user is sent with the received string to exchangeIncome.
        String diamonds = fragment.diamondInput.getText().toString();
        ((IncomePresenter) fragment.getPresenter()).exchangeIncome(diamonds, str);
    }


    @Override
    public void onLoadMoreRequested() {
        PagingController controller = (PagingController) this.target;
        // The page is advanced before loadPage, so the following page is fetched.
        controller.page++;
        controller.loadPage();
    }
}
