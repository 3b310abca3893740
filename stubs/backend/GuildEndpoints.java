package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: the guild part's endpoints. Log archives and feedback files are
 * stored like images, in the FileBucket, through a presigned POST for the signed-in user. A BD's
 * gift stock (by privilege type) and gift packages stay empty until something stores them; a gift
 * is given only from that stock, to a user who exists. An agency application is kept per user,
 * one at a time.
 */
final class GuildEndpoints {

    private GuildEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        // Per BD: type -> the items of that privilege type it may give (GiftPackItemBean fields).
        Map<Long, Map<Integer, List<Map<String, Object>>>> giftStock = new ConcurrentHashMap<>();
        // Per BD: its gift packages (GiftPackageListItemBean fields).
        Map<Long, List<Map<String, Object>>> giftPackages = new ConcurrentHashMap<>();
        // Per user: the agency application sent (unionImage, unionName, countryCode, WhatsApp).
        Map<Long, Map<String, String>> unionApplications = new ConcurrentHashMap<>();
        backend.route("/privilegeserv/bd/gift/list", call -> {
            int type = (int) call.longParam("type");
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("type", type);
            tab.put("name", "");
            tab.put("arName", "");
            tab.put("cover", "");
            tab.put("desc", "");
            tab.put("items", stockOf(giftStock, call.user().uid, type));
            return tab;
        });
        backend.route("/privilegeserv/bd/gift/package/list", call -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("packages", giftPackages.getOrDefault(call.user().uid, new ArrayList<>()));
            return list;
        });
        backend.route("/privilegeserv/bd/gift/send", call -> {
            long itemId = call.longParam("itemId");
            boolean inStock = stockOf(giftStock, call.user().uid, (int) call.longParam("type")).stream()
                    .anyMatch(item -> item.get("id") instanceof Number && ((Number) item.get("id")).longValue() == itemId);
            if (!inStock) {
                throw new ApiError(1404, "This gift is not in your stock");
            }
            if (store.userByErbanNo(call.longParam("prettyId")) == null) {
                throw new ApiError(1405, "No user has this ID");
            }
            return true;
        });
        // A package is given from the BD's own stock, one of its available quantity at a time.
        backend.route("/privilegeserv/bd/giftPackage/send", call -> {
            long inventoryId = call.longParam("inventoryId");
            Map<String, Object> pack = giftPackages.getOrDefault(call.user().uid, new ArrayList<>()).stream()
                    .filter(item -> item.get("inventoryId") instanceof Number && ((Number) item.get("inventoryId")).longValue() == inventoryId)
                    .findFirst().orElse(null);
            if (pack == null || !(pack.get("availableQuantity") instanceof Number) || ((Number) pack.get("availableQuantity")).intValue() <= 0) {
                throw new ApiError(1404, "This package is not in your stock");
            }
            if (store.userByErbanNo(call.longParam("prettyId")) == null) {
                throw new ApiError(1405, "No user has this ID");
            }
            pack.put("availableQuantity", ((Number) pack.get("availableQuantity")).intValue() - 1);
            return true;
        });
        backend.route("/union/applyCreateUnion", call -> {
            Map<String, String> application = new LinkedHashMap<>();
            for (String name : new String[] {"unionImage", "unionName", "countryCode", "whatsAppAccount", "whatsAppAreaCode"}) {
                application.put(name, call.require(name));
            }
            if (unionApplications.putIfAbsent(call.user().uid, application) != null) {
                throw new ApiError(1501, "An application is already under review");
            }
            return null;
        });
        backend.route("/userserv/upload/log/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "log", "application/zip"));
        backend.route("/userserv/upload/feedback/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "feedback", call.param("contentType").isEmpty() ? "application/octet-stream" : call.param("contentType")));
    }

    private static List<Map<String, Object>> stockOf(Map<Long, Map<Integer, List<Map<String, Object>>>> giftStock, long uid, int type) {
        return giftStock.getOrDefault(uid, Map.of()).getOrDefault(type, List.of());
    }
}
