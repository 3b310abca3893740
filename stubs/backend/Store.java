package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's data, in memory and shared by every part's endpoints: users, their
 * access tokens and tickets, SMS codes, reports, and the lists and settings that the endpoints
 * hand out (config values, emoji groups, startup pages, banners, ...), each empty until something
 * stores it.
 */
public final class Store {

    /** A user account. Passwords are kept as typed (LoginEndpoints.typed reads back the app's encoding). */
    public static final class User {
        public final long uid;
        public long erbanNo;
        public String phone = "";
        public String countryCode = "";
        public String password = "";
        public String nick = "";
        public String avatar = "";
        public int gender;
        public String birth = "";
        public String thirdKey = "";
        public boolean isNew = true;
        public int onlineStatus;
        public long vipExpireTime;
        public int vipLevel;
        public boolean welcomeClaimed;
        public long inviterUid;
        public final long createTime = System.currentTimeMillis();
        /** The profile's self-description (the me part). */
        public String userDesc = "";
        /** Who may message the user: 0 everyone, 1 the users they follow, 2 nobody (the me part). */
        public int chatPermission;
        /** Set once the user has changed the gender, which can be changed once (the me part). */
        public boolean genderChanged;
        /** The VIP privilege: others can't follow the user (the user's info says followPower 0, else 1). */
        public boolean forbidFollow;
        /** The headwear the user wears (/headwear/use): its id and its picture, 0 and "" without one. */
        public int headwearId;
        public String headwearUrl = "";
        /** Whether the gift panel opens on the favourite gifts (/gift/commonFirstUpdate): 1 yes, 2 no, 0 never set. */
        public int commonGiftFirst;
        /** The business-developer role the operators gave the user (BDTypeEnum): 0 none, 1 CPO, 2 BD. */
        public int bdType;

        User(long uid, long erbanNo) {
            this.uid = uid;
            this.erbanNo = erbanNo;
        }

        /** The wallet (kept by WalletEndpoints): coins to spend, diamonds to exchange for coins. */
        public double gold;
        public double diamonds;
        /** Points (mcoin): the task centre's coins, which the gift panel's privilege tab spends. */
        public long mcoins;
        /** A user on the recharge blacklist gets no order. */
        public boolean chargeBlack;
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUid = new AtomicLong(100000L);
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, Long> tickets = new ConcurrentHashMap<>();
    public final Map<Long, String> imTokens = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone (the SMS gateway's stand-in prints it). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Error and crash reports: each a map of the report's parameters. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    /** Config values by key, each {config_version, config_value} (/client/config/getConfVal). */
    public final Map<String, Object> configValues = new ConcurrentHashMap<>();
    /** Detailed config data by key (/client/config/getData). */
    public final Map<String, Object> configData = new ConcurrentHashMap<>();
    /** Other single settings by name, such as "startupPage" and "clientInit". */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /** Named lists of JSON-like maps, such as "emoji", "games", "firstCharge", "prettyNumberGifts". */
    private final Map<String, List<Object>> lists = new ConcurrentHashMap<>();

    public User newUser() {
        long uid = nextUid.incrementAndGet();
        // The short id shown to users and used for ID login.
        User user = new User(uid, 1000000L + random.nextInt(9000000));
        users.put(uid, user);
        return user;
    }

    public User user(long uid) {
        return users.get(uid);
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (!phone.isEmpty() && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public User userByErbanNo(long erbanNo) {
        for (User user : users.values()) {
            if (user.erbanNo == erbanNo) {
                return user;
            }
        }
        return null;
    }

    public User userByThirdKey(String key) {
        for (User user : users.values()) {
            if (key.equals(user.thirdKey)) {
                return user;
            }
        }
        return null;
    }

    public User userByTicket(String ticket) {
        Long uid = tickets.get(ticket);
        return uid == null ? null : users.get(uid);
    }

    public User userByAccessToken(String token) {
        Long uid = accessTokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A six-digit code. */
    public String newSmsCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    /** Drops every access token and ticket of the user. */
    public void signOut(long uid) {
        accessTokens.values().removeIf(value -> value == uid);
        tickets.values().removeIf(value -> value == uid);
    }

    public List<Object> list(String name) {
        return lists.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
    }

    public List<Object> listOrEmpty(String name) {
        List<Object> list = lists.get(name);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * A guild (union): its president, its members by uid with their role (1 president, 2 member,
     * 3 manager) and join time, and the join (type 1) or leave (type 2) applications sent to it.
     */
    public static final class Union {
        public final long id;
        public final long erbanNo;
        public final long ownerUid;
        public String name = "";
        public String image = "";
        public String countryCode = "";
        public final long createTime = System.currentTimeMillis();
        public final Map<Long, Integer> roles = new ConcurrentHashMap<>();
        public final Map<Long, Long> joinTimes = new ConcurrentHashMap<>();
        /** Each {id, uid, type, status (0 waiting, 1 passed, 2 refused), createTime, reason}. */
        public final List<Map<String, Object>> applications = new CopyOnWriteArrayList<>();

        Union(long id, long erbanNo, long ownerUid) {
            this.id = id;
            this.erbanNo = erbanNo;
            this.ownerUid = ownerUid;
        }

        public void join(long uid, int role) {
            roles.put(uid, role);
            joinTimes.put(uid, System.currentTimeMillis());
        }
    }

    public final Map<Long, Union> unions = new ConcurrentHashMap<>();
    private final AtomicLong nextUnionId = new AtomicLong(0L);

    /** A guild that the operators approved (their review is outside the app), led by its owner. */
    public Union newUnion(User owner, String name) {
        Union union = new Union(nextUnionId.incrementAndGet(), 8000000L + random.nextInt(1000000), owner.uid);
        union.name = name;
        union.countryCode = owner.countryCode;
        union.join(owner.uid, 1);
        unions.put(union.id, union);
        return union;
    }

    /**
     * Agency (guild) creation applications by applicant uid: unionImage, unionName, countryCode, WhatsApp,
     * createTime and reviewStatus ("1" under review until the operators change it).
     */
    public final Map<Long, Map<String, String>> unionApplications = new ConcurrentHashMap<>();

    /** The guild the user belongs to, or null. */
    public Union unionOf(long uid) {
        for (Union union : unions.values()) {
            if (union.roles.containsKey(uid)) {
                return union;
            }
        }
        return null;
    }

    /** Who follows whom (the me part): each user's followed uids, in the order followed. */
    public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    /** Each user's blocked uids (the me part). */
    public final Map<Long, Set<Long>> blocked = new ConcurrentHashMap<>();

    public Set<Long> following(long uid) {
        return follows.computeIfAbsent(uid, key -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    public Set<Long> blockedBy(long uid) {
        return blocked.computeIfAbsent(uid, key -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The uids that follow uid. */
    public List<Long> fans(long uid) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
            if (entry.getValue().contains(uid)) {
                fans.add(entry.getKey());
            }
        }
        return fans;
    }

    /** Each user's medal progress by medal id (the me part): what its gears' upgrade conditions count. */
    public final Map<Long, Map<Long, Long>> medalProgress = new ConcurrentHashMap<>();
    /** Each user's activated gear by medal id (the me part). */
    public final Map<Long, Map<Long, Integer>> medalGears = new ConcurrentHashMap<>();
    /** Each user's worn medals, slot to medal id (the me part). */
    public final Map<Long, Map<Integer, Long>> wornMedals = new ConcurrentHashMap<>();
    /** Each user's album, in the order added: {pid, photoUrl} (the me part). */
    public final Map<Long, List<Map<String, Object>>> photos = new ConcurrentHashMap<>();

    private final AtomicLong nextPhotoId = new AtomicLong();

    public long newPhotoId() {
        return nextPhotoId.incrementAndGet();
    }
}
