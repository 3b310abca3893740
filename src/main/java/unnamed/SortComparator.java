/*
 * Comparator whose ordering sortType chooses. Type 1 orders JSON objects by their numeric "time".
 * Type 4 orders files newest-modified first, and type 5 by name descending. Type 7 orders ErrorLog
 * entries by timestamp, and any other type orders byte arrays.
 */
package unnamed;

import org.json.JSONObject;



import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortType;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortType) {
            // A missing "time" becomes "", and Long.parseLong then throws NumberFormatException,
            // so both objects need a numeric time.
            case 1: {
                JSONObject apiResponse2 = (JSONObject) obj;
                JSONObject apiResponse22 = (JSONObject) obj2;
                String time = apiResponse2.optString("time", "");
                String time2 = apiResponse22.optString("time", "");
                return Long.compare(Long.parseLong(time), Long.parseLong(time2));
            }
            case 4:
                // The arguments are swapped, so larger lastModified values sort first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 5:
                // The swapped name comparison reverses the order, e.g. "b" sorts before "a".
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 7: {
                ErrorLog errorLog = (ErrorLog) obj;
                ErrorLog errorLog2 = (ErrorLog) obj2;
                Long l = errorLog.timestamp;
                // Null timestamps sort before non-null ones, and two nulls compare equal.
                if (l == null) {
                    return errorLog2.timestamp == null ? 0 : -1;
                }
                long longValue = l;
                Long l2 = errorLog2.timestamp;
                if (l2 != null) {
                    return ObjectsUtil.compare(l2, longValue);
                }
                return 1;
            }
            default: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first. Equal lengths compare signed bytes, e.g. {1,2}
                // against {1,5} returns 2-5 = -3.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            }
        }
    }

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }
}
