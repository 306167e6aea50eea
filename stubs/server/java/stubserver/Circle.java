/*
 * Stand-in for the app's HTTP backend, which cannot be had here: the circle feed. Posts with their
 * pictures or videos and who may see them (all, friend, part, exclude), likes, comments and replies,
 * and deleting.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Members.Member;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.map;
import static stubserver.StubServer.now;

class Circle {
    private final StubServer server;
    private final Map<String, Post> byId = new LinkedHashMap<>();
    private int nextId;
    private int nextComment;

    static class Post {
        String id;
        String personId;
        String msg;
        String view;
        String time = now();
        final List<Map<String, Object>> content = new ArrayList<>();
        final Set<String> ids = new HashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    Circle(StubServer server) {
        this.server = server;
    }

    void routes() {
        server.route("api/member/publishMemberTrends", this::publish);
        server.route("api/member/getMemberTrendsList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Post p : byId.values()) {
                if ((c.str("personId").isEmpty() || p.personId.equals(c.str("personId"))) && visible(p, c.viewer)) {
                    rows.add(0, row(p, c.viewer));
                }
            }
            return c.page(rows);
        });
        server.route("api/member/getMemberTrendsDetail", c -> {
            Post p = get(c.need("id"), c.viewer);
            Map<String, Object> detail = row(p, c.viewer);
            detail.put("isPublisher", c.viewer != null && p.personId.equals(c.viewer.personId));
            detail.put("isAuth", c.viewer != null && c.viewer.auth);
            detail.put("comment", p.comments);
            return detail;
        });
        server.route("api/member/updateMemberTrendsLike", c -> {
            Post p = get(c.need("id"), c.me());
            if (!p.likes.remove(c.viewer.personId)) {
                p.likes.add(c.viewer.personId);
            }
            return null;
        });
        server.route("api/member/updateMemberTrendsComment", this::comment);
        server.route("api/member/deleteMemberTrends", c -> {
            Post p = get(c.need("id"), c.me());
            if (!p.personId.equals(c.viewer.personId)) {
                throw new Fail("只能删除自己的趣友圈");
            }
            byId.remove(p.id);
            return null;
        });
    }

    /** A post the viewer may see; "4000" when it is gone. */
    private Post get(String id, Member viewer) throws Fail {
        Post p = byId.get(id);
        if (p == null || !visible(p, viewer)) {
            throw new Fail("4000", "该趣友圈已删除");
        }
        return p;
    }

    private boolean visible(Post p, Member viewer) {
        if (viewer != null && viewer.personId.equals(p.personId)) {
            return true;
        }
        switch (p.view) {
            case "friend":
                return server.members.friends(viewer, server.members.byId.get(p.personId));
            case "part":
                return viewer != null && p.ids.contains(viewer.personId);
            case "exclude":
                return viewer == null || !p.ids.contains(viewer.personId);
            default:
                return true;
        }
    }

    private Map<String, Object> row(Post p, Member viewer) {
        Member m = server.members.byId.get(p.personId);
        return map("id", p.id, "personId", m.personId, "avatar", m.avatar, "nickname", m.nickname, "time", p.time,
                "msg", p.msg, "content", p.content, "isLike", viewer != null && p.likes.contains(viewer.personId),
                "likeNum", String.valueOf(p.likes.size()), "commentNum", String.valueOf(p.comments.size()));
    }

    /** The first pictures or videos of a member's posts that the viewer may see, the latest first. */
    List<Map<String, Object>> media(Member m, Member viewer, int max) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Post> posts = new ArrayList<>(byId.values());
        for (int i = posts.size() - 1; i >= 0 && list.size() < max; i--) {
            Post p = posts.get(i);
            if (p.personId.equals(m.personId) && visible(p, viewer)) {
                list.addAll(p.content.subList(0, Math.min(p.content.size(), max - list.size())));
            }
        }
        return list;
    }

    private Object publish(Call c) throws Fail {
        Member me = c.me();
        JsonObject body = c.json;
        Post p = new Post();
        p.personId = me.personId;
        p.msg = body.has("msg") && !body.get("msg").isJsonNull() ? body.get("msg").getAsString() : "";
        p.view = body.has("view") && !body.get("view").isJsonNull() ? body.get("view").getAsString() : "";
        if (p.msg.isEmpty()) {
            throw new Fail("请输入内容");
        }
        if (body.has("content") && body.get("content").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("content")) {
                JsonObject item = e.getAsJsonObject();
                String type = item.has("type") ? item.get("type").getAsString() : "";
                String url = item.has("url") && !item.get("url").isJsonNull() ? item.get("url").getAsString() : "";
                if ((type.equals("image") || type.equals("video")) && !url.isEmpty()) {
                    String cover = item.has("cover") && !item.get("cover").isJsonNull() ? item.get("cover").getAsString() : url;
                    p.content.add(map("type", type, "cover", cover, "url", url));
                }
            }
        }
        if (p.content.isEmpty()) {
            throw new Fail("至少上传一张照片或视频");
        }
        if (!List.of("all", "friend", "part", "exclude").contains(p.view)) {
            throw new Fail("请选择谁可以看");
        }
        if (body.has("ids") && body.get("ids").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("ids")) {
                p.ids.add(e.getAsJsonObject().get("personId").getAsString());
            }
        }
        if ((p.view.equals("part") || p.view.equals("exclude")) && p.ids.isEmpty()) {
            throw new Fail("请选择好友");
        }
        p.id = String.valueOf(++nextId);
        byId.put(p.id, p);
        return null;
    }

    /** A comment, or with commentId a reply to that comment's author. */
    private Object comment(Call c) throws Fail {
        Member me = c.me();
        Post p = get(c.need("id"), me);
        Map<String, Object> reply = null;
        if (!c.str("commentId").isEmpty()) {
            for (Map<String, Object> comment : p.comments) {
                if (comment.get("id").equals(c.str("commentId"))) {
                    reply = map("personId", comment.get("personId"), "nickname", comment.get("nickname"));
                }
            }
            if (reply == null) {
                throw new Fail("评论不存在");
            }
        }
        p.comments.add(map("id", String.valueOf(++nextComment), "personId", me.personId, "nickname", me.nickname,
                "msg", c.need("msg"), "reply", reply));
        return null;
    }
}
