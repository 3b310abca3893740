package com.dorranix.live.library.ui.me.guild.activity;

import static com.dorranix.live.TestApp.waitFor;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.GuildInfoResponse;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

/** Test helper: the signed-in user's guild record, asked for as the Me tab's agency entry asks before it opens the guild home. */
final class GuildTests {

    private GuildTests() {
    }

    /** The /union/getAnchorApplyRecord answer that the Me tab hands to the guild home as "guildBean". */
    static GuildInfoResponse guildBean() {
        AtomicReference<GuildInfoResponse> answer = new AtomicReference<>();
        HttpUtils.requestGet(MiscUtils2.getAnchorApplyRecordPath(), ParamMapFactory.createCommonParams(),
                new OkHttpManagerCherry.ResponseCallback<GuildInfoResponse>() {
                    @Override
                    public void onResponse(GuildInfoResponse data) {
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

    static final String LAST_WEEK = java.time.LocalDate.now(java.time.ZoneOffset.ofHours(3))
            .with(java.time.DayOfWeek.MONDAY).minusWeeks(1).toString();

    /** The operator's settlement of a host's week (the backend's "salarySettlements"), in dollars; undo() takes it back. */
    static Map<String, Object> settle(Store store, long uid, long unionId, double charmSalary, double diamondSalary) {
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("uid", uid);
        week.put("unionId", unionId);
        week.put("charmSalary", charmSalary);
        week.put("diamondSalary", diamondSalary);
        week.put("agentSalary", 0.0);
        week.put("settleTime", System.currentTimeMillis());
        // The week settled last: it began the Monday before this week's (UTC+3).
        week.put("weekStart", LAST_WEEK);
        store.list("salarySettlements").add(week);
        return week;
    }

    /** Drops what a test left in the backend's salary lists (the Store outlives each test). */
    static void clearSalaries(Store store, long... uids) {
        for (long uid : uids) {
            for (String name : new String[] {"salarySettlements", "salaryApplications", "salaryPayDetails"}) {
                store.list(name).removeIf(item -> ((Number) ((Map<?, ?>) item).get("uid")).longValue() == uid);
            }
        }
    }

    /** A host's application to turn salary into coins, waiting for the president (as /union/v2/applyGold keeps it). */
    static Map<String, Object> coinApplication(Store store, long uid, long unionId, long money) {
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("id", uid * 10L);
        application.put("uid", uid);
        application.put("unionId", unionId);
        application.put("opType", 1);
        application.put("money", money);
        application.put("gold", money * 100L);
        application.put("status", 11);
        application.put("createTime", System.currentTimeMillis());
        application.put("agentUid", 0L);
        application.put("refuseReason", "");
        store.list("salaryApplications").add(application);
        return application;
    }

    /** A host's payment details on file (as /union/v3/applyReceiveDetail keeps them): official payment to a bank, under review. */
    static Map<String, Object> payDetails(Store store, long uid, long unionId) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("uid", uid);
        detail.put("unionId", unionId);
        detail.put("receiveDetailWay", 2);
        detail.put("channelType", 1);
        detail.put("channelName", "Bank");
        detail.put("formType", 1);
        detail.put("bankName", "River Bank");
        detail.put("bankReceiverAccount", "0042");
        detail.put("status", 11);
        detail.put("status2", 0);
        detail.put("updateCount", 1);
        detail.put("latestGiveMonth", 0L);
        store.list("salaryPayDetails").add(detail);
        return detail;
    }
}
