/*
 * Stand-in for the app's HTTP backend, which cannot be had here: sign-up orders and the wallet.
 * Orders go toPay (or straight to toAudit/toJoin when free), are paid through WeChat Pay (whose
 * payment notice only a test can give, through StubServer.markPaidForTest), refunded by the event's
 * refund policy, checked in by the organiser's scan or the member's sign-in, then rated. Paid orders
 * earn the organiser (less the service rate) and the buyer's inviters (royalty); the money waits
 * until the check-in, then joins the balance, from which members withdraw.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import stubserver.Events.Event;
import stubserver.Members.Member;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.cents;
import static stubserver.StubServer.map;
import static stubserver.StubServer.money;
import static stubserver.StubServer.now;

class Orders {
    private final StubServer server;
    final Map<String, Order> byNo = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    private int seq;

    static class Order {
        String orderNo;
        String eventId;
        String personId;
        String sharerId;
        long price;
        String state;
        String orderTime = now();
        String payTime = "";
        String joinTime = "";
        String refundTime = "";
        String refundPrice = "";
        String remark = "";
        String rate;
        String rateContent;
        String rateTime;
    }

    /** One line of a member's money: event income, royalty, or a withdrawal (negative). */
    static class Record {
        String personId;
        String type;
        String title;
        String orderNo = "";
        String level = "";
        String way = "";
        String state;
        long amount;
        String time = now();
    }

    Orders(StubServer server) {
        this.server = server;
    }

    void routes() {
        server.route("api/activity/createActivityOrder", this::create);
        server.route("api/activity/getWxPayConfig", this::payConfig);
        server.route("api/activity/getPayStatus", c -> {
            if (mine(c, c.need("orderNo")).payTime.isEmpty()) {
                throw new Fail("订单未支付");
            }
            return map();
        });
        server.route("api/activity/refundActivityOrder", this::refund);
        server.route("api/activity/checkActivityOrder", c -> {
            toJoinOfMyEvent(c);
            return null;
        });
        server.route("api/activity/joinActivityOrder", c -> {
            complete(toJoinOfMyEvent(c));
            return null;
        });
        server.route("api/activity/signInActivityOrder", c -> {
            Order o = mine(c, c.need("orderNo"));
            if (!o.state.equals("toJoin")) {
                throw new Fail("该订单不能签到");
            }
            complete(o);
            return null;
        });
        server.route("api/activity/rateActivityOrder", this::rate);
        server.route("api/activity/getActivityOrderDetail", this::detail);
        server.route("api/member/getMemberBalance", this::balance);
        server.route("api/member/getMemberBalanceDetails", this::balanceDetails);
        server.route("api/member/balanceWithdraw", this::withdraw);
        server.route("api/member/getMemberRoyaltyOrderList", this::royaltyOrders);
    }

    static boolean holdsPlace(Order o) {
        return !o.state.equals("refund");
    }

    List<Order> of(Event e) {
        List<Order> list = new ArrayList<>();
        for (Order o : byNo.values()) {
            if (o.eventId.equals(e.id)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The member's last order of an event, or null. */
    Order latest(Event e, Member m) {
        Order last = null;
        for (Order o : of(e)) {
            if (o.personId.equals(m.personId)) {
                last = o;
            }
        }
        return last;
    }

    /** The member's orders, the latest first. */
    List<Order> mine(Member m) {
        List<Order> list = new ArrayList<>();
        for (Order o : byNo.values()) {
            if (o.personId.equals(m.personId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    private Order get(String orderNo) throws Fail {
        Order o = byNo.get(orderNo);
        if (o == null) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private Order mine(Call c, String orderNo) throws Fail {
        Order o = get(orderNo);
        if (!o.personId.equals(c.me().personId)) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private Event event(Order o) {
        return server.events.byId.get(o.eventId);
    }

    private Object create(Call c) throws Fail {
        Member me = c.me();
        Event e = server.events.get(c.need("id"));
        if (!me.auth) {
            throw new Fail("请先完成实名认证");
        }
        Order last = latest(e, me);
        if (last != null && holdsPlace(last)) {
            throw new Fail("您已报名该活动");
        }
        if (!server.events.mayApply(e, me)) {
            throw new Fail("该活动当前不可报名");
        }
        Order o = new Order();
        o.orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq);
        o.eventId = e.id;
        o.personId = me.personId;
        o.sharerId = server.members.byId.containsKey(c.str("personId")) && !c.str("personId").equals(me.personId) ? c.str("personId") : "";
        o.price = cents(e.f.price);
        byNo.put(o.orderNo, o);
        if (o.price > 0) {
            o.state = "toPay";
        } else {
            admit(o);
        }
        return map("needPay", o.price > 0, "orderNo", o.orderNo);
    }

    /** A free or paid sign-up: waits for the organiser unless the event admits automatically. */
    private void admit(Order o) {
        Event e = event(o);
        o.state = "auto".equals(e.f.auditMode) ? "toJoin" : "toAudit";
        server.notices.add(e.publisherId, "event", "新的报名",
                Members.name(server.members.byId.get(o.personId)) + "报名了《" + e.f.title + "》", "apply", e.id, o.orderNo);
    }

    /** WeChat's payment notice: the order is paid, and its money is owed to the organiser and the inviters. */
    void paid(String orderNo) {
        Order o = byNo.get(orderNo);
        if (o == null || !o.state.equals("toPay")) {
            throw new IllegalStateException("no unpaid order " + orderNo);
        }
        o.payTime = now();
        admit(o);
        Event e = event(o);
        earn(e.publisherId, "event", "活动收入：《" + e.f.title + "》", o, "",
                o.price - server.percentOf(o.price, "basic", "serviceRate"));
        Member buyer = server.members.byId.get(o.personId);
        String first = !o.sharerId.isEmpty() ? o.sharerId : buyer.inviter;
        if (!first.isEmpty()) {
            earn(first, "royalty", "分享佣金：《" + e.f.title + "》", o, "first", server.percentOf(o.price, "royaltyRate", "first"));
            String second = server.members.byId.get(first).inviter;
            if (!second.isEmpty()) {
                earn(second, "royalty", "分享佣金：《" + e.f.title + "》", o, "second", server.percentOf(o.price, "royaltyRate", "second"));
            }
        }
    }

    private void earn(String personId, String type, String title, Order o, String level, long amount) {
        Record r = new Record();
        r.personId = personId;
        r.type = type;
        r.title = title;
        r.orderNo = o.orderNo;
        r.level = level;
        r.state = "settle";
        r.amount = amount;
        records.add(r);
    }

    private Object payConfig(Call c) throws Fail {
        Order o = mine(c, c.need("orderNo"));
        if (!o.state.equals("toPay")) {
            throw new Fail("该订单无需支付");
        }
        JsonObject pay = server.seed.getAsJsonObject("wechatPay");
        Map<String, Object> params = map("partnerId", pay.get("partnerId").getAsString(), "prepayId", "wx" + o.orderNo,
                "nonceStr", Long.toHexString(StubServer.RANDOM.nextLong()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = "appid=" + pay.get("appId").getAsString() + "&noncestr=" + params.get("nonceStr") + "&package=Sign=WXPay"
                + "&partnerid=" + params.get("partnerId") + "&prepayid=" + params.get("prepayId")
                + "&timestamp=" + params.get("timeStamp") + "&key=" + pay.get("key").getAsString();
        params.put("paySign", md5(signed).toUpperCase());
        return params;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Refunds in full while the event's refund policy allows (its "hours" before the start), else nothing. */
    private Object refund(Call c) throws Fail {
        Order o = mine(c, c.need("orderNo"));
        if (!List.of("toPay", "toAudit", "toJoin").contains(o.state)) {
            throw new Fail("该订单不能退票");
        }
        Event e = event(o);
        int hours = server.events.refundOption(e.f.refundType).get("hours").getAsInt();
        boolean full = hours >= 0 && !LocalDateTime.now().isAfter(StubServer.time(e.f.startTime).minusHours(hours));
        close(o, full, o.payTime.isEmpty() ? "未支付，已取消" : full ? "按退款政策全额退款" : "已过退款期限，不予退款");
        server.notices.add(e.publisherId, "event", "退票", Members.name(c.viewer) + "退出了《" + e.f.title + "》", "apply", e.id, o.orderNo);
        return null;
    }

    /** Refunds every live order of a delisted event in full. */
    void closeAll(Event e, String remark) {
        for (Order o : of(e)) {
            if (List.of("toPay", "toAudit", "toJoin").contains(o.state)) {
                close(o, true, remark);
                server.notices.add(o.personId, "event", "活动已下架", "《" + e.f.title + "》" + remark, "publish", e.id, o.orderNo);
            }
        }
    }

    private void close(Order o, boolean full, String remark) {
        o.state = "refund";
        o.refundTime = now();
        o.remark = remark;
        if (!o.payTime.isEmpty()) {
            o.refundPrice = money(full ? o.price : 0);
            records.removeIf(r -> full && r.orderNo.equals(o.orderNo));
            settle(o);
        }
    }

    private Order toJoinOfMyEvent(Call c) throws Fail {
        Order o = get(c.need("orderNo"));
        if (!event(o).publisherId.equals(c.me().personId)) {
            throw new Fail("不是您发布的活动的订单");
        }
        if (!o.state.equals("toJoin")) {
            throw new Fail("该订单不是待参加状态");
        }
        return o;
    }

    /** Checked in: the order's money is settled into the balances. */
    private void complete(Order o) {
        o.state = "toRate";
        o.joinTime = now();
        settle(o);
    }

    /** The order's money joins the balances. */
    private void settle(Order o) {
        for (Record r : records) {
            if (r.orderNo.equals(o.orderNo)) {
                r.state = "settled";
            }
        }
    }

    private Object rate(Call c) throws Fail {
        Order o = mine(c, c.need("orderNo"));
        double rate = Double.parseDouble(c.need("rate"));
        if (!o.state.equals("toRate") || !o.eventId.equals(c.need("id"))) {
            throw new Fail("该订单不能评价");
        }
        if (rate < 1 || rate > 5) {
            throw new Fail("请输入评分");
        }
        o.state = "rated";
        o.rate = c.str("rate");
        o.rateContent = c.need("content");
        o.rateTime = now();
        return null;
    }

    /** An order as its buyer or the event's organiser sees it. */
    private Object detail(Call c) throws Fail {
        Member me = c.me();
        Order o = get(c.need("orderNo"));
        Event e = event(o);
        boolean isPublisher = e.publisherId.equals(me.personId);
        if (!isPublisher && !o.personId.equals(me.personId)) {
            throw new Fail("订单不存在");
        }
        Member buyer = server.members.byId.get(o.personId);
        return map("event", map("id", e.id, "isPublisher", isPublisher, "cover", e.f.cover.get(0), "title", e.f.title,
                        "timeDisplay", Events.timeDisplay(e), "isNational", e.f.range.equals("yes"), "cityName", e.cityName,
                        "address", e.f.address, "orderNo", o.orderNo, "orderState", o.state),
                "apply", map("personId", buyer.personId, "avatar", buyer.avatar, "nickname", buyer.nickname,
                        "orderState", o.state, "phone", buyer.phone, "price", money(o.price), "orderTime", o.orderTime,
                        "payTime", o.payTime, "joinTime", o.joinTime, "refundTime", o.refundTime,
                        "refundPrice", o.refundPrice, "audit", map("remark", o.remark)));
    }

    private long sum(Member m, String type, String state) {
        long sum = 0;
        for (Record r : records) {
            if (r.personId.equals(m.personId) && r.type.equals(type) && (state == null || r.state.equals(state))) {
                sum += r.amount;
            }
        }
        return sum;
    }

    private long balanceOf(Member m) {
        return sum(m, "event", "settled") + sum(m, "royalty", "settled") + sum(m, "withdraw", null);
    }

    private Object balance(Call c) throws Fail {
        Member me = c.me();
        return map("balance", money(balanceOf(me)),
                "settle", money(sum(me, "event", "settle") + sum(me, "royalty", "settle")),
                "eventSettle", money(sum(me, "event", "settle")), "royaltySettle", money(sum(me, "royalty", "settle")),
                "total", money(sum(me, "event", null) + sum(me, "royalty", null)));
    }

    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals("all") || filter.equals(value);
    }

    private Object balanceDetails(Call c) throws Fail {
        Member me = c.me();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record r : records) {
            if (r.personId.equals(me.personId) && any(c.str("type"), r.type) && r.time.startsWith(c.str("time"))
                    && any(c.str("state"), r.state) && any(c.str("level"), r.level) && any(c.str("way"), r.way)) {
                rows.add(0, map("title", r.title, "amount", (r.amount > 0 ? "+" : "") + money(r.amount), "time", r.time,
                        "level", r.level, "state", r.state, "type", r.type));
            }
        }
        return c.page(rows);
    }

    private Object withdraw(Call c) throws Fail {
        Member me = c.me();
        String way = c.need("way");
        long amount = cents(c.need("amount"));
        JsonObject limits = server.seed.getAsJsonObject("withdraw");
        if (!way.equals("wechat") && !way.equals("offline")) {
            throw new Fail("请选择到账账户");
        }
        if (way.equals("wechat") && me.openid.isEmpty()) {
            throw new Fail("请先绑定本人微信账号后方可提现到微信钱包");
        }
        if (!me.auth || !me.realName.equals(c.str("realName"))) {
            throw new Fail("请先完成实名认证");
        }
        if (amount > balanceOf(me)) {
            throw new Fail("输入金额超过余额");
        }
        if (amount < cents(limits.get("min").getAsString())) {
            throw new Fail("单次提现需要" + limits.get("min").getAsString() + "元起");
        }
        if (amount > cents(limits.get("max").getAsString())) {
            throw new Fail("单次提现不能超过" + limits.get("max").getAsString() + "元");
        }
        Record r = new Record();
        r.personId = me.personId;
        r.type = "withdraw";
        r.title = way.equals("wechat") ? "提现到微信钱包" : "线下提现";
        r.way = way;
        r.state = "settle";
        r.amount = -amount;
        records.add(r);
        return null;
    }

    /** Orders that earned me a royalty: todo until the buyer checks in, then complete. */
    private Object royaltyOrders(Call c) throws Fail {
        Member me = c.me();
        String type = c.str("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record r : records) {
            Order o = byNo.get(r.orderNo);
            if (!r.personId.equals(me.personId) || !r.type.equals("royalty") || !r.time.startsWith(c.str("date"))
                    || type.equals("todo") && !r.state.equals("settle") || type.equals("complete") && !r.state.equals("settled")) {
                continue;
            }
            Event e = event(o);
            Member buyer = server.members.byId.get(o.personId);
            if (buyer.nickname.contains(c.str("keyWord")) || e.f.title.contains(c.str("keyWord"))) {
                rows.add(0, map("id", e.id, "avatar", buyer.avatar, "nickname", buyer.nickname, "orderState", o.state,
                        "level", r.level, "amount", money(r.amount), "cover", e.f.cover.get(0), "title", e.f.title,
                        "timeDisplay", Events.timeDisplay(e), "isNational", e.f.range.equals("yes"), "cityName", e.cityName,
                        "address", e.f.address, "distance", StubServer.distance(c.lat(), c.lng(), e.f.latitude, e.f.longitude)));
            }
        }
        return c.page(rows);
    }
}
