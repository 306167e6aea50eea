/*
 * Stand-in for the app's HTTP backend, which cannot be had here: events. Publish and edit (with the
 * platform's review, automatic when auditMode is "auto"), the lists (recommend, search,
 * eventRecommend, collect, order, event, person), detail, collect, delist, applicants and ratings,
 * and the event chat group for the chat kit.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stubserver.Members.Member;
import stubserver.Orders.Order;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.map;
import static stubserver.StubServer.now;
import static stubserver.StubServer.time;

class Events {
    private final StubServer server;
    final Map<String, Event> byId = new LinkedHashMap<>();

    /** The fields of the app's PublishEventRequest. */
    static class Form {
        String id;
        List<String> cover;
        List<String> detail;
        String video;
        String videoCover;
        String title;
        String desc;
        String category;
        String address;
        double latitude;
        double longitude;
        String startTime;
        String endTime;
        String range;
        String refundType;
        String peopleLimit;
        String price;
        String deadline;
        String applyRange;
        String auditMode;
    }

    static class Event {
        String id;
        String publisherId;
        Form f;
        String state;
        String cityCode;
        String cityName;
        String publishTime;
        Map<String, Object> audit = map("remark", "", "time", "", "operater", "");
        Map<String, Object> delist = map("remark", "", "time", "", "operater", "");
    }

    Events(StubServer server) {
        this.server = server;
    }

    void routes() {
        server.route("api/activity/publishOrEditActivity", this::publish);
        server.route("api/activity/getActivityList", this::list);
        server.route("api/activity/getActivityDetail", this::detail);
        server.route("api/activity/collectOrUnCollectActivity", c -> {
            Member me = c.me();
            String id = get(c.need("id")).id;
            if (!me.collects.remove(id)) {
                me.collects.add(id);
            }
            return null;
        });
        server.route("api/activity/downActivity", this::delist);
        server.route("api/activity/getActivityEnterPersonList", this::applicants);
        server.route("api/activity/getActivityRateList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : server.orders.of(get(c.need("id")))) {
                if (o.rate != null) {
                    Member m = server.members.byId.get(o.personId);
                    rows.add(0, map("personId", m.personId, "avatar", m.avatar, "nickname", m.nickname,
                            "time", o.rateTime, "rate", o.rate, "content", o.rateContent));
                }
            }
            return c.page(rows);
        });
        server.route("api/member/getEmGroupListByMemberId", c -> {
            Member me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            Event e = byGroup(c.json.get("groupId").getAsString());
            if (e != null && groupMembers(e).contains(me)) {
                list.add(map("groupId", groupId(e), "groupName", e.f.title, "groupAvatar", e.f.cover.get(0)));
            }
            return list;
        });
        server.route("api/member/getMemberInfoBatch", c -> {
            c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            Event e = byGroup(c.json.get("groupId").getAsString());
            if (e != null) {
                for (Member m : groupMembers(e)) {
                    list.add(server.members.brief(m));
                }
            }
            return list;
        });
    }

    Event get(String id) throws Fail {
        Event e = byId.get(id);
        if (e == null) {
            throw new Fail("活动不存在");
        }
        return e;
    }

    /** The stored state, with "end" once a published event's end time has passed. */
    static String state(Event e) {
        return e.state.equals("publish") && LocalDateTime.now().isAfter(LocalDateTime.parse(e.f.endTime, StubServer.MINUTES))
                ? "end" : e.state;
    }

    int remaining(Event e) {
        return (e.f.peopleLimit.matches("\\d+") ? Integer.parseInt(e.f.peopleLimit) : 0) - (int) server.orders.of(e).stream().filter(Orders::holdsPlace).count();
    }

    /** Whether the event still takes sign-ups, the same for every viewer: published, before its deadline and not full. */
    boolean canApply(Event e) {
        return state(e).equals("publish") && LocalDateTime.now().isBefore(LocalDateTime.parse(e.f.deadline, StubServer.MINUTES))
                && remaining(e) > 0;
    }

    /** Whether this member may sign up: the event takes sign-ups, he is not its publisher and is in its range. */
    boolean mayApply(Event e, Member member) {
        Member publisher = server.members.byId.get(e.publisherId);
        return canApply(e) && member != publisher && (e.f.applyRange.equals("all")
                || e.f.applyRange.equals("fans") && server.members.follows(member, publisher)
                || e.f.applyRange.equals("friend") && server.members.friends(member, publisher));
    }

    /** A member's events that others can see. */
    List<Event> published(Member m) {
        List<Event> list = new ArrayList<>();
        for (Event e : byId.values()) {
            if (e.publisherId.equals(m.personId) && (state(e).equals("publish") || state(e).equals("end"))) {
                list.add(0, e);
            }
        }
        return list;
    }

    private Object publish(Call c) throws Fail {
        Member me = c.me();
        Form f = StubServer.GSON.fromJson(c.json, Form.class);
        for (java.lang.reflect.Field field : Form.class.getDeclaredFields()) {
            try {
                if (field.getType() == String.class && field.get(f) == null) {
                    field.set(f, "");
                }
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
        f.cover = f.cover == null ? List.of() : f.cover;
        f.detail = f.detail == null ? List.of() : f.detail;
        Event e = new Event();
        if (!f.id.isEmpty()) {
            e = get(f.id);
            if (!e.publisherId.equals(me.personId) || !(e.state.equals("toAudit") || e.state.equals("repulse"))) {
                throw new Fail("该活动不能编辑");
            }
        }
        String remark = review(f);
        if (f.id.isEmpty()) {
            e.id = String.valueOf(byId.size() + 1);
            e.publisherId = me.personId;
            byId.put(e.id, e);
        }
        f.id = e.id;
        e.f = f;
        JsonObject[] city = server.nearestCity(f.latitude, f.longitude);
        e.cityCode = city[1].get("id").getAsString();
        e.cityName = city[1].get("name").getAsString();
        e.publishTime = now();
        e.state = !remark.isEmpty() ? "repulse" : "auto".equals(f.auditMode) ? "publish" : "toAudit";
        if (!e.state.equals("toAudit")) {
            e.audit = map("remark", remark, "time", now(), "operater", "平台审核");
            server.notices.add(me.personId, "event", remark.isEmpty() ? "活动审核通过" : "活动审核未通过",
                    "《" + f.title + "》" + (remark.isEmpty() ? "已上架" : "：" + remark), "publish", e.id, "");
        }
        return null;
    }

    /** The platform's review of an event: "" when it passes, else the reason. */
    private String review(Form f) throws Fail {
        LocalDateTime start = time(f.startTime);
        LocalDateTime end = time(f.endTime);
        LocalDateTime deadline = time(f.deadline);
        long price = StubServer.cents(f.price);
        if (f.cover.isEmpty()) return "请上传活动图片";
        if (f.title.isEmpty() || f.desc.isEmpty()) return "请填写活动标题和内容";
        if (server.members.tagName(f.category) == null) return "活动类型不存在";
        if (!start.isBefore(end)) return "活动开始时间不能大于活动结束时间";
        if (deadline.isAfter(start)) return "报名截止时间不能大于活动开始时间";
        if (end.isBefore(LocalDateTime.now())) return "活动结束时间已过";
        if (!f.peopleLimit.matches("\\d+") || Integer.parseInt(f.peopleLimit) <= 0) return "活动人数需要大于0";
        if (price < 0) return "活动价格不能小于0";
        if (refundOption(f.refundType) == null) return "退款政策不存在";
        if (!f.range.equals("yes") && !f.range.equals("no")) return "活动范围有误";
        if (!List.of("all", "fans", "friend").contains(f.applyRange)) return "报名范围有误";
        return "";
    }

    JsonObject refundOption(String id) {
        for (JsonElement o : server.seed.getAsJsonObject("options").getAsJsonArray("refund")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private Object list(Call c) throws Fail {
        String type = c.need("type");
        Member viewer = List.of("collect", "order", "event").contains(type) ? c.me() : c.viewer;
        Event of = type.equals("eventRecommend") ? get(c.need("eventId")) : null;
        String keyWord = c.str("keyWord");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type.equals("order")) {
            for (Order o : server.orders.mine(viewer)) {
                if (c.str("orderState").equals("all") || o.state.equals(c.str("orderState"))) {
                    rows.add(row(byId.get(o.eventId), viewer, c, o));
                }
            }
            return c.page(rows);
        }
        List<Event> found = new ArrayList<>();
        for (Event e : byId.values()) {
            String state = state(e);
            boolean open = state.equals("publish");
            boolean match;
            switch (type) {
                case "recommend":
                    String tab = c.str("tab");
                    match = open && (tab.equals("national") ? e.f.range.equals("yes")
                            : tab.equals("local") ? e.cityCode.equals(c.str("city"))
                            : server.members.follows(viewer, server.members.byId.get(e.publisherId)));
                    break;
                case "search":
                    match = open && (e.cityCode.equals(c.str("city")) || e.f.range.equals("yes"))
                            && (c.str("category").isEmpty() || e.f.category.equals(c.str("category")))
                            && inRange(e, c.str("timeRange"));
                    break;
                case "eventRecommend":
                    match = open && e != of && e.f.category.equals(of.f.category);
                    break;
                case "collect":
                    match = viewer.collects.contains(e.id);
                    break;
                case "event":
                    match = e.publisherId.equals(viewer.personId)
                            && (c.str("eventState").equals("all") || state.equals(c.str("eventState")));
                    break;
                case "person":
                    match = e.publisherId.equals(c.need("personId")) && (open || state.equals("end"));
                    break;
                default:
                    throw new Fail("参数有误：type");
            }
            if (match && (e.f.title.contains(keyWord) || e.f.desc.contains(keyWord) || e.f.address.contains(keyWord))) {
                found.add(0, e);
            }
        }
        switch (c.str("sort")) {
            case "normal":
                found.sort(Comparator.comparing(e -> e.f.startTime));
                break;
            case "latest":
                found.sort(Comparator.comparing((Event e) -> e.publishTime).reversed());
                break;
            case "most":
                found.sort(Comparator.comparingInt((Event e) -> applied(e).size()).reversed());
                break;
            case "near":
                if (c.lat() != null && c.lng() != null) {
                    found.sort(Comparator.comparingDouble(e -> StubServer.metres(c.lat(), c.lng(), e.f.latitude, e.f.longitude)));
                }
                break;
            default:
        }
        for (Event e : found) {
            rows.add(row(e, viewer, c, viewer == null ? null : server.orders.latest(e, viewer)));
        }
        return c.page(rows);
    }

    /** Whether the event runs on some day of "yyyy-MM-dd~yyyy-MM-dd" ("" for any). */
    private static boolean inRange(Event e, String range) throws Fail {
        if (range.isEmpty()) {
            return true;
        }
        String[] days = range.split("~");
        return time(e.f.startTime).isBefore(time(days[1] + " 23:59").plusMinutes(1)) && !time(e.f.endTime).isBefore(time(days[0] + " 00:00"));
    }

    /** Orders that have signed up (paid or free, not refunded). */
    List<Order> applied(Event e) {
        List<Order> list = new ArrayList<>();
        for (Order o : server.orders.of(e)) {
            if (List.of("toAudit", "toJoin", "toRate", "rated").contains(o.state)) {
                list.add(o);
            }
        }
        return list;
    }

    private String place(Event e, Call c) {
        return StubServer.distance(c.lat(), c.lng(), e.f.latitude, e.f.longitude);
    }

    static String timeDisplay(Event e) {
        return e.f.startTime + " ~ " + e.f.endTime;
    }

    private Map<String, Object> row(Event e, Member viewer, Call c, Order order) {
        List<Map<String, Object>> people = new ArrayList<>();
        for (Order o : applied(e)) {
            Member m = server.members.byId.get(o.personId);
            people.add(map("personId", m.personId, "avatar", m.avatar, "nickname", m.nickname));
        }
        return map("id", e.id, "cover", e.f.cover.isEmpty() ? "" : e.f.cover.get(0), "title", e.f.title, "timeDisplay", timeDisplay(e),
                "isNational", e.f.range.equals("yes"), "cityName", e.cityName, "address", e.f.address,
                "distance", place(e, c), "eventState", state(e), "canApply", canApply(e),
                "isPublisher", viewer != null && e.publisherId.equals(viewer.personId),
                "orderNo", order == null ? "" : order.orderNo, "orderState", order == null ? "" : order.state,
                "applied", String.valueOf(people.size()), "appliedPeople", people.subList(0, Math.min(5, people.size())));
    }

    /** Events that are not open are seen only by their publisher and by those who signed up. */
    private Object detail(Call c) throws Fail {
        Event e = get(c.need("id"));
        Member viewer = c.viewer;
        Member publisher = server.members.byId.get(e.publisherId);
        Order order = viewer == null ? null : server.orders.latest(e, viewer);
        boolean isPublisher = publisher == viewer;
        if (!state(e).equals("publish") && !state(e).equals("end") && !isPublisher && order == null) {
            throw new Fail("活动不存在");
        }
        return map("isPublisher", isPublisher, "isAuth", viewer != null && viewer.auth, "groupId", groupId(e),
                "publisher", map("personId", publisher.personId, "avatar", publisher.avatar, "nickname", publisher.nickname,
                        "fans", String.valueOf(server.members.fans(publisher).size()),
                        "events", String.valueOf(published(publisher).size()),
                        "isFollow", server.members.follows(viewer, publisher)),
                "title", e.f.title, "desc", e.f.desc, "cover", e.f.cover, "detail", e.f.detail,
                "video", e.f.video, "videoCover", e.f.videoCover,
                "eventState", state(e), "canApply", canApply(e),
                "orderState", order == null ? "" : order.state, "orderNo", order == null ? "" : order.orderNo,
                "isCollect", viewer != null && viewer.collects.contains(e.id),
                "timeDisplay", timeDisplay(e), "isNational", e.f.range.equals("yes"), "cityName", e.cityName,
                "address", e.f.address, "distance", place(e, c), "latitude", e.f.latitude, "longitude", e.f.longitude,
                "price", StubServer.money(StubServer.cents(e.f.price)), "totalPeople", e.f.peopleLimit,
                "remainPeople", String.valueOf(remaining(e)), "audit", e.audit, "delist", e.delist,
                "category", e.f.category, "categoryName", Objects.toString(server.members.tagName(e.f.category), ""),
                "startTime", e.f.startTime, "endTime", e.f.endTime, "deadline", e.f.deadline,
                "range", e.f.range, "rangeName", e.f.range.equals("yes") ? "全国" : "同城",
                "refundType", e.f.refundType, "refundTypeName", refundOption(e.f.refundType) == null ? "" : refundOption(e.f.refundType).get("name").getAsString(),
                "peopleLimit", e.f.peopleLimit, "applyRange", e.f.applyRange,
                "applyRangeName", e.f.applyRange.equals("fans") ? "粉丝" : e.f.applyRange.equals("friend") ? "好友" : "所有人");
    }

    private Object delist(Call c) throws Fail {
        Member me = c.me();
        Event e = get(c.need("id"));
        if (!e.publisherId.equals(me.personId) || !state(e).equals("publish")) {
            throw new Fail("该活动不能下架");
        }
        String remark = c.need("remark");
        e.state = "delist";
        e.delist = map("remark", remark, "time", now(), "operater", Members.name(me));
        server.orders.closeAll(e, "活动已下架：" + remark);
        return null;
    }

    /** Sign-ups of an event; the publisher may filter by order state and sees phone numbers. */
    private Object applicants(Call c) throws Fail {
        Event e = get(c.need("id"));
        boolean isPublisher = c.viewer != null && e.publisherId.equals(c.viewer.personId);
        String state = isPublisher ? c.str("orderState") : "apply";
        List<Order> orders = state.equals("apply") ? applied(e) : server.orders.of(e);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : orders) {
            if (state.equals("apply") || state.equals("all") || o.state.equals(state)) {
                Member m = server.members.byId.get(o.personId);
                rows.add(0, map("personId", m.personId, "avatar", m.avatar, "nickname", m.nickname,
                        "orderTime", o.orderTime, "orderNo", o.orderNo, "phone", isPublisher ? m.phone : ""));
            }
        }
        return c.page(rows);
    }

    static String groupId(Event e) {
        return e.state.equals("toAudit") || e.state.equals("repulse") ? "" : "event" + e.id;
    }

    private Event byGroup(String groupId) {
        for (Event e : byId.values()) {
            if (groupId(e).equals(groupId)) {
                return e;
            }
        }
        return null;
    }

    /** The publisher and those whose sign-up is confirmed. */
    List<Member> groupMembers(Event e) {
        List<Member> list = new ArrayList<>();
        list.add(server.members.byId.get(e.publisherId));
        for (Order o : server.orders.of(e)) {
            if (List.of("toJoin", "toRate", "rated").contains(o.state)) {
                list.add(server.members.byId.get(o.personId));
            }
        }
        return list;
    }
}
