/*
 * Sends the room contribution query and leaves the reply to RoomConsumeInfoCallback, which reports
 * back through this presenter's view.
 */
package com.dorranix.live.library.room.avroom.activity.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class RoomPresenterPineapple extends BasePresenter {

    /**
     * Each number is sent as its decimal string; for example, type 1, dataType 2 and uid 1005 give
     * type="1", dataType="2" and uid="1005".
     */
    public final void queryRoomContribution(int type, int dataType, long uid) {
        HashMap<String, String> params = ParamMapFactory.createParams();
        params.put("uid", String.valueOf(uid));
        params.put("dataType", String.valueOf(dataType));
        params.put("type", String.valueOf(type));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/roomctrb/queryByType"), params, new RoomConsumeInfoCallback(this));
    }
}
