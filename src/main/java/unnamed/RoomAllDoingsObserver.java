/*
 * Plays two roles. As a SingleListener, onSuccess reads fields that must already hold the right
 * types: moraHolder as TextUtils3, the three live fields as ObservableData, plus roomId and two
 * flags. From that response it adds room activities as local chat messages and sets happy-bag and
 * gift-stat updates keyed by the parsed room id. It also posts a HappyBagFlagUpdateEvent and, when
 * enabled, publishes the whole response. In its second role, parse fills the same fields from JSON
 * with strings and lists instead, and findGameById searches the game list that parse builds.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.im.custom.bean.MessageActivityOpenAttachment;
import com.dorranix.live.data.bean.room.RoomAllDoingsBeanRspSeed;
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RoomAllDoingsObserver
implements SingleListener {
    /**
     * An untyped holder: onSuccess casts it to ObservableData, while parse stores the list of
     * domain strings in it.
     */
    public Object giftStatLive;
    public Object happyBagLive;
    /**
     * onSuccess casts this to TextUtils3, while parse stores the dir string in it.
     */
    public Object moraHolder;
    public String roomId;
    /**
     * Gates activity messages, the mora check and the full-response publish in onSuccess.
     */
    public boolean earlyGameCacheEnabled;
    /**
     * When true, mora and activity handling are skipped even if the cache flag is set.
     */
    public boolean uploadErrorLog;
    /**
     * onSuccess publishes the whole response to this as live data, while parse and findGameById
     * treat it as a list of Payload.
     */
    public Object games;

    @Override
    public void onSuccess(Object object) {
        ServiceResultOrange result = (ServiceResultOrange)object;
        result.getClass();
        // An unsuccessful result or null data leaves all live data and events untouched.
        if (result.isSuccessOrange()) {
            RoomAllDoingsBeanRspSeed data = (RoomAllDoingsBeanRspSeed)result.getData();
            if (data != null) {
                boolean enabled = this.earlyGameCacheEnabled;
                boolean uploadError = this.uploadErrorLog;
                TextUtils3 textUtils3 = (TextUtils3)this.moraHolder;
                MutableLiveData happyBagData = (ObservableData)this.happyBagLive;
                String roomId = this.roomId;
                MutableLiveData giftStatData = (ObservableData)this.giftStatLive;
                MutableLiveData allDoingsData = (ObservableData)this.games;
                List<Object> moraInfo = data.getMoraInfo();
                boolean hasActiveHappyBag = false;
                // Mora handling only null-checks the list and its first item, and nothing is
                // published from it.
                if (moraInfo != null && enabled && !uploadError) {
                    List<Object> moraList = data.getMoraInfo();
                    moraList.getClass();
                    textUtils3.getClass();
                    if (moraList.size() > 0) {
                        moraList.get(0).getClass();
                    }
                }
                if (enabled && data.getRoomActivitys() != null && !uploadError) {
                    List<ActivityInfo> roomActivitys = data.getRoomActivitys();
                    roomActivitys.getClass();
                    textUtils3.getClass();
                    int size = roomActivitys.size();
                    for (int i = 0; i < size; i++) {
                        ActivityInfo activityInfo = roomActivitys.get(i);
                        if (activityInfo != null) {
                            // Each non-null activity is wrapped as an attachment in a chat message
                            // routed as "sendMessageReport".
                            MessageActivityOpenAttachment attachment = new MessageActivityOpenAttachment(74, 741);
                            attachment.setId(activityInfo.getId());
                            attachment.setStartTime(activityInfo.getStartTime());
                            attachment.setTitle(activityInfo.getTitle());
                            attachment.setImage(activityInfo.getImage());
                            ChatRoomMessageSeed message = new ChatRoomMessageSeed();
                            message.setAttachment(attachment);
                            message.setRoute("sendMessageReport");
                            // an empty chat gets the welcome tip and rules first
                            if (RoomChatManager.getInstance().messages != null && RoomChatManager.getInstance().messages.size() == 0) {
                                RoomChatManager.getInstance().getClass();
                                ChatRoomMessageSeed welcomeTip = RoomChatManager.buildWelcomeTip();
                                RoomChatManager.getInstance().messages.add(welcomeTip);
                                RoomChatManager.getInstance().publishToSubject(welcomeTip);
                                RoomChatManager.getInstance().sendRoomRule(true);
                                RoomChatManager.getInstance().sendMicRule(true);
                            }
                            RoomChatManager.getInstance().addLocalMessage(message);
                        }
                    }
                }
                data.getChargeGiftPic();
                long roomIdValue = 0L;
                Long happyBagRoomId;
                // When NumberParser2.parseLong returns null, the room key falls back to 0. The id
                // is parsed again for each update.
                happyBagData.setValue(new RoomHappyBagUpdate((happyBagRoomId = NumberParser2.parseLong(roomId)) != null ? happyBagRoomId.longValue() : 0L, data.getHappyBagInfo()));
                Long giftStatRoomId;
                giftStatData.setValue(new RoomGiftStatUpdate((giftStatRoomId = NumberParser2.parseLong(roomId)) != null ? giftStatRoomId.longValue() : 0L, data.getRoomGiftStatInfo()));
                EventBus eventBus = EventBus.getDefault();
                Long parsedRoomId = NumberParser2.parseLong(roomId);
                if (parsedRoomId != null) {
                    roomIdValue = parsedRoomId;
                }
                RoomHappyBagInfo happyBagInfo = data.getHappyBagInfo();
                // The flag turns true only when hasHappyBag is TRUE and expireTime lies after the
                // current clock. A missing expiry counts as expired, and an expiry 1000 ms ahead
                // counts as active.
                if (happyBagInfo != null ? ObjectsUtil.areEqual(happyBagInfo.getHasHappyBag(), Boolean.TRUE) : false) {
                    RoomHappyBagInfo currentHappyBagInfo = data.getHappyBagInfo();
                    Number expireTime;
                    int notExpired;
                    if (currentHappyBagInfo != null && (expireTime = currentHappyBagInfo.getExpireTime()) != null
                            && (expireTime.longValue() > System.currentTimeMillis() ? 1 : 0) == 1) {
                        notExpired = 1;
                    } else {
                        notExpired = 0;
                    }
                    if (notExpired != 0) {
                        hasActiveHappyBag = true;
                    }
                }
                // The event is posted on every successful response with data, so a false flag is
                // sent as well.
                eventBus.post(new HappyBagFlagUpdateEvent(roomIdValue, hasActiveHappyBag));
                if (enabled) {
                    // The full response is published last, after the happy-bag and gift-stat
                    // values.
                    allDoingsData.setValue(data);
                }
            }
        }
    }

    // reads a flag given as boolean, number or string
    public static boolean optFlag(String key, JSONObject jSONObject) {
        // A missing key or a JSON null gives false.
        if (jSONObject.has(key) && !jSONObject.isNull(key)) {
            Object value = jSONObject.opt(key);
            if (value instanceof Boolean) {
                return (Boolean)value;
            }
            if (value instanceof Number) {
                // The number is truncated to int before the test, so 0.5 reads as false and 2
                // reads as true.
                if (((Number)value).intValue() != 0) {
                    return true;
                }
            } else {
                if (!(value instanceof String)) {
                    return false;
                }
                String text = ((String)value).trim();
                // The string is trimmed, then "true" and "yes" match case-insensitively and "1"
                // matches exactly. Every other string, including "false", "0" and "no", yields
                // false.
                if (text.equalsIgnoreCase("true") || text.equals("1") || text.equalsIgnoreCase("yes")) {
                    return true;
                }
                if (!text.equalsIgnoreCase("false") && !text.equals("0")) {
                    text.equalsIgnoreCase("no");
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only null-checked, and no state changes.
        throwable.getClass();
    }

    /**
     * Required keys throw JSONException when absent: code, dir, sign, domains and games at the top
     * level, and dir, gameId, models, name, nameEn, ver and sort in each game. The keys query,
     * cache and externalAudio are optional.
     */
    public static RoomAllDoingsObserver parse(String json) throws JSONException {
        JSONObject jSONObject = new JSONObject(json);
        String code = jSONObject.getString("code");
        String string = jSONObject.getString("dir");
        JSONArray jSONArray = jSONObject.getJSONArray("domains");
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); ++i) {
            arrayList.add(jSONArray.getString(i));
        }
        JSONArray gamesArray = jSONObject.getJSONArray("games");
        ArrayList arrayList2 = new ArrayList<>();
        for (int i = 0; i < gamesArray.length(); ++i) {
            JSONObject jSONObject2 = gamesArray.getJSONObject(i);
            Payload payload = new Payload();
            payload.name = jSONObject2.getString("dir");
            payload.count = jSONObject2.getInt("gameId");
            payload.items = new ArrayList<>();
            JSONArray jSONArray2 = jSONObject2.getJSONArray("models");
            for (int j = 0; j < jSONArray2.length(); ++j) {
                payload.items.add(jSONArray2.getString(j));
            }
            payload.url = jSONObject2.getString("name");
            // nameEn, ver and sort are read only to require their presence, and their values are
            // discarded.
            jSONObject2.getString("nameEn");
            jSONObject2.getInt("ver");
            jSONObject2.getInt("sort");
            // optString yields an empty string when query is absent.
            payload.path = jSONObject2.optString("query");
            payload.enabled = jSONObject2.optBoolean("cache", false);
            payload.flag = jSONObject2.optBoolean("externalAudio", false);
            arrayList2.add(payload);
        }
        RoomAllDoingsObserver config = new RoomAllDoingsObserver();
        // The config reuses the listener's fields: code as roomId, dir as moraHolder, sign as
        // happyBagLive, domains as giftStatLive and the game payloads as games.
        config.roomId = code;
        config.moraHolder = string;
        config.happyBagLive = jSONObject.getString("sign");
        config.giftStatLive = arrayList;
        config.games = arrayList2;
        // optFlag accepts booleans, numbers or strings, so "yes", 1 and true all enable a flag.
        config.earlyGameCacheEnabled = RoomAllDoingsObserver.optFlag("earlyGameCacheEnabled", jSONObject);
        config.uploadErrorLog = RoomAllDoingsObserver.optFlag("uploadErrorLog", jSONObject);
        return config;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    public Payload findGameById(int n) {
        // Returns the first payload whose count, filled from gameId, equals n, or null when none
        // matches.
        for (Payload payload : (ArrayList<Payload>)this.games) {
            if (payload.count == n) {
                return payload;
            }
        }
        return null;
    }
}
