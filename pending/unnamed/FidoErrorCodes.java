/*
 * Builds, once when the class loads, a fixed lookup from twelve FIDO2 ErrorCode values to
 * ErrorKind objects. The static block fills a Pair array and then copies it into a LinkedHashMap,
 * so iteration follows the array order, starting with UNKNOWN_ERR.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class FidoErrorCodes {

    /**
     * Keyed by ErrorCode; a code missing from the table gives null from get, and every caller
     * receives the same ErrorKind instances created here.
     */
    public static final LinkedHashMap errorMap;

    static {
        // The errorCode and errorKind locals are reused for each entry, but a new ErrorKind is
        // built each time, so no two codes share one object.
        Pair[] pairArr = new Pair[12];
        ErrorCode errorCode = ErrorCode.UNKNOWN_ERR;
        ErrorKind errorKind = new ErrorKind(26);
        pairArr[0] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.ABORT_ERR;
        errorKind = new ErrorKind(0);
        pairArr[1] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.ATTESTATION_NOT_PRIVATE_ERR;
        errorKind = new ErrorKind(16);
        pairArr[2] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.CONSTRAINT_ERR;
        errorKind = new ErrorKind(1);
        pairArr[3] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.DATA_ERR;
        errorKind = new ErrorKind(3);
        pairArr[4] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.INVALID_STATE_ERR;
        errorKind = new ErrorKind(10);
        pairArr[5] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.ENCODING_ERR;
        errorKind = new ErrorKind(4);
        pairArr[6] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.NETWORK_ERR;
        errorKind = new ErrorKind(12);
        pairArr[7] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.NOT_ALLOWED_ERR;
        errorKind = new ErrorKind(14);
        pairArr[8] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.NOT_SUPPORTED_ERR;
        errorKind = new ErrorKind(17);
        pairArr[9] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.SECURITY_ERR;
        errorKind = new ErrorKind(22);
        pairArr[10] = new Pair(errorCode, errorKind);
        errorCode = ErrorCode.TIMEOUT_ERR;
        errorKind = new ErrorKind(24);
        pairArr[11] = new Pair(errorCode, errorKind);
        // mapCapacity sizes the table for 12 entries so putAll needs no resize. putAll inserts in
        // array order, and a repeated key would keep its first position but take the later value.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(12));
        MapsKt.putAll(map, pairArr);
        errorMap = map;
    }
}
