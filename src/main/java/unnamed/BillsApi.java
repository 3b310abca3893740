package unnamed;

/**
 * The bill lists of My bills, one page of pageSize records of the given day (ms) each; the replies
 * are posted to the bill pages (BillRecordFetcher).
 */
public interface BillsApi {
    void getExpendBills(int pageNo, int pageSize, long date);

    void getIncomeBills(int pageNo, int pageSize, long date);

    void getRedBagBills(int pageNo, int pageSize, long date);

    void getWithdrawBills(int pageNo, int pageSize, long date);

    void getEventEarnings(int pageNo, int pageSize, long date);

    void getChargeBills(int pageNo, int pageSize, long date);

    void getWithdrawOtherBills(int pageNo, int pageSize, long date);

    void getBillsRecordOther(int pageNo, int pageSize, long date);
}
