package com.dorranix.live.library.ui.me.guild.activity;

import static com.dorranix.live.TestApp.waitFor;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiResponse3;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

/** Test helper: the signed-in user's guild record, asked for as the Me tab's agency entry asks before it opens the guild home. */
final class GuildTests {

    private GuildTests() {
    }

    /** The /union/getAnchorApplyRecord answer that the Me tab hands to the guild home as "guildBean". */
    static ApiResponse3 guildBean() {
        AtomicReference<ApiResponse3> answer = new AtomicReference<>();
        HttpUtils.requestGet(MiscUtils2.getAnchorApplyRecordPath(), ParamMapFactory.createCommonParams(),
                new OkHttpManagerCherry.ResponseCallback<ApiResponse3>() {
                    @Override
                    public void onResponse(ApiResponse3 data) {
                        answer.set(data);
                    }

                    @Override
                    public void onError(Exception exception) {
                        throw new AssertionError(exception);
                    }
                });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** The operator's settlement of a host's week (the backend's "salarySettlements"), in dollars; undo() takes it back. */
    static Map<String, Object> settle(Store store, long uid, long unionId, double charmSalary, double diamondSalary) {
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("uid", uid);
        week.put("unionId", unionId);
        week.put("charmSalary", charmSalary);
        week.put("diamondSalary", diamondSalary);
        week.put("agentSalary", 0.0);
        week.put("settleTime", System.currentTimeMillis());
        store.list("salarySettlements").add(week);
        return week;
    }

    /** Drops what a test left in the backend's salary lists (the Store outlives each test). */
    static void clearSalaries(Store store, long... uids) {
        for (long uid : uids) {
            for (String name : new String[] {"salarySettlements", "salaryApplications"}) {
                store.list(name).removeIf(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == uid);
            }
        }
    }
}
