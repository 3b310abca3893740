package unnamed;

import com.dorranix.live.core.gift.HeaddressDbInfoLemon;

public interface HeaddressDataSource extends Marker {
    void saveHeaddress(HeaddressDbInfoLemon dbInfo);

    /**
     * Looks up by mtrlId; the result for an unknown key is left to the implementation.
     */
    HeaddressDbInfoLemon findHeaddress(String mtrlId);
}
