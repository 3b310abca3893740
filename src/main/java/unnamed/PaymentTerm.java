package unnamed;

import java.io.Serializable;

/**
 * One way a guild's salary is paid out, as the salary distribution page lists it: its id, the name
 * shown, and its type (TermsOfPaymentEnumLemon: 1 all cash, 2 all gold coins).
 */
public class PaymentTerm implements Serializable {
    public int id;
    public String name;
    public int type;
}
