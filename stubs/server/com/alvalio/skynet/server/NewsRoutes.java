/*
 * Backend stand-in (see SkynetServer): news (categories, lists, banners, detail, comments, likes, collects,
 * subscriptions), the home feed, work guides, the user's own comments and collections, and the weather host's
 * json.shtml.
 */
package com.alvalio.skynet.server;

import com.alvalio.skynet.server.SkynetServer.Fail;
import com.alvalio.skynet.server.SkynetServer.Handler;
import com.alvalio.skynet.server.SkynetServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.alvalio.skynet.server.Store.flag;
import static com.alvalio.skynet.server.Store.id;
import static com.alvalio.skynet.server.Store.lng;
import static com.alvalio.skynet.server.Store.pub;
import static com.alvalio.skynet.server.Store.str;

class NewsRoutes {

    static void register(Map<String, Handler> r, Store s) {
        // categories: ClassicInfo {id, name, parentClassicId}
        // top categories: those the asking user (the userId header) subscribed to, when there are any; all otherwise
        r.put("mobile/news/findSecondType", q -> {
            JsonObject u = q.headers.containsKey("userid") ? s.byId("users", q.userId("userId")) : null;
            List<String> mine = Store.csv(u == null ? null : str(u, "_subscribe"));
            return types(s, t -> !flag(t, "_zw") && lng(t, "parentClassicId") == 0
                    && (mine.isEmpty() || mine.contains(String.valueOf(id(t)))));
        });
        r.put("mobile/news/findThirdType", q -> {
            long parent = q.num("id");
            return types(s, t -> lng(t, "parentClassicId") == parent);
        });
        r.put("mobile/news/findZwThirdType", q -> types(s, t -> flag(t, "_zw")));
        // lists: {total, rows:[HomeNewsInfo]}; banners: [HomeNewsInfo]
        r.put("mobile/news/findByNewstype", q -> newsPage(s, inType(s, q.num("id")), q));
        r.put("mobile/news/findZwByNewstype", q -> newsPage(s, inType(s, q.num("id")), q));
        r.put("mobile/news/findlist", q -> newsPage(s, s.where("news", n -> !zw(s, n)), q));
        r.put("mobile/news/government", q -> newsPage(s, s.where("news", n -> zw(s, n)), q));
        r.put("mobile/news/scarousel", q -> banner(s, q.num("newsTypeId")));
        r.put("mobile/news/zcarousel", q -> banner(s, q.num("newsTypeId")));
        r.put("mobile/news/findById", q -> {
            JsonObject n = s.need("news", q.num("id"), "资讯");
            long uid = q.num("userId", 0);
            JsonObject data = new JsonObject();
            data.add("detail", news(n));
            List<JsonObject> comments = comments(s, "Information", id(n));
            data.add("comment", commentInfos(s, Store.slice(comments, 1, 5)));
            List<JsonObject> related = Store.newestFirst(s.where("news",
                    o -> id(o) != id(n) && lng(o, "_typeId") == lng(n, "_typeId")), "releasetime");
            data.add("recommend", newsList(Store.slice(related, 1, 4)));
            data.addProperty("share", s.base + "mobile/news/findById?id=" + id(n));
            data.addProperty("likeStatus", find(s, "likes", uid, id(n)) == null ? 0 : 1);
            data.addProperty("scStatus", find(s, "collects", uid, id(n)) == null ? 0 : 1);
            return data;
        });
        r.put("mobile/news/findByComment", q -> {
            List<JsonObject> all = comments(s, "Information", s.need("news", q.num("id"), "资讯").get("id").getAsLong());
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("rows", commentInfos(s, Store.slice(all, q.page(), q.rows())));
            return page;
        });
        // one path for every kind of comment: news, feedback, merchant, scenic spot, taxi driver
        r.put("mobile/news/saveNewsComment", q -> {
            long uid = id(s.user(q.num("userId")));
            String type = q.need("type"), content = q.need("content").trim();
            if (content.isEmpty()) throw new Fail("内容不能为空");
            long typeId = q.num("typeId", 0);
            String table = target(type);
            if (table != null) s.need(table, typeId, "评论对象");
            JsonObject c = new JsonObject();
            c.addProperty("_userId", uid);
            c.addProperty("_type", type);
            c.addProperty("_typeId", typeId);
            c.addProperty("_score", q.num("score", 0));
            c.addProperty("content", content);
            c.addProperty("time", Store.now());
            c.addProperty("assistNum", 0);
            s.insert("comments", c);
            if (!"Feedback".equals(type)) s.points(uid, "COMMENT", false);
            return new Reply(null, "Feedback".equals(type) ? "感谢您的反馈" : "评论成功");
        });
        r.put("mobile/news/saveUserLike", q -> toggle(s, "likes", q.num("userId"), q.num("newsId"), "点赞"));
        r.put("mobile/news/saveCollect", q -> toggle(s, "collects", q.num("userId"), q.num("newsId"), "收藏"));
        r.put("mobile/news/findData", q -> {
            JsonObject data = new JsonObject();
            for (String tag : new String[]{"hot", "recommend", "server"}) {
                data.add(tag, newsList(Store.slice(Store.newestFirst(s.where("news", n -> tagged(n, tag)), "releasetime"), 1, 6)));
            }
            List<JsonObject> merchants = MerchantRoutes.listed(s, null);
            merchants.sort((a, b) -> Double.compare(MerchantRoutes.score(s, "Merchant", id(b)), MerchantRoutes.score(s, "Merchant", id(a))));
            JsonArray food = new JsonArray();
            for (JsonObject m : Store.slice(merchants, 1, 4)) {
                JsonObject f = new JsonObject();
                f.addProperty("id", id(m));
                f.addProperty("name", str(m, "name"));
                f.addProperty("phone", str(m, "phone"));
                f.addProperty("position", str(m, "address"));
                f.addProperty("picUrl", str(m, "headPic"));
                f.addProperty("score", MerchantRoutes.score(s, "Merchant", id(m)));
                f.addProperty("commentNum", comments(s, "Merchant", id(m)).size());
                f.addProperty("visitNum", lng(m, "visitNum"));
                food.add(f);
            }
            data.add("merchant", food);
            JsonArray scenic = new JsonArray();
            for (JsonObject o : Store.slice(s.table("scenics"), 1, 4)) scenic.add(MerchantRoutes.scenic(s, o));
            data.add("scenic", scenic);
            return data;
        });
        // work guide: departments [WorkBean {id, title}], guides [WorkDetailBean {title, word}]
        r.put("mobile/department", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : s.table("departments")) {
                JsonObject w = new JsonObject();
                w.addProperty("id", String.valueOf(id(d)));
                w.addProperty("title", str(d, "name"));
                a.add(w);
            }
            return a;
        });
        r.put("mobile/guide", q -> {
            long dept = q.num("id");
            List<JsonObject> list = s.where("guides", g -> lng(g, "_departmentId") == dept);
            list.replaceAll(Store::pub);
            return Store.arr(list);
        });
        // the user's comments: MyCommentList {total, rows:[MyComment]}
        r.put("mobile/mycomment", q -> {
            long uid = id(s.user(q.num("id")));
            List<JsonObject> mine = Store.newestFirst(s.where("comments",
                    c -> lng(c, "_userId") == uid && target(str(c, "_type")) != null), "time");
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.slice(mine, q.page(), q.rows())) {
                JsonObject t = s.byId(target(str(c, "_type")), lng(c, "_typeId"));
                JsonObject m = new JsonObject();
                m.addProperty("id", id(c));
                m.addProperty("creatTime", str(c, "time"));
                m.addProperty("content", str(c, "content"));
                m.addProperty("title", t == null ? "" : str(t, t.has("title") ? "title" : "name"));
                m.addProperty("picUrl", t == null ? "" : firstOf(t, "imgUrl", "headPic", "url"));
                m.addProperty("targettype", str(c, "_type"));
                m.addProperty("gid", lng(c, "_typeId"));
                rows.add(m);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", mine.size());
            page.add("rows", rows);
            return page;
        });
        r.put("mobile/delectcomment", q -> {
            if (q.str("id") != null) {
                JsonObject c = s.need("comments", q.num("id"), "评论");
                s.table("comments").remove(c);
            } else {
                long uid = id(s.user(q.num("userId")));
                s.table("comments").removeIf(c -> lng(c, "_userId") == uid && !"Feedback".equals(str(c, "_type")));
            }
            return new Reply(null, "删除成功");
        });
        // the user's collections: CollectBeanList {total, rows:[CollectBean {id (the news id), url, creattime, title}]}
        r.put("mobile/collect", q -> {
            long uid = id(s.user(q.num("id")));
            List<JsonObject> mine = Store.newestFirst(s.where("collects", c -> lng(c, "_userId") == uid), "creattime");
            JsonArray rows = new JsonArray();
            for (JsonObject c : Store.slice(mine, q.page(), q.rows())) {
                JsonObject n = s.byId("news", lng(c, "_newsId"));
                JsonObject b = new JsonObject();
                b.addProperty("id", lng(c, "_newsId"));
                b.addProperty("url", n == null ? "" : str(n, "imgUrl"));
                b.addProperty("creattime", str(c, "creattime"));
                b.addProperty("title", n == null ? "" : str(n, "title"));
                rows.add(b);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", mine.size());
            page.add("rows", rows);
            return page;
        });
        // subscriptions (SubscribeService): NewsHeaderParent {not:[NewsModule {id, name}], already:[...]}
        r.put("mobile/subscribe/findByUser", q -> {
            JsonObject u = s.user(q.num("userId"));
            List<String> mine = Store.csv(str(u, "_subscribe"));
            JsonArray not = new JsonArray(), already = new JsonArray();
            for (JsonObject t : s.where("newsTypes", t -> !flag(t, "_zw") && lng(t, "parentClassicId") == 0)) {
                JsonObject m = new JsonObject();
                m.addProperty("id", id(t));
                m.addProperty("name", str(t, "name"));
                (mine.contains(String.valueOf(id(t))) ? already : not).add(m);
            }
            JsonObject data = new JsonObject();
            data.add("not", not);
            data.add("already", already);
            return data;
        });
        r.put("mobile/subscribe/save", q -> {
            JsonObject u = s.user(q.num("userId"));
            List<String> ids = new ArrayList<>();
            for (String x : Store.csv(q.str("ids"))) {
                try {
                    s.need("newsTypes", Long.parseLong(x), "频道");
                } catch (NumberFormatException e) {
                    throw new Fail("频道编号不正确");
                }
                ids.add(x);
            }
            u.addProperty("_subscribe", String.join(",", ids));
            return new Reply(String.join(",", ids), "订阅成功");
        });
        // the weather host: {status:"200", message, data:{forecast:[{date, type, high, low}]}}
        Handler weather = q -> {
            String city = q.need("city");
            JsonObject out = new JsonObject();
            JsonElement days = s.seed.getAsJsonObject("weather").get(city);
            if (days == null) {
                out.addProperty("status", "404");
                out.addProperty("message", "没有 " + city + " 的天气数据");
                return SkynetServer.json(out);
            }
            JsonArray forecast = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (JsonElement e : days.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject(), f = new JsonObject();
                f.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
                f.addProperty("type", str(d, "type"));
                f.addProperty("high", "高温 " + d.get("high").getAsInt() + "℃");
                f.addProperty("low", "低温 " + d.get("low").getAsInt() + "℃");
                forecast.add(f);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            JsonObject data = new JsonObject();
            data.add("forecast", forecast);
            out.addProperty("status", "200");
            out.addProperty("message", city + "天气");
            out.addProperty("city", city);
            out.add("data", data);
            return SkynetServer.json(out);
        };
        r.put("json.shtml", weather);
        r.put("weather/json.shtml", weather);
    }

    /** The store table a comment type points at (Feedback points at nothing). */
    static String target(String type) {
        switch (String.valueOf(type)) {
            case "Information": return "news";
            case "Merchant": return "merchants";
            case "Scenic": return "scenics";
            case "TaxiDriver": return "drivers";
            default: return null;
        }
    }

    static List<JsonObject> comments(Store s, String type, long typeId) {
        return Store.newestFirst(s.where("comments", c -> type.equals(str(c, "_type")) && lng(c, "_typeId") == typeId), "time");
    }

    /** CommentInfo {id, userId, userName, headPortrait, content, createTime}. */
    private static JsonArray commentInfos(Store s, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) {
            JsonObject u = s.byId("users", lng(c, "_userId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", id(c));
            o.addProperty("userId", lng(c, "_userId"));
            o.addProperty("userName", u == null ? "" : str(u, "nickName"));
            o.addProperty("headPortrait", u == null ? "" : str(u, "headPortrait"));
            o.addProperty("content", str(c, "content"));
            o.addProperty("createTime", str(c, "time"));
            a.add(o);
        }
        return a;
    }

    private static Object types(Store s, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> list = s.where("newsTypes", p);
        list.replaceAll(Store::pub);
        return Store.arr(list);
    }

    private static boolean zw(Store s, JsonObject n) {
        return flag(s.need("newsTypes", lng(n, "_typeId"), "栏目"), "_zw");
    }

    private static boolean tagged(JsonObject n, String tag) {
        JsonElement tags = n.get("_tags");
        if (tags == null) return false;
        for (JsonElement t : tags.getAsJsonArray()) if (tag.equals(t.getAsString())) return true;
        return false;
    }

    /** News of a category and of its sub-categories. */
    private static List<JsonObject> inType(Store s, long typeId) {
        s.need("newsTypes", typeId, "栏目");
        List<Long> ids = new ArrayList<>();
        ids.add(typeId);
        for (int i = 0; i < ids.size(); i++) {
            long parent = ids.get(i);
            for (JsonObject t : s.where("newsTypes", t -> lng(t, "parentClassicId") == parent)) ids.add(id(t));
        }
        return s.where("news", n -> ids.contains(lng(n, "_typeId")));
    }

    private static JsonObject newsPage(Store s, List<JsonObject> list, SkynetServer.Req q) {
        List<JsonObject> sorted = Store.newestFirst(list, "releasetime");
        JsonObject page = new JsonObject();
        page.addProperty("total", sorted.size());
        page.add("rows", newsList(Store.slice(sorted, q.page(), q.rows())));
        return page;
    }

    private static JsonArray banner(Store s, long typeId) {
        return newsList(Store.newestFirst(inType(s, typeId), "releasetime").stream()
                .filter(n -> tagged(n, "banner")).collect(java.util.stream.Collectors.toList()));
    }

    /** HomeNewsInfo {id, title, content, imgUrl, releasetime, time, showType}. */
    static JsonObject news(JsonObject n) {
        JsonObject o = pub(n);
        o.addProperty("time", str(n, "releasetime"));
        return o;
    }

    private static JsonArray newsList(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list) a.add(news(n));
        return a;
    }

    private static JsonObject find(Store s, String table, long userId, long newsId) {
        for (JsonObject o : s.table(table)) {
            if (lng(o, "_userId") == userId && lng(o, "_newsId") == newsId) return o;
        }
        return null;
    }

    /** Like and collect switch on and off; a like earns points and an unlike takes them back. */
    private static Object toggle(Store s, String table, long userId, long newsId, String what) {
        s.user(userId);
        s.need("news", newsId, "资讯");
        JsonObject old = find(s, table, userId, newsId);
        boolean likes = "likes".equals(table);
        if (old != null) {
            s.table(table).remove(old);
            if (likes) s.points(userId, "LIKE", true);
            return new Reply(0, "已取消" + what);
        }
        JsonObject o = new JsonObject();
        o.addProperty("_userId", userId);
        o.addProperty("_newsId", newsId);
        o.addProperty("creattime", Store.now());
        s.insert(table, o);
        if (likes) s.points(userId, "LIKE", false);
        return new Reply(1, what + "成功");
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return "";
    }
}
