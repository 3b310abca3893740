/*
 * Encodes a compliance record into a ValueWriter as two named fields, privacyContext and then
 * productIdOrigin, both read after casting the record to ComplianceDataValue. The field keys are
 * built once as statics, and the encoder is shared as INSTANCE.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

import java.io.IOException;

public final class ComplianceDataEncoder implements FieldObjectEncoder {
    public static final ComplianceDataEncoder INSTANCE = new ComplianceDataEncoder();
    public static final FieldKey PRIVACY_CONTEXT_KEY = FieldKey.named("privacyContext");
    public static final FieldKey PRODUCT_ID_ORIGIN_KEY = FieldKey.named("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ComplianceRecord complianceRecord = (ComplianceRecord) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(PRIVACY_CONTEXT_KEY, ((ComplianceDataValue) complianceRecord).privacyContext);
        ComplianceData$ProductIdOrigin productIdOrigin = ((ComplianceDataValue) complianceRecord).productIdOrigin;
        valueWriter.writeObject(PRODUCT_ID_ORIGIN_KEY, productIdOrigin);
    }
}
