package unnamed;

/**
 * The create-agency form a BD fills in (CreateAgencyActivity), in the order and with the keys of the
 * /userserv/bd/preCreateUnion request. copy and the masked constructor follow the form's callers:
 * a set bit in mask keeps the field of the source (or its default), a clear bit takes the argument.
 */
public final class AgencyForm {
    /** Pretty id of the invited user, the future agency owner. */
    public final long prettyId;
    public final String unionName;
    /** Uploaded avatar URL of the agency. */
    public final String unionImage;
    /** Locale code of the chosen country, e.g. "GB". */
    public final String countryCode;
    public final String whatsAppAccount;
    /** Dialling code of the chosen country, e.g. "44". */
    public final String whatsAppAreaCode;

    public AgencyForm(long prettyId, String unionName, String unionImage, String countryCode, String whatsAppAccount,
            String whatsAppAreaCode) {
        this.prettyId = prettyId;
        this.unionName = unionName;
        this.unionImage = unionImage;
        this.countryCode = countryCode;
        this.whatsAppAccount = whatsAppAccount;
        this.whatsAppAreaCode = whatsAppAreaCode;
    }

    public AgencyForm(long prettyId, String unionName, String unionImage, String countryCode, String whatsAppAccount,
            String whatsAppAreaCode, int mask) {
        this(copy(new AgencyForm(0L, "", "", "", "", ""), prettyId, unionName, unionImage, countryCode, whatsAppAccount,
                whatsAppAreaCode, mask));
    }

    private AgencyForm(AgencyForm form) {
        this(form.prettyId, form.unionName, form.unionImage, form.countryCode, form.whatsAppAccount, form.whatsAppAreaCode);
    }

    public static AgencyForm copy(AgencyForm form, long prettyId, String unionName, String unionImage, String countryCode,
            String whatsAppAccount, String whatsAppAreaCode, int mask) {
        return new AgencyForm((mask & 1) != 0 ? form.prettyId : prettyId, (mask & 2) != 0 ? form.unionName : unionName,
                (mask & 4) != 0 ? form.unionImage : unionImage, (mask & 8) != 0 ? form.countryCode : countryCode,
                (mask & 16) != 0 ? form.whatsAppAccount : whatsAppAccount,
                (mask & 32) != 0 ? form.whatsAppAreaCode : whatsAppAreaCode);
    }
}
