package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.Map;

public interface UserRecordService {
    /**
     * Posts the params map to basicusers/record and emits one service result.
     */
    @RetainedMarker
    @HttpPost("basicusers/record")
    SingleSource<ServiceResultOrange<Object>> fetchUserRecord(
            @Encoded Map<String, String> params
    );
}
