/*
 * Builds request parameters from ParamMapFactory.newParams and adds the aid as a decimal string;
 * the second method also adds the type. Each method returns the Single from the matching call on
 * the shared RewardApiClient service.
 */
package unnamed;

import io.reactivex.Single;

import java.util.HashMap;

public final class AidRequestFactory {
    public static Single fetchByAid(int aid) {
        HashMap params = ParamMapFactory.newParams();
        params.put("aid", "" + aid);
        return RewardApiClient.instance.service.getRoomActivityDetail(params);
    }

    public static Single fetchByAidAndType(int aid, int type) {
        HashMap params = ParamMapFactory.newParams();
        params.put("aid", "" + aid);
        params.put("type", "" + type);
        return RewardApiClient.instance.service.queryByAidAndType(params);
    }
}
