/*
 * Builds paged bill-history queries and sends them as GET requests, each with a callback that
 * reports the outcome. Six bill kinds share the "/billrecord/get" endpoint and differ only in a
 * numeric type code, which queryBills both sends and uses to pick one of its reused callbacks.
 * Red-bag, event-earnings and other-record queries go to their own endpoints without a type code.
 * Every query carries the same page and date parameters.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

/**
 * Each public fetch method only builds parameters and fires the request; results come back later
 * through the matching callback, never as a return value.
 */
public class BillRecordFetcher extends BaseRepository implements BillsApi {
    /**
     * One callback instance per bill kind is created with the fetcher and reused for every request
     * of that kind.
     */
    public final OkHttpManagerCherry.ResponseCallback expendCallback = new ExpendBillsCallback();
    public final OkHttpManagerCherry.ResponseCallback incomeCallback = new IncomeBillsCallback();
    public final OkHttpManagerCherry.ResponseCallback withdrawCallback = new WithdrawBillsCallback();
    public final OkHttpManagerCherry.ResponseCallback withdrawOtherCallback = new WithdrawOtherBillsCallback();
    public final OkHttpManagerCherry.ResponseCallback eventEarningsCallback = new EventEarningsCallback();
    public final OkHttpManagerCherry.ResponseCallback billsRecordOtherCallback = new BillsRecordOtherCallback();
    public final OkHttpManagerCherry.ResponseCallback chargeCallback = new ChargeBillsCallback();
    public final OkHttpManagerCherry.ResponseCallback orderIncomeCallback = new OrderIncomeBillsCallback();

    @Override
    public final void getExpendBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 1, date);
    }

    @Override
    public final void getIncomeBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 2, date);
    }

    @Override
    public final void getRedBagBills(int pageNo, int pageSize, long date) {
        // Every query sends the raw date as milliseconds in "date" and the same instant, as
        // formatted by DateFormatter, in "endDate".
        HashMap<String, String> params = ParamMapFactory.newParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("date", String.valueOf(date));
        params.put("endDate", DateFormatter.format(date));
        // A new callback is built for each call here, unlike the type-coded queries, which reuse a
        // field.
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/packetrecord/deposit"), params, new RedBagBillsCallback());
    }

    @Override
    public final void getWithdrawBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 5, date);
    }

    @Override
    public final void getEventEarnings(int pageNo, int pageSize, long date) {
        HashMap<String, String> params = ParamMapFactory.newParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("date", String.valueOf(date));
        params.put("endDate", DateFormatter.format(date));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/billrecord/activity/get"), params, eventEarningsCallback);
    }

    /**
     * Hits the same "/packetrecord/deposit" endpoint as getRedBagBills with identical parameters;
     * only the callback differs, so results are reported under the withdraw-red event names.
     */
    public final void getWithdrawRedBills(int pageNo, int pageSize, long date) {
        HashMap<String, String> params = ParamMapFactory.newParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("date", String.valueOf(date));
        params.put("endDate", DateFormatter.format(date));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/packetrecord/deposit"), params, new WithdrawRedBillsCallback());
    }

    @Override
    public final void getChargeBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 4, date);
    }

    @Override
    public final void getWithdrawOtherBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 6, date);
    }

    public final void getOrderIncomeBills(int pageNo, int pageSize, long date) {
        queryBills(pageNo, pageSize, 3, date);
    }

    @Override
    public final void getBillsRecordOther(int pageNo, int pageSize, long date) {
        HashMap<String, String> params = ParamMapFactory.newParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("date", String.valueOf(date));
        params.put("endDate", DateFormatter.format(date));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/billrecord/other/get"), params, billsRecordOtherCallback);
    }

    /**
     * Type codes: 1 expend, 2 income, 3 order income, 4 charge, 5 withdraw, 6 withdraw other. For
     * example, getChargeBills(1, 20, d) sends type "4" and routes the result to chargeCallback.
     */
    public final void queryBills(int pageNo, int pageSize, int type, long date) {
        HashMap<String, String> params = ParamMapFactory.newParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("date", String.valueOf(date));
        params.put("endDate", DateFormatter.format(date));
        // The server tells the bill kinds apart by this parameter alone, since the path is shared.
        params.put("type", String.valueOf(type));
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        OkHttpManagerCherry.ResponseCallback callback;
        // The callback has to match the type sent, because each one reports under its own event
        // names and expects its own result type.
        switch (type) {
            case 1:
                callback = expendCallback;
                break;
            case 2:
                callback = incomeCallback;
                break;
            case 3:
                callback = orderIncomeCallback;
                break;
            case 4:
                callback = chargeCallback;
                break;
            case 5:
                callback = withdrawCallback;
                break;
            case 6:
                callback = withdrawOtherCallback;
                break;
            // A code outside 1 to 6 is still sent, with a null callback.
            default:
                callback = null;
                break;
        }
        okHttpManager.getRequest(ApiConfig.tokenPrefix.concat("/billrecord/get"), params, callback);
    }
}
