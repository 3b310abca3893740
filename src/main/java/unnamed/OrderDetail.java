/*
 * Plain data holder for one order record: user and product identifiers, names and images, current
 * status, service duration, remaining days and total money.
 */
package unnamed;

public final class OrderDetail {
    private String cName;
    private int curStatus;
    private String objId;
    private int orderId;
    private String prodImg;
    private String prodName;
    private long prodUid;
    private long remainDay;
    private String sName;
    private int servDura;
    private int totalMoney;
    private long uid;
    private String userImg;
    private String userName;
}
