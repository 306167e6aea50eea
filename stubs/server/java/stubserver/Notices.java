/*
 * Stand-in for the app's HTTP backend, which cannot be had here: notices. New followers ("friend")
 * and event notices ("event", of type publish or apply), their unread counts, and reading one or all.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.map;
import static stubserver.StubServer.now;

class Notices {
    private final StubServer server;
    private final List<Notice> list = new ArrayList<>();

    static class Notice {
        String id;
        String personId;
        String kind;
        String title;
        String content;
        String time = now();
        String type;
        String eventId;
        String orderNo;
        boolean read;
    }

    Notices(StubServer server) {
        this.server = server;
    }

    void routes() {
        server.route("api/member/getMemberNoticeMessageList", c -> {
            Members.Member me = c.me();
            return map("friend", summary(me, "friend"), "event", summary(me, "event"));
        });
        server.route("api/member/getMemberActivityNoticeMessageList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice n : mine(c.me(), "event")) {
                rows.add(map("id", n.id, "title", n.title, "content", n.content, "time", n.time, "isRead", n.read,
                        "type", n.type, "eventId", n.eventId, "orderNo", n.orderNo));
            }
            return c.page(rows);
        });
        server.route("api/member/readMemberNoticeMessage", this::read);
    }

    void add(String personId, String kind, String title, String content, String type, String eventId, String orderNo) {
        Notice n = new Notice();
        n.id = String.valueOf(list.size() + 1);
        n.personId = personId;
        n.kind = kind;
        n.title = title;
        n.content = content;
        n.type = type;
        n.eventId = eventId;
        n.orderNo = orderNo;
        list.add(n);
    }

    /** A member's notices of one kind, the latest first. */
    private List<Notice> mine(Members.Member me, String kind) {
        List<Notice> mine = new ArrayList<>();
        for (Notice n : list) {
            if (n.personId.equals(me.personId) && n.kind.equals(kind)) {
                mine.add(0, n);
            }
        }
        return mine;
    }

    private Map<String, Object> summary(Members.Member me, String kind) {
        List<Notice> mine = mine(me, kind);
        return map("title", mine.isEmpty() ? "" : mine.get(0).title, "unread", (int) mine.stream().filter(n -> !n.read).count());
    }

    /** Reads one notice by id, or every notice of the kind when id is empty. */
    private Object read(Call c) throws Fail {
        String id = c.str("id");
        boolean found = false;
        for (Notice n : mine(c.me(), c.need("type"))) {
            if (id.isEmpty() || n.id.equals(id)) {
                n.read = true;
                found = true;
            }
        }
        if (!found && !id.isEmpty()) {
            throw new Fail("消息不存在");
        }
        return null;
    }
}
