package unnamed;

import org.json.JSONObject;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

import io.rong.imlib.model.CombineMsgInfo;
import io.rong.message.CombineV2Message;

import java.io.File;
import java.util.Comparator;

/**
 * sortType fixes both the element type expected and the order. Elements of another type throw
 * ClassCastException.
 */
public final class SortComparator implements Comparator {
    public final int sortType;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortType) {
            case 0: {
                SessionFile sessionFile = (SessionFile) obj;
                SessionFile sessionFile2 = (SessionFile) obj2;
                // Stays 0, so the pair counts as equal, while the guard is active or when the
                // comparison throws.
                int result = 0;
                // Skipped while the handler is flagged as crashing; failures are reported instead of thrown
                if (!CrashGuard.crashingObjects.contains(ReportHandler.class)) {
                    try {
                        // Newest timestamp first. A null timestamp on the left sorts that item
                        // first; a null only on the right sorts the left item after it.
                        Long l = sessionFile.timestamp;
                        if (l != null) {
                            long longValue = l;
                            Long l2 = sessionFile2.timestamp;
                            if (l2 != null) {
                                result = ObjectsUtil.compare(l2, longValue);
                            } else {
                                result = 1;
                            }
                        } else {
                            result = -1;
                        }
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, ReportHandler.class);
                    }
                }
                return result;
            }
            case 1: {
                JSONObject apiResponse2 = (JSONObject) obj;
                JSONObject apiResponse22 = (JSONObject) obj2;
                // Ascending by "time" parsed as a long. A missing field defaults to "", which
                // Long.parseLong rejects with NumberFormatException.
                String time = apiResponse2.optString("time", "");
                String time2 = apiResponse22.optString("time", "");
                return Long.parseLong(time) > Long.parseLong(time2) ? 1 : -1;
            }
            case 2:
                return CombineV2Message._lambda$obtain$0((CombineMsgInfo) obj, (CombineMsgInfo) obj2);
            case 3: {
                // Same ordering as case 0 but without the crash guard.
                SessionFile sessionFile = (SessionFile) obj;
                SessionFile sessionFile2 = (SessionFile) obj2;
                Long l = sessionFile.timestamp;
                if (l == null) {
                    return -1;
                }
                long longValue = l;
                Long l2 = sessionFile2.timestamp;
                if (l2 != null) {
                    return ObjectsUtil.compare(l2, longValue);
                }
                return 1;
            }
            case 4:
                // Most recently modified file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 5:
                // File names in descending lexicographic order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 6: {
                // Compares only the first 15 characters, ascending, so "event0000000042_" orders
                // as "event0000000042". A name shorter than 15 makes substring throw.
                String name = ((File) obj).getName();
                int length = SessionFileStore.MAX_FILE_NAME_LENGTH;
                return name.substring(0, length).compareTo(((File) obj2).getName().substring(0, length));
            }
            case 7: {
                // Newest first with null-left-first, as in case 3, for error logs.
                ErrorLog errorLog = (ErrorLog) obj;
                ErrorLog errorLog2 = (ErrorLog) obj2;
                Long l = errorLog.timestamp;
                if (l == null) {
                    return -1;
                }
                long longValue = l;
                Long l2 = errorLog2.timestamp;
                if (l2 != null) {
                    return ObjectsUtil.compare(l2, longValue);
                }
                return 1;
            }
            case 8: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays come first. Equal lengths compare byte by byte as signed values,
                // so (byte) 0x80 (-128) sorts before 0x01.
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
            case 9: {
                PinyinSortable group1 = (PinyinSortable) obj;
                PinyinSortable group2 = (PinyinSortable) obj2;
                // Pinyin starting with a letter sorts before anything else. Between two non-letter
                // starts, a HashGroupItem starting with '#' comes first; otherwise plain string
                // order applies. An empty pinyin makes charAt(0) throw.
                String lowerCase = group1.getPinyin().toLowerCase();
                String lowerCase2 = group2.getPinyin().toLowerCase();
                char charAt = lowerCase.charAt(0);
                char charAt2 = lowerCase2.charAt(0);
                boolean isLetter = PinyinSorter.isLetter(charAt);
                boolean isLetter2 = PinyinSorter.isLetter(charAt2);
                if (isLetter && isLetter2) {
                    return lowerCase.compareTo(lowerCase2);
                }
                if (isLetter && !isLetter2) {
                    return -1;
                }
                if (!isLetter && isLetter2) {
                    return 1;
                }
                if (charAt == '#' && group1 instanceof HashGroupItem) {
                    return -1;
                }
                if (charAt2 != '#' || !(group2 instanceof HashGroupItem)) {
                    return lowerCase.compareTo(lowerCase2);
                }
                return 1;
            }
            case 10: {
                KeyedEntry entry = (KeyedEntry) obj;
                KeyedEntry entry2 = (KeyedEntry) obj2;
                // Ascending by key.
                return entry.key.compareTo(entry2.key);
            }
            case 11:
                return SortUtils._lambda$sortLocalMediaAddedTime$1((LocalMedia) obj, (LocalMedia) obj2);
            case 12:
                return SortUtils._lambda$sortFolder$0((LocalMediaFolder) obj, (LocalMediaFolder) obj2);
            default: {
                // Ascending by channel; Integer.compare avoids the overflow that subtraction could
                // hit.
                PayloadBuffer payloadBuffer = (PayloadBuffer) obj;
                PayloadBuffer payloadBuffer2 = (PayloadBuffer) obj2;
                return Integer.compare(payloadBuffer.channel, payloadBuffer2.channel);
            }
        }
    }

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    /**
     * The sorter is not kept; this constructor only selects the pinyin ordering (9).
     */
    public SortComparator(PinyinSorter sorter) {
        this.sortType = 9;
    }
}
