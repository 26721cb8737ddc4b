// Stand-in for the app's backend, which cannot be had: the state and the endpoints of stubs/server.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The app backend's state and endpoints for {@link StubServer}. Gson fills the non-transient
 * fields from seed.json; {@link #init} builds the rest. Every endpoint takes a {@link Req} and
 * returns the envelope's {@code data} (or throws {@link Fail}); answers are computed from this
 * state, and URLs that the seed holds as file names are made absolute with {@link #abs}.
 * Picture, video and album ids share one number space (a like/collect names them by id alone).
 */
class Store {
    static final String SAMPLE_CODE = "123456";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Thrown by an endpoint to answer {code, msg}. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(500, msg); }
    }

    /** One call: merged parameters, method, the caller (null when no valid token) and the success msg. */
    static class Req {
        String method;
        Map<String, String> p = new HashMap<>();
        User user;
        String token;
        String msg = "";

        /** The parameter, with missing, empty and "null" read as null. */
        String s(String k) {
            String v = p.get(k);
            return v == null || v.trim().isEmpty() || "null".equals(v.trim()) ? null : v.trim();
        }

        int i(String k, int def) {
            try { return s(k) == null ? def : Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    static class User { int id, gold, balance, exp, viewNumber, downloadNumber, inviteNumber; Integer promoterId;
        String UUID, mobile, nickname, photo, sex, signature, openid, key, addTime; }
    static class Cat { int id; String categoryName, image; List<String> labels = new ArrayList<>(); List<Topic> topic = new ArrayList<>(); }
    static class Topic { int id; String sybjectName, lcon, content; }
    static class Beauty { int id; String name, age, city, synopsis, photo, addTime; }
    static class Album { int id, categoryId; String title, image, intro, addTime; List<Integer> belles = new ArrayList<>(); }
    static class Pic { int id, albumId; String url; List<String> labels = new ArrayList<>(); }
    static class Video { int id, categoryId; String url, thumbnail; }
    /** An uploaded or seeded file and the picture size the app sent with it. */
    static class Media { String key, vWidth, vHeight; }
    static class Post { int id, uid, topicId, gold, ago; String text, video, goldId; long time;
        List<Media> images = new ArrayList<>(); List<Comment> comments = new ArrayList<>();
        transient List<Comment> floors = new ArrayList<>(); transient Set<Integer> likes = new HashSet<>(), payers = new HashSet<>(); }
    /** A floor of a thread or a reply inside a floor; "to" in the seed names the replied sub-reply by index. */
    static class Comment { int id, uid, floor, atUid; Integer to; String text; long time; List<Media> images = new ArrayList<>();
        List<Comment> subs = new ArrayList<>(); transient Post post; }
    static class Task { int id, taskType, gold, limit, exp; String title, lcon, kind; }
    static class Exchange { int id, gold, money; }

    List<User> users = new ArrayList<>();
    List<int[]> follows = new ArrayList<>();
    List<Cat> categories, videoCategories, postCategories;
    List<Beauty> beauties;
    List<Album> albums;
    List<Pic> pictures;
    List<Video> videos;
    List<Post> posts;
    List<Task> tasks, levelTasks;
    List<Exchange> exchanges;
    List<Integer> amounts;
    Map<String, Integer> redeemCodes;
    Map<String, String> about;
    Map<String, Object> postGold, promotion, version;
    List<Map<String, Object>> menus, carousel, ads;
    String phone;
    int signinGold, rewardGold, rewardsPerDay, downloadsPerDay;

    transient String base;
    transient int nextId = 20000;
    transient Random random = new Random();
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Map<String, String> smsCodes = new HashMap<>();
    /** Relations as keys: F:a:b user a follows b, B:u:b follows beauty b, L:u:m likes m, C:u:m collects m. */
    transient Set<String> rel = new LinkedHashSet<>();
    /** Day-scoped facts and counters, keyed "uid|date|what". */
    transient Map<String, Integer> daily = new HashMap<>();
    transient Set<String> once = new HashSet<>();
    transient Map<Integer, List<Map<String, Object>>> goldLog = new HashMap<>(), incomeLog = new HashMap<>(), withdrawLog = new HashMap<>();
    transient Map<Integer, Map<String, Object>> accounts = new HashMap<>();
    transient Map<Integer, List<Map<String, Object>>> replies = new HashMap<>();
    transient Map<Integer, Integer> unread = new HashMap<>(), signDays = new HashMap<>(), signGold = new HashMap<>();
    transient Map<Integer, Topic> topics = new HashMap<>();
    transient Map<Integer, Integer> topicCat = new HashMap<>();
    transient Map<String, Function<Req, Object>> routes = new HashMap<>();

    /** Builds the derived state (relations, thread floors and their reply notices) and the route table. */
    void init(String base) {
        this.base = base;
        for (int[] f : follows) rel.add("F:" + f[0] + ":" + f[1]);
        for (Cat c : postCategories) for (Topic t : c.topic) { topics.put(t.id, t); topicCat.put(t.id, c.id); }
        long now = System.currentTimeMillis();
        for (Post p : posts) {
            p.time = now - p.ago * 60_000L;
            p.gold = p.goldId == null ? 0 : goldOption(p.goldId);
            for (Comment c : p.comments) {
                Comment floor = addFloor(p, c.uid, c.text, c.images);
                for (Comment s : c.subs) addSub(floor, s.uid, s.to == null ? null : floor.subs.get(s.to), s.text);
            }
            p.comments = null;
        }
        routes();
    }

    Object call(String path, Req r) {
        Function<Req, Object> h = routes.get(path);
        if (h == null) throw new Fail(404, "接口不存在");
        if (r.token != null) r.user = user(tokens.get(r.token));
        return h.apply(r);
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** A seed file name becomes a URL under files/; absolute URLs stay. */
    String abs(String s) {
        return s == null || s.isEmpty() || s.startsWith("http") ? s : base + "files/" + s;
    }

    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().toString(); }
    static String yuan(int cents) { return String.format("%.2f", cents / 100.0); }

    User me(Req r) {
        if (r.user == null) throw new Fail(401, "请先登录");
        return r.user;
    }

    User user(Integer id) {
        for (User u : users) if (id != null && u.id == id) return u;
        return null;
    }

    static <T> T find(List<T> list, Function<T, Integer> id, String key) {
        for (T t : list) if (String.valueOf(id.apply(t)).equals(key)) return t;
        return null;
    }

    /** Page {@code pagesize} (1-based) of {@code pagerows} rows, default 1 and 20. */
    static <T> List<T> page(Req r, List<T> all) {
        int rows = Math.max(1, r.i("pagerows", 20)), pageNo = Math.max(1, r.i("pagesize", 1));
        int from = Math.min(all.size(), (pageNo - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    static <T> Map<String, Object> totalPage(Req r, List<T> all) {
        return m("total", all.size(), "list", page(r, all));
    }

    <T> List<Object> rows(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    boolean has(User u, String kind, int target) {
        return u != null && rel.contains(kind + ":" + u.id + ":" + target);
    }

    /** Toggles a relation; true when it is now on. */
    boolean toggle(User u, String kind, int target) {
        String k = kind + ":" + u.id + ":" + target;
        if (rel.remove(k)) return false;
        rel.add(k);
        return true;
    }

    /** Ids that stand in a relation of this kind with {@code id}, newest first; {@code mine} picks the subject side. */
    List<Integer> related(String kind, int id, boolean mine) {
        List<Integer> out = new ArrayList<>();
        for (String k : rel) {
            String[] a = k.split(":");
            if (a[0].equals(kind) && Integer.parseInt(a[mine ? 1 : 2]) == id) out.add(Integer.parseInt(a[mine ? 2 : 1]));
        }
        Collections.reverse(out);
        return out;
    }

    int count(String kind, int target) { return related(kind, target, false).size(); }

    int day(User u, String what) { return daily.getOrDefault(u.id + "|" + today() + "|" + what, 0); }

    /** Counts one action of the day; it earns experience while under its level task's daily limit. */
    void act(User u, String kind) {
        int n = bump(u, kind);
        for (Task t : levelTasks) if (t.kind.equals(kind) && n <= t.limit) { u.exp += t.exp; bump(u, "exp", t.exp); }
    }

    int bump(User u, String what) { return bump(u, what, 1); }

    int bump(User u, String what, int by) { return daily.merge(u.id + "|" + today() + "|" + what, by, Integer::sum); }

    void gold(User u, int amount, String desc) {
        u.gold += amount;
        goldLog.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0,
                m("createTime", now(), "gold", (amount > 0 ? "+" : "") + amount, "goldDesc", desc));
    }

    void income(User u, String type, String title, int cents, int pm) {
        List<Map<String, Object>> log = incomeLog.computeIfAbsent(u.id, k -> new ArrayList<>());
        log.add(0, m("id", log.size() + 1, "uid", u.id, "type", type, "title", title, "number", cents, "balance", u.balance,
                "balanceText", yuan(u.balance), "addTime", now(), "pm", pm, "mark", title, "status", 1));
    }

    int level(User u) { return 1 + u.exp / 100; }

    int goldOption(String goldId) {
        for (Object o : (List<?>) postGold.get("items")) {
            Map<?, ?> item = (Map<?, ?>) o;
            if (String.valueOf(item.get("id")).equals(goldId)) return Integer.parseInt(String.valueOf(item.get("gold")));
        }
        throw new Fail("请选择金币数量");
    }

    // ---- JSON shapes ----

    Map<String, Object> userJson(User u, String token) {
        return m("id", u.id, "UUID", u.UUID, "token", token, "nickname", u.nickname, "photo", abs(u.photo), "sex", u.sex,
                "mobile", u.mobile, "openid", u.openid, "signature", u.signature, "levelIcons", abs("level.png"),
                "level", "" + level(u), "gold", "" + u.gold, "balance", yuan(u.balance));
    }

    Map<String, Object> userRow(User u) {
        return m("id", u.id, "nickname", u.nickname, "photo", abs(u.photo), "signature", u.signature,
                "level", "" + level(u), "levelIcons", abs("level.png"));
    }

    Map<String, Object> author(User u) {
        return m("uid", u.id, "nickName", u.nickname, "avatar", abs(u.photo), "level", "" + level(u), "levelIcons", abs("level.png"));
    }

    Map<String, Object> catJson(Cat c) {
        return m("id", c.id, "categoryName", c.categoryName, "image", abs(c.image), "labels", String.join(",", c.labels),
                "pid", "0", "type", 0, "postion", 0, "isShow", 1);
    }

    Map<String, Object> picJson(Pic p, User me) {
        Album a = find(albums, x -> x.id, "" + p.albumId);
        return m("id", p.id, "url", abs(p.url), "icon", abs(p.url), "labels", String.join(",", p.labels),
                "cateid", a == null ? 0 : a.categoryId, "collid", "" + p.albumId, "isShow", 1,
                "favorites", has(me, "C", p.id), "good", has(me, "L", p.id));
    }

    Map<String, Object> videoJson(Video v, User me) {
        return m("id", v.id, "url", abs(v.url), "thumbnail", abs(v.thumbnail), "good", has(me, "L", v.id), "favorites", has(me, "C", v.id));
    }

    Map<String, Object> beautyJson(Beauty b, User me) {
        return m("id", b.id, "name", b.name, "age", b.age, "city", b.city, "synopsis", b.synopsis, "photo", abs(b.photo),
                "addTime", b.addTime, "status", has(me, "B", b.id), "number", "" + count("B", b.id));
    }

    List<Pic> picsOf(int albumId) {
        return pictures.stream().filter(p -> p.albumId == albumId).collect(Collectors.toList());
    }

    /** The album with the fields of every album shape the client reads (list card, ranking, related, header). */
    Map<String, Object> albumJson(Album a, User me) {
        List<Pic> ps = picsOf(a.id);
        boolean mine = has(me, "C", a.id);
        String n = "共" + ps.size() + "张";
        List<Object> belles = rows(a.belles, id -> {
            Beauty b = find(beauties, x -> x.id, "" + id);
            return m("aid", b.id, "name", b.name, "photo", abs(b.photo));
        });
        Map<String, Object> j = m("id", a.id, "title", a.title, "categoryName", a.title, "albumName", a.title,
                "image", abs(a.image), "url", abs(a.image), "intro", a.intro, "imageNumber", n, "countText", n, "amount", "" + ps.size(),
                "belleList", belles, "collect", "" + count("C", a.id), "num", "" + count("C", a.id), "praise", "" + count("L", a.id),
                "whether", mine, "collectStatus", mine, "praiseStatus", has(me, "L", a.id),
                "type", 0, "pid", "" + a.categoryId, "isShow", 1, "addTime", a.addTime);
        for (int i = 0; i < 3 && i < ps.size(); i++) j.put("imageThumbnail_" + (i + 1), abs(ps.get(i).url));
        return j;
    }

    boolean locked(Post p, User me) {
        return p.gold > 0 && (me == null || (me.id != p.uid && !p.payers.contains(me.id)));
    }

    /** 2 until the viewer has bought the post; the author sees the media but is offered the pay button too. */
    int inprinciple(Post p, User me) { return p.gold == 0 ? 0 : me != null && p.payers.contains(me.id) ? 1 : 2; }

    /** A paid post's media stay behind a placeholder until the viewer has paid. */
    String media(boolean lock, String url) { return abs(lock ? "locked.png" : url); }

    Map<String, Object> postJson(Post p, User me) {
        User a = user(p.uid);
        boolean lock = locked(p, me);
        return m("id", p.id, "uid", a.id, "nickname", a.nickname, "photo", abs(a.photo), "level", "" + level(a),
                "levelIcons", abs("level.png"), "sybjectName", topics.get(p.topicId).sybjectName, "content", p.text,
                "imageUrl", rows(p.images, i -> media(lock, i.key)), "videoUrl", p.video == null ? "" : media(lock, p.video),
                "createTime", p.time, "totalComments", p.floors.size(), "inprinciple", inprinciple(p, me),
                "gold", "" + p.gold, "goldId", p.goldId, "payPostHint", p.gold > 0 ? "付费内容，支付" + p.gold + "金币查看" : "");
    }

    List<Object> content(String text, List<Media> images, String video, int atUid, boolean lock) {
        List<Object> c = new ArrayList<>();
        if (atUid != 0) c.add(m("type", "3", "text", "@" + user(atUid).nickname, "uid", "" + atUid));
        if (text != null && !text.isEmpty()) c.add(m("type", "0", "text", text));
        for (Media i : images) c.add(m("type", "1", "originSrc", media(lock, i.key), "vWidth", i.vWidth, "vHeight", i.vHeight));
        if (video != null) c.add(m("type", "2", "originSrc", media(lock, video)));
        return c;
    }

    Map<String, Object> subJson(Comment c) {
        return m("id", c.id, "floor", "" + c.floor, "time", c.time, "author", author(user(c.uid)),
                "content", content(c.text, c.images, null, c.atUid, false));
    }

    Map<String, Object> subPost(Comment f) {
        return m("pid", "" + f.id, "sub_post_total", f.subs.size(),
                "sub_post_list", rows(f.subs.subList(0, Math.min(3, f.subs.size())), this::subJson));
    }

    Map<String, Object> floorJson(Comment f) {
        Map<String, Object> j = subJson(f);
        j.put("like", false);
        j.put("totalLikes", "0");
        j.put("sub_post", subPost(f));
        return j;
    }

    Map<String, Object> mainFloor(Post p, User me) {
        Map<String, Object> j = m("id", p.id, "floor", "1", "time", p.time, "totalLikes", "" + p.likes.size(),
                "like", me != null && p.likes.contains(me.id), "sybjectName", topics.get(p.topicId).sybjectName,
                "inprinciple", inprinciple(p, me), "gold", "" + p.gold, "goldId", p.goldId,
                "payPostHint", postJson(p, me).get("payPostHint"), "author", author(user(p.uid)),
                "content", content(p.text, p.images, p.video, 0, locked(p, me)));
        j.put("sub_post", m("pid", "" + p.id, "sub_post_total", 0, "sub_post_list", new ArrayList<>()));
        return j;
    }

    Comment addFloor(Post p, int uid, String text, List<Media> images) {
        Comment c = new Comment();
        c.id = nextId++; c.uid = uid; c.text = text; c.images = images; c.post = p; c.time = System.currentTimeMillis();
        c.floor = p.floors.size() + 2;
        p.floors.add(c);
        notice(p.uid, uid, p, text, p.text);
        return c;
    }

    Comment addSub(Comment floor, int uid, Comment to, String text) {
        Comment c = new Comment();
        c.id = nextId++; c.uid = uid; c.text = text; c.post = floor.post; c.time = System.currentTimeMillis();
        c.floor = floor.subs.size() + 1;
        if (to != null) c.atUid = to.uid;
        floor.subs.add(c);
        Comment target = to != null ? to : floor;
        notice(target.uid, uid, floor.post, text, target.text);
        return c;
    }

    /** Tells {@code to} that {@code from} replied (not to oneself); it counts as unread until the replies list is read. */
    void notice(int to, int from, Post p, String answer, String original) {
        if (to == from) return;
        User f = user(from);
        replies.computeIfAbsent(to, k -> new ArrayList<>()).add(0, m("id", "" + p.id, "time", System.currentTimeMillis(),
                "answer", m("uid", "" + f.id, "nickName", f.nickname, "avatar", abs(f.photo), "text", answer),
                "send", m("text", original)));
        unread.merge(to, 1, Integer::sum);
    }

    Post post(String id) {
        Post p = find(posts, x -> x.id, id);
        if (p == null) throw new Fail("帖子不存在");
        return p;
    }

    Comment floor(String id) {
        for (Post p : posts) for (Comment f : p.floors) if (String.valueOf(f.id).equals(id)) return f;
        throw new Fail("评论不存在");
    }

    List<Post> postsWhere(java.util.function.Predicate<Post> keep) {
        return posts.stream().filter(keep).sorted(Comparator.comparingLong((Post p) -> p.time).reversed()).collect(Collectors.toList());
    }

    /** Media as the app sends them: the JSON array of its upload answers ({key, vWidth, vHeight, ...}). */
    List<Media> mediaList(String v) {
        return v == null ? new ArrayList<>() : StubServer.GSON.fromJson(v, new com.google.gson.reflect.TypeToken<List<Media>>() {}.getType());
    }

    User login(java.util.function.Predicate<User> match, java.util.function.Consumer<User> create) {
        User u = users.stream().filter(match).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = users.stream().mapToInt(x -> x.id).max().orElse(10000) + 1;
            u.UUID = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
            u.nickname = "用户" + u.id;
            u.photo = "avatar1.png";
            u.sex = "3";
            u.addTime = now();
            create.accept(u);
            users.add(u);
        }
        return u;
    }

    Object session(Req r, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        r.msg = "登录成功";
        return userJson(u, token);
    }

    Map<String, Object> taskJson(Task t, User u) {
        int done = Math.min(t.limit, day(u, t.kind));
        boolean claimed = once.contains(u.id + "|" + today() + "|task" + t.id);
        return m("id", t.id, "title", t.title, "lcon", abs(t.lcon), "gold", "" + t.gold, "ration", t.limit + "/" + done,
                "prompt", claimed ? 1 : done >= t.limit ? 2 : 3);
    }

    /** Gold for viewing: once per album a day, up to the daily count; "-1" when nothing is due. */
    Object reward(Req r) {
        User u = me(r);
        String key = u.id + "|" + today() + "|reward" + r.s("cid");
        if (day(u, "view") >= rewardsPerDay || !once.add(key)) return "-1";
        gold(u, rewardGold, "浏览图片奖励");
        u.viewNumber++;
        act(u, "view");
        return "" + rewardGold;
    }

    Object account(Req r) {
        User u = me(r);
        if (r.s("name") == null || r.s("account") == null) throw new Fail("填写不全");
        Map<String, Object> a = accounts.computeIfAbsent(u.id, k -> m("id", u.id, "uid", u.id, "extractType", 1, "choice", 1, "addTime", now()));
        a.put("name", r.s("name"));
        a.put("account", r.s("account"));
        r.msg = "保存成功";
        return null;
    }

    // ---- routes ----

    void on(String path, Function<Req, Object> h) { routes.put(path, h); }

    void routes() {
        // login and user
        on("appUser/sendPhoneCode", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("[stub-server] SMS code for " + phone + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        on("appUser/smsLogin", r -> {
            String phone = r.s("phone"), code = r.s("code");
            if (phone == null || code == null || !(code.equals(SAMPLE_CODE) || code.equals(smsCodes.get(phone)))) throw new Fail("验证码错误");
            smsCodes.remove(phone);
            return session(r, login(u -> phone.equals(u.mobile), u -> { u.mobile = phone; u.nickname = "用户" + phone.substring(7); }));
        });
        on("appUser/userSimpleLogin", r -> {
            String key = r.s("key");
            if (key == null) throw new Fail("一键登录失败");
            return session(r, login(u -> key.equals(u.key), u -> u.key = key));
        });
        on("appUser/userLogin", r -> {
            String openid = r.s("openid");
            if (openid == null) throw new Fail("获取微信信息失败");
            return session(r, login(u -> openid.equals(u.openid), u -> {
                u.openid = openid;
                if (r.s("nickname") != null) u.nickname = r.s("nickname");
                if (r.s("photo") != null) u.photo = r.s("photo");
                if (r.s("sex") != null) u.sex = r.s("sex");
            }));
        });
        on("appUser/selectBaseUserInfo", r -> userJson(me(r), r.token));
        on("appUser/updateUserInfo", r -> {
            User u = me(r);
            if (r.s("nickname") != null) u.nickname = r.s("nickname");
            if (r.s("signature") != null) u.signature = r.s("signature");
            if (r.s("photo") != null) u.photo = r.s("photo");
            if (r.s("mobile") != null) u.mobile = r.s("mobile");
            if (r.i("sex", 0) != 0) u.sex = "" + r.i("sex", 0);
            r.msg = "修改成功";
            return null;
        });
        on("appUser/selectMyQuantityMessage", r -> {
            User u = me(r);
            List<Post> mine = postsWhere(p -> p.uid == u.id);
            return m("post", "" + mine.size(), "attention", "" + related("F", u.id, true).size(), "fans", "" + count("F", u.id),
                    "gold", "" + u.gold, "level", "" + level(u), "difference", "" + (level(u) * 100 - u.exp),
                    "good", "" + mine.stream().mapToInt(p -> p.likes.size()).sum(), "signin", "" + signDays.getOrDefault(u.id, 0),
                    "replies", "" + replies.getOrDefault(u.id, new ArrayList<>()).size(), "realTime", unread.getOrDefault(u.id, 0));
        });
        on("appUser/selectMyRepliesNumber", r -> m("replies", "" + replies.getOrDefault(me(r).id, new ArrayList<>()).size(),
                "realTime", unread.getOrDefault(me(r).id, 0)));
        on("appUser/selectPosterInformation", r -> {
            User u = user(r.i("uid", 0));
            if (u == null) throw new Fail("用户不存在");
            return m("id", u.id, "nickname", u.nickname, "sex", u.sex, "photo", abs(u.photo), "signature", u.signature,
                    "attention", "" + related("F", u.id, true).size(), "fans", "" + count("F", u.id),
                    "whether", has(r.user, "F", u.id), "level", "" + level(u), "levelIcons", abs("level.png"));
        });
        on("appUser/selectPostersPostList", r -> page(r, rows(postsWhere(p -> String.valueOf(p.uid).equals(r.s("uid"))), p -> postJson(p, r.user))));
        on("userAttention/userAttention", r -> {
            User u = me(r), other = user(r.i("followedUid", 0));
            if (other == null) throw new Fail("用户不存在");
            if (other == u) throw new Fail("不能关注自己");
            boolean on = toggle(u, "F", other.id);
            r.msg = on ? "关注成功" : "已取消关注";
            return on ? "1" : "0";
        });
        on("userAttention/selectMyWatchList", r -> page(r, rows(related("F", me(r).id, true), id -> userRow(user(id)))));
        on("userAttention/selectMyFansList", r -> page(r, rows(related("F", me(r).id, false), id -> userRow(user(id)))));
        on("appUser/myAttention", r -> {
            User u = me(r);
            return totalPage(r, rows(related("B", u.id, true), id -> beautyJson(find(beauties, b -> b.id, "" + id), u)));
        });
        on("appUser/getThePromotionCopy", r -> promotion);
        on("appUser/promotion", r -> {
            User u = me(r), inviter = users.stream().filter(x -> x.UUID.equals(r.s("formerUuid"))).findFirst().orElse(null);
            if (inviter == null || inviter == u) throw new Fail("邀请码无效");
            if (u.promoterId != null) throw new Fail("已绑定邀请人");
            u.promoterId = inviter.id;
            inviter.inviteNumber++;
            return null;
        });
        on("appUser/redeemCode", r -> {
            User u = me(r);
            String code = r.s("redeemCode");
            if (code == null) throw new Fail("兑换码不能为空");
            Integer gold = redeemCodes.get(code);
            if (gold == null) throw new Fail("兑换码无效");
            if (!once.add(u.id + "|redeem|" + code)) throw new Fail("该兑换码已使用");
            gold(u, gold, "兑换福利码");
            r.msg = "兑换成功，获得" + gold + "金币";
            return "" + gold;
        });
        on("appUser/subordinateList", r -> {
            User me = me(r);
            return page(r, rows(users.stream().filter(u -> u.promoterId != null && u.promoterId == me.id).collect(Collectors.toList()),
                    u -> m("id", u.id, "openid", u.openid, "nickname", u.nickname, "mobile", u.mobile, "photo", abs(u.photo), "sex", u.sex,
                            "balance", u.balance, "addTime", u.addTime, "viewNumber", u.viewNumber, "downloadNumber", u.downloadNumber,
                            "inviteNumber", u.inviteNumber, "promoterId", u.promoterId)));
        });
        on("appUser/incomeDetail", r -> page(r, incomeLog.getOrDefault(me(r).id, new ArrayList<>())));
        on("appUser/selectByUid", r -> {
            // No account yet is an error: the client then opens the account form in edit mode.
            if (!accounts.containsKey(me(r).id)) throw new Fail("请先设置提现帐号");
            return Collections.singletonList(accounts.get(me(r).id));
        });
        on("appUser/addAccount", this::account);
        on("appUser/updateAccount", this::account);

        // wallet and gold
        on("goldCoinExchangBefore/selectGoldCoinExchangBefore", r -> exchanges == null ? null : rows(exchanges,
                e -> m("id", e.id, "gold", "" + e.gold, "money", "" + e.money, "rate", e.gold / e.money + ":1")));
        on("goldCoinExchangBefore/addExchange", r -> {
            User u = me(r);
            Exchange e = find(exchanges, x -> x.id, r.s("id"));
            if (e == null) throw new Fail("请先选择要兑换的金币");
            if (u.gold < e.gold) throw new Fail("金币不足");
            gold(u, -e.gold, "兑换" + e.money + "元");
            u.balance += e.money * 100;
            income(u, "software", "金币兑换", e.money * 100, 1);
            r.msg = "兑换成功";
            return null;
        });
        on("userExtract/selectWithdrawalAmountConfigShow", r -> amounts == null ? null : rows(amounts,
                a -> m("id", amounts.indexOf(a) + 1, "money", "" + a, "createTime", "2024-01-01 00:00:00", "state", 1)));
        on("userExtract/add", r -> {
            User u = me(r);
            int price = r.i("extractPrice", 0);
            Map<String, Object> a = accounts.get(u.id);
            if (price <= 0) throw new Fail("请先选择提现金额");
            if (a == null) throw new Fail("请先设置提现帐号");
            if (u.balance < price) throw new Fail("余额不足");
            u.balance -= price;
            withdrawLog.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m("orderId", "W" + System.currentTimeMillis() + u.id,
                    "uid", "" + u.id, "realName", a.get("name"), "account", a.get("account"), "extractType", 1, "extractPrice", price,
                    "balance", u.balance, "status", 0, "addTime", now(), "mark", "提现申请"));
            income(u, "extract", "提现", price, 0);
            r.msg = "提现申请已提交";
            return null;
        });
        on("userExtract/selectByUid", r -> page(r, withdrawLog.getOrDefault(me(r).id, new ArrayList<>())));
        on("goldCoinRecord/myGoldcoinincome", r -> page(r, goldLog.getOrDefault(me(r).id, new ArrayList<>())));
        on("goldCoinRecord/watchthePictureRewardGold", this::reward);

        // level, tasks, sign-in, ads, about
        on("userLevel/selectHierarchicalTaskList", r -> {
            User u = me(r);
            int lv = level(u);
            return m("userLevelInfo", m("level", "" + lv, "nextLevel", "" + (lv + 1), "levelIcons", abs("level.png"),
                    "currentExperience", "" + u.exp, "dayExperience", "" + day(u, "exp"), "difference", "" + (lv * 100 - u.exp),
                    "currentExperienceValue", u.exp, "nextExperience", lv * 100),
                    "levelTaskList", rows(levelTasks, t -> m("id", t.id, "taskType", t.taskType, "taskTitle", t.title,
                            "timesPerDay", t.limit + "/" + Math.min(t.limit, day(u, t.kind)), "singleGainExperience", "+" + t.exp,
                            "accomplish", day(u, t.kind) >= t.limit)));
        });
        on("userLevel/downloadPicture", r -> {
            String mid = r.s("mid");
            Object item = mid == null ? null : find(pictures, p -> p.id, mid) != null ? find(pictures, p -> p.id, mid) : find(videos, v -> v.id, mid);
            if (item == null) throw new Fail("资源不存在");
            if (r.user != null) {
                if (day(r.user, "download") >= downloadsPerDay) throw new Fail("今日下载次数已用完");
                r.user.downloadNumber++;
                act(r.user, "download");
            }
            return abs(item instanceof Pic ? ((Pic) item).url : ((Video) item).url);
        });
        on("appTaskManage/selectSignin", r -> {
            User u = me(r);
            Task t = tasks.stream().filter(x -> x.kind.equals("signin")).findFirst().get();
            return m("id", "" + t.id, "signinToday", day(u, "signin") > 0, "thatDayGold", "" + signinGold,
                    "totalDay", "" + signDays.getOrDefault(u.id, 0), "totalGold", "" + signGold.getOrDefault(u.id, 0));
        });
        on("appTaskManage/addSignin", r -> {
            User u = me(r);
            if (day(u, "signin") > 0) throw new Fail("今日已签到");
            act(u, "signin");
            gold(u, signinGold, "每日签到");
            signDays.merge(u.id, 1, Integer::sum);
            signGold.merge(u.id, signinGold, Integer::sum);
            r.msg = "签到成功";
            return "" + signinGold;
        });
        on("appTaskManage/missionCompletion", r -> page(r, rows(tasks, t -> taskJson(t, me(r)))));
        on("appTaskManage/addReceipt", r -> {
            User u = me(r);
            Task t = find(tasks, x -> x.id, r.s("id"));
            if (t == null) throw new Fail("任务不存在");
            int prompt = (Integer) taskJson(t, u).get("prompt");
            if (prompt != 2) throw new Fail(prompt == 1 ? "奖励已领取" : "任务未完成");
            once.add(u.id + "|" + today() + "|task" + t.id);
            gold(u, t.gold, t.title);
            r.msg = "领取成功";
            return "" + t.gold;
        });
        on("appTaskManage/popus", r -> rows(ads, a -> {
            Map<String, Object> j = new LinkedHashMap<>(a);
            j.put("imageUrl", abs((String) a.get("imageUrl")));
            j.put("state", "1");
            return j;
        }));
        on("AppaboutUs/selectAboutUs", r -> {
            String html = about.get("" + r.i("type", 1));
            if (html == null) throw new Fail("内容不存在");
            return m("id", "" + r.i("type", 1), "content", html, "phone", phone);
        });

        // home, categories, pictures
        Function<Req, Object> cats = r -> page(r, rows(categories.stream().filter(c -> r.s("name") == null
                || c.categoryName.contains(r.s("name"))).collect(Collectors.toList()), this::catJson));
        on("appHome/findCategoryList", cats);
        on("appHome/selectHomeCategory", cats);
        on("appHome/moreCategoryList", cats);
        on("appHome/selectHomeCategoryLabels", r -> {
            Cat c = find(categories, x -> x.id, r.s("categoryId"));
            return c == null ? new ArrayList<>() : c.labels;
        });
        on("appHome/selectHomeCategoryPicture", r -> page(r, rows(pictures.stream().filter(p -> {
            Album a = find(albums, x -> x.id, "" + p.albumId);
            return String.valueOf(a.categoryId).equals(r.s("categoryId")) && (r.s("labels") == null || p.labels.contains(r.s("labels")));
        }).collect(Collectors.toList()), p -> picJson(p, r.user))));
        on("appHome/selectHomeNewPicture", r -> page(r, rows(pictures.stream()
                .sorted(Comparator.comparingInt((Pic p) -> p.id).reversed()).collect(Collectors.toList()), p -> picJson(p, r.user))));
        on("appHome/selectHomeRecommendedPicture", r -> page(r, rows(pictures.stream()
                .sorted(Comparator.comparingInt((Pic p) -> -count("L", p.id) - count("C", p.id)).thenComparingInt(p -> p.id))
                .collect(Collectors.toList()), p -> picJson(p, r.user))));
        on("appHome/selectHomeCarousel", r -> rows(carousel, c -> m("id", c.get("id"), "url", abs((String) c.get("url")),
                "icon", abs((String) c.get("url")), "jumpAddress", c.get("jumpAddress"), "favorites", false, "good", false)));
        on("appHome/selectHomeIconConfiguration", r -> rows(menus, c -> m("icon", abs((String) c.get("icon")),
                "homeName", c.get("homeName"), "jumpAddress", c.get("jumpAddress"))));

        // albums and beauties
        on("appHome/selectHomeAlbum", r -> page(r, rows(albums, a -> albumJson(a, r.user))));
        on("appHome/albumUnderType", r -> totalPage(r, rows(albums.stream()
                .filter(a -> String.valueOf(a.categoryId).equals(r.s("id"))).collect(Collectors.toList()), a -> albumJson(a, r.user))));
        on("appHome/checkBeautyAlbumList", r -> totalPage(r, rows(albums.stream()
                .filter(a -> a.belles.contains(r.i("id", 0))).collect(Collectors.toList()), a -> albumJson(a, r.user))));
        on("appHome/conditionQuery", r -> {
            String k = r.s("name");
            return totalPage(r, rows(albums.stream().filter(a -> k != null && (a.title.contains(k)
                    || find(categories, c -> c.id, "" + a.categoryId).categoryName.contains(k)
                    || a.belles.stream().anyMatch(b -> find(beauties, x -> x.id, "" + b).name.contains(k))))
                    .collect(Collectors.toList()), a -> albumJson(a, r.user)));
        });
        on("appHome/homePageJumpAlbumName", r -> {
            Album a = find(albums, x -> x.id, r.s("albumId"));
            if (a == null) throw new Fail("专辑不存在");
            return albumJson(a, r.user);
        });
        Function<Req, Object> albumPics = r -> page(r, rows(picsOf(r.i(r.s("albumId") != null ? "albumId" : "id", 0)), p -> picJson(p, r.user)));
        on("appHome/selectHomeAlbumPicture", albumPics);
        // Without an album id (the viewer opened from a Home list) it pages through all pictures.
        on("appHome/findAlbumImageList", r -> r.s("id") == null && r.s("albumId") == null
                ? page(r, rows(pictures, p -> picJson(p, r.user))) : albumPics.apply(r));
        on("appHome/interestedAlbum", r -> {
            Album self = find(albums, x -> x.id, r.s("id"));
            return page(r, rows(albums.stream().filter(a -> a != self)
                    .sorted(Comparator.comparingInt(a -> self != null && a.categoryId == self.categoryId ? 0 : 1))
                    .collect(Collectors.toList()), a -> albumJson(a, r.user)));
        });
        on("appHome/checkBeautyInfo", r -> rows(beauties.stream().filter(b -> r.s("id") != null
                && Arrays.asList(r.s("id").split(",")).contains("" + b.id)).collect(Collectors.toList()), b -> beautyJson(b, r.user)));
        on("appHome/attentionBeauty", r -> {
            User u = me(r);
            Beauty b = find(beauties, x -> x.id, r.s("id"));
            if (b == null) throw new Fail("模特不存在");
            boolean on = toggle(u, "B", b.id);
            r.msg = on ? "关注成功" : "已取消关注";
            return on ? "1" : "0";
        });
        on("appHome/beautyRankingList", r -> rows(beauties.stream().sorted(Comparator.comparingInt((Beauty b) -> -count("B", b.id))
                .thenComparingInt(b -> b.id)).collect(Collectors.toList()), b -> beautyJson(b, r.user)));
        on("appHome/albumRankingList", r -> rows(albums.stream().sorted(Comparator.comparingInt((Album a) -> -count("C", a.id))
                .thenComparingInt(a -> a.id)).collect(Collectors.toList()), a -> albumJson(a, r.user)));

        // likes and collections (pictures, videos and albums share the id space)
        on("appHome/favoritePictures", r -> {
            User u = me(r);
            String mid = r.s("mid");
            int type = r.i("type", 0);
            if (type != 1 && type != 2) throw new Fail("参数错误");
            if (mid == null || (find(pictures, p -> p.id, mid) == null && find(videos, v -> v.id, mid) == null
                    && find(albums, a -> a.id, mid) == null)) throw new Fail("资源不存在");
            int id = Integer.parseInt(mid);
            boolean on = toggle(u, type == 1 ? "L" : "C", id);
            r.msg = type == 1 ? (on ? "点赞成功" : "已取消点赞") : (on ? "收藏成功" : "已取消收藏");
            if (!"GET".equals(r.method)) return on ? "1" : "0";
            return m("id", id, "good", has(u, "L", id), "favorites", has(u, "C", id), "whether", has(u, "C", id), "collectStatus", has(u, "C", id));
        });
        on("appHome/favoriteAlbum", r -> {
            User u = me(r);
            Album a = find(albums, x -> x.id, r.s("cid"));
            if (a == null) throw new Fail("专辑不存在");
            r.msg = toggle(u, "C", a.id) ? "收藏成功" : "已取消收藏";
            return albumJson(a, u);
        });
        on("appHome/selectMyFavoritePicture", r -> page(r, rows(related("C", me(r).id, true).stream()
                .map(id -> find(pictures, p -> p.id, "" + id)).filter(p -> p != null).collect(Collectors.toList()), p -> picJson(p, r.user))));
        on("appHome/selectMyFavoriteAlbum", r -> page(r, rows(related("C", me(r).id, true).stream()
                .map(id -> find(albums, a -> a.id, "" + id)).filter(a -> a != null).collect(Collectors.toList()), a -> albumJson(a, r.user))));

        // video wallpapers
        on("dynamicImage/selectDynamicCategory", r -> page(r, rows(videoCategories, this::catJson)));
        on("dynamicImage/selectDynamicPicture", r -> page(r, rows(videos.stream()
                .filter(v -> String.valueOf(v.categoryId).equals(r.s("categoryId"))).collect(Collectors.toList()), v -> videoJson(v, r.user))));

        // forum
        on("post/selectPostCategory", r -> page(r, rows(postCategories, this::catJson)));
        on("post/postCategoryLinkageTopic", r -> rows(postCategories, c -> m("id", c.id, "categoryName", c.categoryName,
                "topic", rows(c.topic, t -> m("id", t.id, "sybjectName", t.sybjectName, "lcon", abs(t.lcon), "content", t.content)))));
        on("post/selectPostRecord", r -> {
            // The client sends a post category id here; a topic id is also understood.
            int id = r.i("topicId", 0);
            boolean isCat = find(postCategories, c -> c.id, "" + id) != null;
            return page(r, rows(postsWhere(p -> r.s("topicId") == null || (isCat ? topicCat.get(p.topicId) == id : p.topicId == id)),
                    p -> postJson(p, r.user)));
        });
        on("post/selectPostDetails", r -> {
            Post p = post(r.s("id"));
            List<Object> all = new ArrayList<>();
            all.add(mainFloor(p, r.user));
            for (Comment f : p.floors) all.add(floorJson(f));
            return page(r, all);
        });
        on("post/selectCommentReply", r -> {
            Comment f = floor(r.s("id"));
            return m("post", subJson(f), "sub_post_list", page(r, rows(f.subs, this::subJson)));
        });
        on("post/plusTotalLikes", r -> {
            User u = me(r);
            Post p = post(r.s("id"));
            if (!p.likes.remove(u.id)) p.likes.add(u.id);
            return m("id", p.id, "like", p.likes.contains(u.id), "totalLikes", "" + p.likes.size());
        });
        on("post/addPostPayment", r -> {
            User u = me(r);
            Post p = post(r.s("id"));
            if (p.uid == u.id) throw new Fail("自己发的帖子无需支付");
            if (p.gold == 0) throw new Fail("该帖子无需支付");
            if (!p.payers.contains(u.id)) {
                if (u.gold < p.gold) throw new Fail("金币不足");
                gold(u, -p.gold, "支付帖子");
                gold(user(p.uid), p.gold, "帖子收益");
                p.payers.add(u.id);
            }
            r.msg = "支付成功";
            return postJson(p, u);
        });
        on("post/selectMyPost", r -> page(r, rows(postsWhere(p -> p.uid == me(r).id), p -> postJson(p, r.user))));
        on("post/selectMyPaidPost", r -> page(r, rows(postsWhere(p -> p.payers.contains(me(r).id)), p -> postJson(p, r.user))));
        on("post/selectMyReply", r -> {
            User u = me(r);
            if (r.i("pagesize", 1) == 1) unread.remove(u.id);
            return page(r, replies.getOrDefault(u.id, new ArrayList<>()));
        });
        on("post/selectPostGoldConis", r -> postGold);
        on("post/addPost", r -> {
            User u = me(r);
            Topic t = topics.get(r.i("topicId", 0));
            if (t == null) throw new Fail("请选择话题");
            List<Media> images = mediaList(r.s("imageUrl")), video = mediaList(r.s("videoUrl"));
            if (r.s("content") == null && images.isEmpty() && video.isEmpty()) throw new Fail("内容不能为空");
            Post p = new Post();
            p.id = posts.stream().mapToInt(x -> x.id).max().orElse(900) + 1;
            p.uid = u.id; p.topicId = t.id; p.text = r.s("content") == null ? "" : r.s("content"); p.images = images;
            p.video = video.isEmpty() ? null : video.get(0).key;
            p.time = System.currentTimeMillis();
            if (r.i("inprinciple", 0) == 1) {
                p.goldId = r.s("goldId") != null ? r.s("goldId") : "1";
                p.gold = goldOption(p.goldId);
            }
            posts.add(p);
            act(u, "post");
            r.msg = "发布成功";
            return postJson(p, u);
        });
        on("post/addOneLevelComment", r -> {
            User u = me(r);
            Post p = post(r.s("postId"));
            List<Media> images = mediaList(r.s("imageUrl"));
            if (r.s("content") == null && images.isEmpty()) throw new Fail("内容不能为空");
            Comment c = addFloor(p, u.id, r.s("content"), images);
            act(u, "comment");
            r.msg = "回复成功";
            return floorJson(c);
        });
        on("post/addTwoLevelComment", r -> {
            User u = me(r);
            Comment f = floor(r.s("cid"));
            if (r.s("content") == null) throw new Fail("内容不能为空");
            Comment to = r.s("pid") == null ? null : f.subs.stream().filter(s -> String.valueOf(s.id).equals(r.s("pid"))).findFirst().orElse(null);
            addSub(f, u.id, to, r.s("content"));
            act(u, "comment");
            r.msg = "回复成功";
            return subPost(f);
        });
    }
}
