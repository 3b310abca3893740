/*
 * Declares storing a HeaddressDbInfo and finding one by its mtrlId string.
 */
package unnamed;

import com.dorranix.live.core.gift.HeaddressDbInfo;

public interface HeaddressDataSource extends Marker {
    void saveHeaddress(HeaddressDbInfo dbInfo);

    HeaddressDbInfo findHeaddress(String mtrlId);
}
