package com.example.wanfengyu.server;

import static com.example.wanfengyu.server.Api.fail;
import static com.example.wanfengyu.server.Api.i;
import static com.example.wanfengyu.server.Api.obj;
import static com.example.wanfengyu.server.Api.ok;
import static com.example.wanfengyu.server.Api.pick;
import static com.example.wanfengyu.server.Api.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (test code): the community: circles (categories), posts
 * (articles, events among them), their comments, likes, reports, circle-owner rewards, follows and
 * the anglers' pages.
 */
final class BlogRoutes {
    private BlogRoutes() {}

    static void register(Map<String, Api.Handler> m) {
        m.put("blog.main/index", BlogRoutes::mainIndex);
        m.put("blog.article/category", BlogRoutes::categories);
        m.put("blog.article/list", BlogRoutes::articleList);
        m.put("blog.article/my", r -> {
            r.params.put("user_id", String.valueOf(r.myId()));
            r.params.remove("keyword");
            return articleList(r);
        });
        m.put("blog.article/info", BlogRoutes::articleInfo);
        m.put("blog.article/add", r -> articleSave(r, null));
        m.put("blog.article/edit", r -> articleSave(r, myArticle(r)));
        m.put("blog.article/del", r -> {
            int aid = i(myArticle(r), "id");
            r.db.delete("articles", aid);
            r.db.table("blog_comments").removeIf(c -> i(c, "source_id") == aid);
            return deleted();
        });
        m.put("blog.article/like", r -> SpotRoutes.toggleLike(r, "articles", "article_likes", "article_id"));
        m.put("blog.article/report", r -> SpotRoutes.report(r, "article", r.db.get("articles", r.pi("id"))));
        m.put("blog.article/activity", BlogRoutes::activities);
        m.put("blog.article/index", BlogRoutes::circleIndex);
        m.put("blog.article/highlight", BlogRoutes::highlight);
        m.put("blog.comment/list", BlogRoutes::commentList);
        m.put("blog.comment/info", r -> {
            JsonObject c = r.db.get("blog_comments", r.pi("id"));
            if (c == null) throw fail("评论不存在");
            return ok(obj("info", commentItem(r.db, c, uidOf(r))));
        });
        m.put("blog.comment/my", r -> {
            int uid = r.myId();
            JsonArray list = new JsonArray();
            for (JsonObject c : Db.page(r.db.newest("blog_comments", c -> i(c, "user_id") == uid), r.page())) {
                list.add(pick(c, "id", "comment", "createtime", "images", "source_id"));
            }
            return ok(obj("list", list));
        });
        m.put("blog.comment/add", BlogRoutes::commentAdd);
        m.put("blog.comment/del", r -> {
            int uid = r.myId();
            JsonObject c = r.db.get("blog_comments", r.pi("id"));
            if (c == null || i(c, "user_id") != uid) throw fail("评论不存在");
            int cid = i(c, "id");
            r.db.table("blog_comments").removeIf(x -> i(x, "id") == cid || i(x, "pid") == cid);
            return deleted();
        });
        m.put("blog.comment/like", r -> SpotRoutes.toggleLike(r, "blog_comments", "blog_comment_likes", "comment_id"));
        m.put("blog.comment/report", r -> SpotRoutes.report(r, "blog_comment", r.db.get("blog_comments", r.pi("id"))));
        m.put("blog.collect/like", BlogRoutes::follow);
        m.put("blog.collect/cancel", BlogRoutes::cancel);
        m.put("blog.collect/list", BlogRoutes::followList);
        m.put("blog.user/index", BlogRoutes::userIndex);
    }

    /**
     * The answer to a done delete of one's own post or comment (blog.article/del, blog.comment/del,
     * user.comment/del): code 0, which each of the app's delete handlers (UserInfoAdapter,
     * MyBlogCommentAdapter, MyCommentAdapter) takes as done.
     */
    static JsonObject deleted() {
        return Api.envelope(0, "删除成功", null);
    }

    private static int uidOf(Req r) {
        JsonObject u = r.user();
        return u == null ? 0 : i(u, "id");
    }

    static boolean follows(Db db, int fan, int user) {
        return db.first("follows", f -> i(f, "user_id") == fan && i(f, "follow_id") == user) != null;
    }

    /** A circle's posts of today (the circle lists label the number 今日/今天). */
    private static int articleCount(Db db, int categoryId) {
        return db.count("articles", a -> i(a, "category_id") == categoryId && i(a, "status") == 1
                && s(a, "createtime").startsWith(Api.today()));
    }

    private static JsonObject mainIndex(Req r) {
        Db db = r.db;
        int uid = uidOf(r);
        JsonArray category = new JsonArray();
        for (JsonObject c : db.table("blog_categories")) {
            category.add(obj("id", i(c, "id"), "name", s(c, "name"), "image", s(c, "image"), "total", articleCount(db, i(c, "id"))));
        }
        // The anglers who post the most.
        Map<Integer, Integer> posts = new HashMap<>();
        for (JsonObject a : db.where("articles", a -> i(a, "status") == 1)) posts.merge(i(a, "user_id"), 1, Integer::sum);
        List<Integer> authors = new ArrayList<>(posts.keySet());
        authors.sort((a, b) -> posts.get(b) - posts.get(a));
        JsonArray users = new JsonArray();
        for (int id : authors.subList(0, Math.min(10, authors.size()))) {
            users.add(obj("user_id", id, "has_collect", follows(db, uid, id) ? 1 : 0, "user", UserRoutes.author(db, id)));
        }
        return ok(obj("category", category, "menus", db.setting("blog").get("menus"), "users", users));
    }

    private static JsonObject categories(Req r) {
        JsonArray category = new JsonArray();
        for (JsonObject c : r.db.table("blog_categories")) {
            category.add(obj("id", i(c, "id"), "name", s(c, "name"), "total", articleCount(r.db, i(c, "id"))));
        }
        return ok(obj("category", category));
    }

    /** A post as the lists show it (CommunityListData item). */
    private static JsonObject articleItem(Db db, JsonObject a, int uid) {
        int aid = i(a, "id");
        JsonObject o = pick(a, "id", "category_id", "user_id", "intro", "video", "medio", "images", "likes", "views",
                "createtime", "is_highlight", "activity_time");
        o.addProperty("comments", db.count("blog_comments", c -> i(c, "source_id") == aid));
        o.addProperty("has_like", db.first("article_likes", x -> i(x, "user_id") == uid && i(x, "article_id") == aid) != null ? 1 : 0);
        JsonObject author = UserRoutes.author(db, i(a, "user_id"));
        author.addProperty("is_self", uid != 0 && uid == i(a, "user_id") ? 1 : 0);
        o.add("user", author);
        return o;
    }

    /**
     * blog.article/list (category_id, sort, page[, keyword][, type, user_id]): sort 1 = featured
     * (highlighted) only; type 1 = posts without video, 2 = videos.
     */
    private static JsonObject articleList(Req r) {
        Db db = r.db;
        int uid = uidOf(r);
        int category = r.pi("category_id");
        int user = r.pi("user_id");
        String type = r.p("type");
        String keyword = r.p("keyword");
        HomeRoutes.rememberSearch(r, keyword);
        boolean featured = r.p("sort").equals("1");
        List<JsonObject> rows = db.newest("articles", a -> i(a, "status") == 1
                && (category == 0 || i(a, "category_id") == category)
                && (user == 0 || i(a, "user_id") == user)
                && (!featured || i(a, "is_highlight") == 1)
                && (!type.equals("1") || s(a, "video").isEmpty())
                && (!type.equals("2") || !s(a, "video").isEmpty())
                && (keyword.isEmpty() || (s(a, "intro") + s(a, "content")).contains(keyword)));
        JsonArray list = new JsonArray();
        for (JsonObject a : Db.page(rows, r.page())) list.add(articleItem(db, a, uid));
        return ok(obj("list", list));
    }

    private static JsonObject articleInfo(Req r) {
        JsonObject a = r.db.get("articles", r.pi("id"));
        if (a == null || i(a, "status") != 1) throw fail("帖子不存在");
        a.addProperty("views", i(a, "views") + 1);
        int uid = uidOf(r);
        JsonObject info = articleItem(r.db, a, uid);
        info.addProperty("content", s(a, "content"));
        info.addProperty("has_collect", follows(r.db, uid, i(a, "user_id")) ? 1 : 0);
        JsonObject cat = r.db.get("blog_categories", i(a, "category_id"));
        info.add("category", obj("id", i(cat, "id"), "name", s(cat, "name")));
        return ok(obj("info", info));
    }

    private static JsonObject myArticle(Req r) {
        int uid = r.myId();
        JsonObject a = r.db.get("articles", r.pi("id"));
        if (a == null || i(a, "user_id") != uid) throw fail("帖子不存在");
        return a;
    }

    /**
     * blog.article/add and /edit (category_id, intro = title, content = html, images, video). The
     * first post of a day earns the points of the score settings.
     */
    private static JsonObject articleSave(Req r, JsonObject a) {
        Db db = r.db;
        JsonObject u = r.me();
        int uid = i(u, "id");
        if (db.get("blog_categories", r.pi("category_id")) == null) throw fail("请选择圈子");
        if (r.p("intro").isEmpty()) throw fail("请输入标题");
        if (r.p("content").isEmpty() && r.p("images").isEmpty() && r.p("video").isEmpty()) throw fail("请输入内容");
        boolean created = a == null;
        if (created) {
            String today = Api.today();
            boolean first = db.first("articles", x -> i(x, "user_id") == uid && s(x, "createtime").startsWith(today)) == null;
            a = db.insert("articles", obj("user_id", uid, "likes", 0, "views", 0, "is_highlight", 0, "is_activity", 0,
                    "activity_time", "", "status", 1, "medio", obj("width", 0, "height", 0)));
            int points = i(db.setting("score"), "post");
            if (first && points > 0) UserRoutes.addScore(db, u, points, "发帖奖励");
        }
        a.addProperty("category_id", r.pi("category_id"));
        a.addProperty("intro", r.p("intro"));
        a.addProperty("content", r.p("content"));
        a.add("images", Api.json(SpotRoutes.fullList(r, r.p("images"))));
        a.addProperty("video", r.full(r.p("video")));
        if (!s(a, "video").isEmpty()) a.add("medio", obj("width", 720, "height", 1280));
        return ok(created ? "发布成功" : "修改成功", obj("id", i(a, "id")));
    }

    private static JsonObject activities(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : Db.page(r.db.newest("articles", a -> i(a, "status") == 1 && i(a, "is_activity") == 1), r.page())) {
            list.add(pick(a, "id", "images", "intro", "activity_time"));
        }
        return ok(obj("list", list));
    }

    /** blog.article/index (category_id): the circle and its owner (manager), whose points pay the rewards. */
    private static JsonObject circleIndex(Req r) {
        JsonObject c = r.db.get("blog_categories", r.pi("category_id"));
        if (c == null) throw fail("圈子不存在");
        int owner = i(c, "user_id");
        JsonObject manager = r.db.get("users", owner);
        return ok(obj("category", obj("id", i(c, "id"), "name", s(c, "name"), "user_id", owner),
                "manager", manager == null ? null : obj("nickname", s(manager, "nickname"),
                        "is_self", owner != 0 && owner == uidOf(r) ? 1 : 0, "score", i(manager, "score"))));
    }

    /** blog.article/highlight (id, score 1-5): the circle owner features a post and gives its author points of his own. */
    private static JsonObject highlight(Req r) {
        Db db = r.db;
        JsonObject me = r.me();
        JsonObject a = db.get("articles", r.pi("id"));
        if (a == null) throw fail("帖子不存在");
        JsonObject c = db.get("blog_categories", i(a, "category_id"));
        if (c == null || i(c, "user_id") != i(me, "id")) throw fail("只有圈主可以打赏加精");
        if (i(a, "is_highlight") == 1) throw fail("该帖子已加精");
        int score = r.pi("score");
        if (score < 1 || score > 5) throw fail("打赏鱼鳞为1-5");
        if (i(me, "score") < score) throw fail("鱼鳞不足");
        JsonObject author = db.get("users", i(a, "user_id"));
        UserRoutes.addScore(db, me, -score, "打赏帖子");
        if (author != null) UserRoutes.addScore(db, author, score, "帖子被加精");
        a.addProperty("is_highlight", 1);
        return ok("加精成功", null);
    }

    private static JsonObject commentItem(Db db, JsonObject c, int uid) {
        int cid = i(c, "id");
        JsonObject o = pick(c, "id", "source_id", "pid", "user_id", "comment", "images", "video", "likes", "createtime");
        o.addProperty("comments", db.count("blog_comments", x -> i(x, "pid") == cid));
        o.addProperty("has_like", db.first("blog_comment_likes", x -> i(x, "user_id") == uid && i(x, "comment_id") == cid) != null ? 1 : 0);
        o.add("user", UserRoutes.author(db, i(c, "user_id")));
        return o;
    }

    /** blog.comment/list (type, source_id, pid, page): replies of comment pid, or the top comments of post source_id. */
    private static JsonObject commentList(Req r) {
        Db db = r.db;
        int uid = uidOf(r);
        int pid = r.pi("pid");
        int source = r.pi("source_id");
        List<JsonObject> rows = pid > 0
                ? db.newest("blog_comments", c -> i(c, "pid") == pid)
                : db.newest("blog_comments", c -> i(c, "pid") == 0 && i(c, "source_id") == source);
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(rows, r.page())) list.add(commentItem(db, c, uid));
        return ok(obj("list", list, "total", rows.size()));
    }

    /** blog.comment/add (pid, type, source_id, comment, video, images): a reply takes the post of its parent. */
    private static JsonObject commentAdd(Req r) {
        Db db = r.db;
        int uid = r.myId();
        if (r.p("comment").isEmpty() && r.p("images").isEmpty()) throw fail("请输入评论内容");
        int pid = r.pi("pid");
        int source = r.pi("source_id");
        if (pid > 0) {
            JsonObject parent = db.get("blog_comments", pid);
            if (parent == null) throw fail("评论不存在");
            source = i(parent, "source_id");
        }
        JsonObject a = db.get("articles", source);
        if (a == null) throw fail("帖子不存在");
        db.insert("blog_comments", obj("source_id", source, "pid", pid, "user_id", uid, "comment", r.p("comment"),
                "images", SpotRoutes.fullList(r, r.p("images")), "video", r.full(r.p("video")), "likes", 0));
        if (i(a, "user_id") != uid) UserRoutes.notify(db, i(a, "user_id"), 3, "评论了你的帖子：" + r.p("comment"), uid);
        return ok("评论成功", null);
    }

    /** blog.collect/like (type 1, source_id = user id): follow or unfollow an angler; data.has_collect is the new state. */
    private static JsonObject follow(Req r) {
        Db db = r.db;
        int uid = r.myId();
        int other = r.pi("source_id");
        if (!r.p("type").equals("1")) throw fail("不支持的收藏类型");
        if (db.get("users", other) == null) throw fail("用户不存在");
        if (other == uid) throw fail("不能关注自己");
        JsonObject f = db.first("follows", x -> i(x, "user_id") == uid && i(x, "follow_id") == other);
        if (f != null) {
            db.delete("follows", i(f, "id"));
            return ok("已取消关注", obj("has_collect", 0));
        }
        db.insert("follows", obj("user_id", uid, "follow_id", other));
        UserRoutes.notify(db, other, 2, "关注了你", uid);
        return ok("关注成功", obj("has_collect", 1));
    }

    /** blog.collect/cancel (type 1, source_id): removes that angler from my fans, or (if not a fan) unfollows him. */
    private static JsonObject cancel(Req r) {
        Db db = r.db;
        int uid = r.myId();
        int other = r.pi("source_id");
        JsonObject f = db.first("follows", x -> i(x, "user_id") == other && i(x, "follow_id") == uid);
        if (f == null) f = db.first("follows", x -> i(x, "user_id") == uid && i(x, "follow_id") == other);
        if (f == null) throw fail("没有关注关系");
        db.delete("follows", i(f, "id"));
        return ok("已移除", null);
    }

    /** blog.collect/list (type, user_id, flag, page): flag 1 = whom the user follows, 2 = his fans. */
    private static JsonObject followList(Req r) {
        Db db = r.db;
        int me = uidOf(r);
        int user = r.pi("user_id") != 0 ? r.pi("user_id") : r.myId();
        JsonObject owner = db.get("users", user);
        if (owner == null) throw fail("用户不存在");
        int flag = r.pi("flag") == 2 ? 2 : 1;
        List<JsonObject> following = db.newest("follows", f -> i(f, "user_id") == user);
        List<JsonObject> fans = db.newest("follows", f -> i(f, "follow_id") == user);
        JsonArray list = new JsonArray();
        for (JsonObject f : Db.page(flag == 1 ? following : fans, r.page())) {
            int other = flag == 1 ? i(f, "follow_id") : i(f, "user_id");
            JsonObject o = db.get("users", other);
            list.add(obj("is_self", me == user ? 1 : 0, "flag", flag, "createtime", s(f, "createtime"),
                    "has_collect", follows(db, me, other) ? 1 : 0,
                    "source", obj("id", other, "nickname", s(o, "nickname"), "avatar", s(o, "avatar"), "is_self", other == me ? 1 : 0)));
        }
        JsonArray tabs = new JsonArray();
        tabs.add(obj("name", "关注", "total", following.size(), "flag", "1"));
        tabs.add(obj("name", "粉丝", "total", fans.size(), "flag", "2"));
        return ok(obj("tabs", tabs, "user", obj("id", user, "nickname", s(owner, "nickname")), "list", list));
    }

    /**
     * blog.user/index (user_id): an angler's page header; 0 = me. As the page shows them, counter
     * "collects" is how many he follows (关注) and "follows" how many follow him (粉丝).
     */
    private static JsonObject userIndex(Req r) {
        Db db = r.db;
        int me = uidOf(r);
        int id = r.pi("user_id") != 0 ? r.pi("user_id") : r.myId();
        JsonObject u = db.get("users", id);
        if (u == null) throw fail("用户不存在");
        JsonObject info = UserRoutes.author(db, id);
        info.addProperty("bio", s(u, "bio"));
        info.addProperty("is_self", me == id ? 1 : 0);
        int views = 0;
        List<JsonObject> posts = db.where("articles", a -> i(a, "user_id") == id && i(a, "status") == 1);
        for (JsonObject a : posts) views += i(a, "views");
        return ok(obj("userinfo", info, "has_collect", follows(db, me, id) ? 1 : 0,
                "counter", obj("views", views, "articles", posts.size(),
                        "collects", db.count("follows", f -> i(f, "user_id") == id),
                        "follows", db.count("follows", f -> i(f, "follow_id") == id))));
    }
}
