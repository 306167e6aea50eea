/*
 * Stand-in for the app's HTTP backend, which cannot be had here: members. SMS codes, the three
 * logins and tokens, the profile, real-name verification, WeChat binding, follows (friend = both
 * ways), nearby members, invitees, the invite code picture and feedback.
 */
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.map;
import static stubserver.StubServer.now;

class Members {
    private final StubServer server;
    final Map<String, Member> byId = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextId = 10001;

    static class Member {
        String personId;
        String phone = "";
        String nickname = "";
        String avatar = "";
        String tag = "";
        String city = "";
        String openid = "";
        String inviter = "";
        String joinTime = now();
        boolean auth;
        String realName = "";
        String idCard = "";
        List<String> authImages = new ArrayList<>();
        Double lat;
        Double lng;
        /** personId followed → when. */
        final Map<String, String> follows = new LinkedHashMap<>();
        final Set<String> collects = new LinkedHashSet<>();
    }

    Members(StubServer server) {
        this.server = server;
    }

    void routes() {
        server.route("api/member/verCode", this::sendCode);
        server.route("api/member/phoneCodeLogin", c -> {
            String phone = c.need("phone");
            checkCode(phone, c.str("code"));
            return login(byPhone(phone), phone, "", c.str("personId"));
        });
        server.route("api/member/phoneOneClickLogin", c -> {
            String phone = c.need("token");
            return login(byPhone(phone), phone, "", "");
        });
        server.route("api/member/wxLoginOrRegister", c -> {
            String openid = openid(c.need("code"));
            Member m = byId.values().stream().filter(x -> x.openid.equals(openid)).findFirst().orElse(null);
            return login(m, "", openid, c.str("personId"));
        });
        server.route("api/member/logout", c -> {
            c.me();
            tokens.remove(c.token);
            return null;
        });
        server.route("api/member/getMemberInfo", c -> userInfo(c.me()));
        server.route("api/member/updateMemberInfo", this::update);
        server.route("api/member/idCardRealNameAuth", this::realNameAuth);
        server.route("api/member/bindOrUnBindWx", this::bindWechat);
        server.route("api/member/updateMemberConcern", this::follow);
        server.route("api/member/getFriendOrFollowOrFansList", this::followList);
        server.route("api/member/getMemberFansList", this::fansList);
        server.route("api/member/getMemberListByLongAndLat", this::nearby);
        server.route("api/member/getMemberInfoByPersonId", this::profile);
        server.route("api/member/getWxAppletCode", c -> map("sharePic",
                server.qr("invite-" + c.me().personId + ".png", "pages/welcome?personId=" + c.me().personId)));
        server.route("api/member/getMemberInviterList", this::invitees);
        server.route("api/member/saveMemberFeedback", c -> {
            c.me();
            if (!c.str("eventId").isEmpty()) {
                server.events.get(c.str("eventId"));
            }
            feedback.add(map("personId", c.viewer.personId, "eventId", c.str("eventId"), "category", c.need("category"),
                    "desc", c.need("desc"), "pic", c.str("pic"), "contactPerson", c.need("contactPerson"),
                    "contact", c.need("contact"), "time", now()));
            return null;
        });
    }

    Member byToken(String token) {
        return token == null ? null : byId.get(tokens.get(token));
    }

    Member get(String personId) throws Fail {
        Member m = byId.get(personId);
        if (m == null) {
            throw new Fail("用户不存在");
        }
        return m;
    }

    private Member byPhone(String phone) {
        return byId.values().stream().filter(m -> m.phone.equals(phone)).findFirst().orElse(null);
    }

    private Object sendCode(Call c) throws Fail {
        String phone = c.need("phone");
        String code = String.format("%06d", StubServer.RANDOM.nextInt(1000000));
        codes.put(phone, code);
        // No text message is sent here: the code is only printed to standard output, whereas the
        // real backend has to get it to the phone before a member can log in with it.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, String code) throws Fail {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    /** A stable WeChat identity for the authorisation code WeChat hands the app. */
    private static String openid(String code) {
        try {
            // The openid is worked out from the authorisation code alone, with no call to WeChat.
            // WeChat hands out a new code for each authorisation and maps every one of them to the
            // same openid for one user. Here, a second authorisation with a new code gives a
            // different openid, so it logs in or binds a different member.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("o");
            for (int i = 0; i < 12; i++) {
                sb.append(String.format("%02x", hash[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a member in, registering a new one first (with its inviter) when there is none. */
    private Object login(Member m, String phone, String openid, String inviter) {
        if (m == null) {
            m = new Member();
            m.personId = String.valueOf(nextId++);
            m.phone = phone;
            m.openid = openid;
            m.inviter = byId.containsKey(inviter) ? inviter : "";
            byId.put(m.personId, m);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.personId);
        return map("token", token);
    }

    private Object userInfo(Member m) {
        return map("personId", m.personId, "nickname", m.nickname, "avatar", m.avatar, "phone", m.phone,
                "tag", tags(m), "isAuth", m.auth, "realName", m.realName, "idCard", m.idCard,
                "genderName", gender(m).isEmpty() ? "" : gender(m).equals("male") ? "男" : "女",
                "birthday", birthday(m), "isBindWechat", !m.openid.isEmpty());
    }

    /** The member's tags as [{id,name}], names from the seed's tag list. */
    List<Map<String, Object>> tags(Member m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : m.tag.split(",")) {
            String name = tagName(id);
            if (name != null) {
                list.add(map("id", id, "name", name));
            }
        }
        return list;
    }

    String tagName(String id) {
        for (JsonElement category : server.seed.getAsJsonArray("tags")) {
            for (JsonElement option : category.getAsJsonObject().getAsJsonArray("option")) {
                if (option.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return option.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }

    /** "male" or "female" from the ID number's 17th digit; "" before real-name verification. */
    static String gender(Member m) {
        return m.idCard.isEmpty() ? "" : (m.idCard.charAt(16) - '0') % 2 == 1 ? "male" : "female";
    }

    /** yyyy-MM-dd from the ID number's digits 7 to 14. */
    static String birthday(Member m) {
        return m.idCard.isEmpty() ? "" : m.idCard.substring(6, 10) + "-" + m.idCard.substring(10, 12) + "-" + m.idCard.substring(12, 14);
    }

    static String age(Member m) {
        return m.idCard.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday(m)), LocalDate.now()).getYears());
    }

    private Object update(Call c) throws Fail {
        Member m = c.me();
        if (c.form.containsKey("phone")) {
            String phone = c.need("phone");
            checkCode(phone, c.str("sms"));
            Member other = byPhone(phone);
            if (other != null && other != m) {
                throw new Fail("该手机号已被其他账号使用");
            }
            m.phone = phone;
        }
        if (c.form.containsKey("avatar")) {
            m.avatar = c.need("avatar");
        }
        if (c.form.containsKey("nickname")) {
            m.nickname = c.need("nickname");
        }
        if (c.form.containsKey("tag")) {
            String[] ids = c.need("tag").split(",");
            if (ids.length > 6) {
                throw new Fail("最多只能选6个");
            }
            for (String id : ids) {
                if (tagName(id) == null) {
                    throw new Fail("标签不存在：" + id);
                }
            }
            m.tag = c.str("tag");
        }
        if (c.form.containsKey("city")) {
            m.city = c.need("city");
        }
        return null;
    }

    /**
     * Takes the three photos, which must have been uploaded here. Reading the card is beyond this
     * stand-in: the holder's name is taken as the nickname and the ID number is made from the
     * personId, with a valid birth date and check digit, so gender, birthday and age follow from it.
     */
    private Object realNameAuth(Call c) throws Fail {
        Member m = c.me();
        if (m.auth) {
            throw new Fail("已完成实名认证");
        }
        for (String key : new String[]{"personImage", "frontImage", "backImage"}) {
            if (!server.isFile(c.str(key))) {
                throw new Fail("请上传照片：" + key);
            }
            m.authImages.add(c.str(key));
        }
        int n = Integer.parseInt(m.personId);
        String body = "110101" + LocalDate.of(1980, 1, 1).plusDays(n * 97L % 9000).toString().replace("-", "")
                + String.format("%03d", n % 1000);
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        m.idCard = body + "10X98765432".charAt(sum % 11);
        m.realName = m.nickname;
        m.auth = true;
        return null;
    }

    private Object bindWechat(Call c) throws Fail {
        Member m = c.me();
        if (c.str("code").isEmpty()) {
            if (m.openid.isEmpty()) {
                throw new Fail("未绑定微信");
            }
            m.openid = "";
            return null;
        }
        String openid = openid(c.str("code"));
        if (byId.values().stream().anyMatch(x -> x != m && x.openid.equals(openid))) {
            throw new Fail("该微信已绑定其他账号");
        }
        m.openid = openid;
        return null;
    }

    boolean follows(Member a, Member b) {
        return a != null && b != null && a.follows.containsKey(b.personId);
    }

    boolean friends(Member a, Member b) {
        return follows(a, b) && follows(b, a);
    }

    private Object follow(Call c) throws Fail {
        Member me = c.me();
        Member target = get(c.need("id"));
        if (target == me) {
            throw new Fail("不能关注自己");
        }
        if (me.follows.remove(target.personId) == null) {
            me.follows.put(target.personId, now());
            server.notices.add(target.personId, "friend", name(me) + "关注了你",
                    "", "", "", "");
        }
        return null;
    }

    List<Member> fans(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member x : byId.values()) {
            if (follows(x, m)) {
                list.add(x);
            }
        }
        return list;
    }

    private Object followList(Call c) throws Fail {
        Member me = c.me();
        String type = c.need("type");
        Set<String> exclude = new HashSet<>(List.of(c.str("exclude").split(",")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member x : byId.values()) {
            boolean match = type.equals("follow") ? follows(me, x) : type.equals("fans") ? follows(x, me) : friends(me, x);
            if (match && !exclude.contains(x.personId) && x.nickname.contains(c.str("keyWord"))) {
                rows.add(map("personId", x.personId, "avatar", x.avatar, "nickname", x.nickname, "type", type,
                        "isFollow", follows(me, x)));
            }
        }
        return c.page(rows);
    }

    /** My followers, the latest first, with when they followed. */
    private Object fansList(Call c) throws Fail {
        Member me = c.me();
        List<Member> fans = fans(me);
        fans.sort(Comparator.comparing((Member x) -> x.follows.get(me.personId)).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member x : fans) {
            rows.add(map("personId", x.personId, "avatar", x.avatar, "nickname", x.nickname,
                    "time", x.follows.get(me.personId), "isFollow", follows(me, x)));
        }
        return c.page(rows);
    }

    /** Other members whose last known position is known, the nearest first. */
    private Object nearby(Call c) throws Fail {
        Member me = c.me();
        double lat = Double.parseDouble(c.need("latitude"));
        double lng = Double.parseDouble(c.need("longitude"));
        List<Member> near = new ArrayList<>();
        for (Member x : byId.values()) {
            if (x != me && x.lat != null) {
                near.add(x);
            }
        }
        near.sort(Comparator.comparingDouble(x -> StubServer.metres(lat, lng, x.lat, x.lng)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member x : near) {
            rows.add(map("personId", x.personId, "avatar", x.avatar, "nickname", x.nickname,
                    "distance", StubServer.distance(lat, lng, x.lat, x.lng), "isAuth", x.auth,
                    "gender", gender(x), "age", age(x), "tag", tags(x)));
        }
        return c.page(rows);
    }

    /** One answer for both beans read from this path: the counts of My, and the profile page. */
    private Object profile(Call c) throws Fail {
        Member me = c.me();
        Member m = get(c.str("personId").isEmpty() ? me.personId : c.str("personId"));
        int friends = 0;
        for (Member x : byId.values()) {
            friends += friends(m, x) ? 1 : 0;
        }
        return map("personId", m.personId, "avatar", m.avatar, "nickname", m.nickname, "phone", m.phone,
                "isFollow", follows(me, m), "isAuth", m.auth, "gender", gender(m), "age", age(m),
                "collect", String.valueOf(m.collects.size()), "friend", String.valueOf(friends),
                "follow", String.valueOf(m.follows.size()), "fans", String.valueOf(fans(m).size()),
                "events", String.valueOf(server.events.published(m).size()), "tag", tags(m),
                "circle", server.circle.media(m, me, 4));
    }

    /** The members someone invited (me when id is empty), each with how many they invited. */
    private Object invitees(Call c) throws Fail {
        Member me = c.me();
        String of = c.str("id").isEmpty() ? me.personId : get(c.str("id")).personId;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Member x : byId.values()) {
            if (x.inviter.equals(of) && (x.nickname.contains(c.str("keyWord")) || x.phone.contains(c.str("keyWord")))) {
                long invited = byId.values().stream().filter(y -> y.inviter.equals(x.personId)).count();
                rows.add(map("personId", x.personId, "avatar", x.avatar, "nickname", x.nickname,
                        "time", x.joinTime, "invite", String.valueOf(invited)));
            }
        }
        return c.page(rows);
    }

    /** For the chat kit's profile look-ups: {personId, nickname, avatar}. */
    Map<String, Object> brief(Member m) {
        return map("personId", m.personId, "nickname", m.nickname, "avatar", m.avatar);
    }

    static String name(Member m) {
        return m.nickname.isEmpty() ? m.personId : m.nickname;
    }
}
