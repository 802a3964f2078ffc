/*
 * Backend stand-in (see SkynetServer): shop types and merchants (application, detail, status, de-shelving,
 * comments), scenic spots, cultural items, bus lines and taxi drivers.
 * Merchant status (ApplyType): NOTEXIST, AUDITING, PASS, NOTPASS, UNDERSHELF; only PASS merchants are listed.
 */
package com.alvalio.skynet.server;

import com.alvalio.skynet.server.SkynetServer.Fail;
import com.alvalio.skynet.server.SkynetServer.Handler;
import com.alvalio.skynet.server.SkynetServer.Reply;
import com.alvalio.skynet.server.SkynetServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.alvalio.skynet.server.Store.id;
import static com.alvalio.skynet.server.Store.lng;
import static com.alvalio.skynet.server.Store.pub;
import static com.alvalio.skynet.server.Store.str;

class MerchantRoutes {

    /** Picture parts of a merchant application, kept as lists of URLs under these names. */
    static final List<String> PICTURES = Arrays.asList("merPic", "aptitude", "goodsPic", "headPic", "idcardFace", "idcardCon");
    private static final List<String> OWN = Arrays.asList("id", "userId", "status", "visitNum", "score", "commentNum",
            "shopType", "pictureRes", "reason");

    static void register(Map<String, Handler> r, Store s) {
        // [MerchantType {id, name, children}]
        r.put("mobile/shoptype/tree", q -> types(s, 0));
        // [{totalPages, id, name, merchantList:[MerchantBean]}] for the type asked
        r.put("mobile/shoptype/childenTree", q -> {
            JsonObject type = s.need("shopTypes", q.num("shopTypeId"), "商户类型");
            List<JsonObject> list = listed(s, id(type));
            int rows = q.rows();
            JsonArray merchants = new JsonArray();
            for (JsonObject m : Store.slice(list, q.page(), rows)) merchants.add(merchant(s, m));
            JsonObject o = new JsonObject();
            o.addProperty("totalPages", (list.size() + rows - 1) / rows);
            o.addProperty("id", id(type));
            o.addProperty("name", str(type, "name"));
            o.add("merchantList", merchants);
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });
        r.put("mobile/merchant/register", q -> {
            long uid = id(s.user(q.userId("userId")));
            JsonObject m = ofUser(s, uid);
            if (m == null) {
                m = new JsonObject();
                m.addProperty("_userId", uid);
                m.addProperty("visitNum", 0);
                m.addProperty("status", "AUDITING");
                fill(s, m, q);
                if (str(m, "name") == null) throw new Fail("商户名称不能为空");
                s.insert("merchants", m);
                return new Reply(id(m), "申请已提交，等待审核");
            }
            fill(s, m, q);
            if ("NOTPASS".equals(str(m, "status")) || "UNDERSHELF".equals(str(m, "status"))) m.addProperty("status", "AUDITING");
            return new Reply(id(m), "AUDITING".equals(str(m, "status")) ? "申请已提交，等待审核" : "修改成功");
        });
        r.put("mobile/merchant/update", q -> {
            JsonObject m = q.str("id") != null ? s.need("merchants", q.num("id"), "商户") : ofUser(s, q.num("userId"));
            if (m == null) throw new Fail("商户不存在");
            fill(s, m, q);
            if ("NOTPASS".equals(str(m, "status")) || "UNDERSHELF".equals(str(m, "status"))) m.addProperty("status", "AUDITING");
            return new Reply(id(m), "AUDITING".equals(str(m, "status")) ? "申请已提交，等待审核" : "修改成功");
        });
        // MerchantDetail {merchant: MerchantBeanParent, merPic, aptitude, goodsPic, headPic, idCardFace, idcardCon}
        r.put("mobile/merchant/findMerById", q -> {
            JsonObject m;
            if (q.str("merId") != null) {
                m = s.need("merchants", q.num("merId"), "商户");
                m.addProperty("visitNum", lng(m, "visitNum") + 1);
            } else {
                m = ofUser(s, q.num("userId"));
                if (m == null) throw new Fail("商户不存在");
            }
            JsonObject parent = merchant(s, m);
            for (Map.Entry<String, JsonElement> e : pub(m).entrySet()) if (!parent.has(e.getKey())) parent.add(e.getKey(), e.getValue());
            JsonArray types = new JsonArray();
            for (JsonElement t : array(m, "_shopTypes")) {
                JsonObject st = s.byId("shopTypes", t.getAsLong());
                if (st != null) types.add(pub(st));
            }
            parent.add("shopType", types);
            parent.addProperty("userId", lng(m, "_userId"));
            if (str(m, "_reason") != null) parent.addProperty("reason", str(m, "_reason"));
            JsonObject data = new JsonObject();
            data.add("merchant", parent);
            JsonObject pics = m.getAsJsonObject("_pictures");
            for (String p : PICTURES) {
                data.add("idcardFace".equals(p) ? "idCardFace" : p, pics != null && pics.has(p) ? pics.get(p).deepCopy() : new JsonArray());
            }
            return data;
        });
        r.put("mobile/merchant/findMerStatus", q -> {
            JsonObject m = ofUser(s, id(s.user(q.num("userId"))));
            return m == null ? "NOTEXIST" : str(m, "status");
        });
        r.put("mobile/merchant/underShelf", q -> {
            JsonObject m = s.need("merchants", q.num("id"), "商户");
            m.addProperty("status", "UNDERSHELF");
            m.addProperty("_reason", q.str("reason"));
            return new Reply(null, "已下架");
        });
        // comments: {total, rows:[EstimateBean {id, headImage, userName, content, date, assistNum, score}]}
        r.put("mobile/merchant/findByComment", q -> estimates(s, q, "Merchant", "merchants"));
        r.put("mobile/scenic/findByComment", q -> estimates(s, q, "Scenic", "scenics"));
        r.put("mobile/driver/findByComment", q -> estimates(s, q, "TaxiDriver", "drivers"));
        // scenic spots (ScenicService): {total, rows:[Scenic {id, title, content, url, score}]}
        r.put("mobile/scenic/findAll", q -> {
            List<JsonObject> all = s.table("scenics");
            JsonArray rows = new JsonArray();
            for (JsonObject o : Store.slice(all, q.page(), q.rows())) rows.add(scenic(s, o));
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("rows", rows);
            return page;
        });
        // cultural items: {total, rows:[CulturalMoule {id, title, showUrl, content}]}
        r.put("mobile/sprcial/findAll", q -> Store.page(pubAll(s.table("specials")), q.page(), q.rows()));
        r.put("mobile/habitude/findAll", q -> Store.page(pubAll(s.table("folkways")), q.page(), q.rows()));
        // [Traffic {id, title, hint, earliestTime, latestTime, price, stations:[String]}]
        r.put("mobile/bus/find", q -> Store.arr(pubAll(s.table("busLines"))));
        // TaxiDriverInfo {id, name, idcard, carNum, headPic, telephone, company}
        r.put("mobile/driver/findByDriverId", q -> pub(s.need("drivers", q.num("driverId"), "司机")));
    }

    /** PASS merchants of a shop type and its sub-types (all of them for null). */
    static List<JsonObject> listed(Store s, Long typeId) {
        List<Long> ids = new ArrayList<>();
        if (typeId != null) ids.add(typeId);
        for (int i = 0; i < ids.size(); i++) {
            long parent = ids.get(i);
            for (JsonObject t : s.where("shopTypes", t -> lng(t, "_parentId") == parent)) ids.add(id(t));
        }
        return s.where("merchants", m -> {
            if (!"PASS".equals(str(m, "status"))) return false;
            if (typeId == null) return true;
            for (JsonElement t : array(m, "_shopTypes")) if (ids.contains(t.getAsLong())) return true;
            return false;
        });
    }

    /** Average of the scores given in comments, one decimal; 0 without any. */
    static double score(Store s, String type, long id) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : NewsRoutes.comments(s, type, id)) {
            if (lng(c, "_score") > 0) {
                sum += lng(c, "_score");
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    static JsonObject scenic(Store s, JsonObject o) {
        JsonObject out = pub(o);
        out.addProperty("score", score(s, "Scenic", id(o)));
        return out;
    }

    /** MerchantBean {id, name, phone, address, headPic, score, commentNum, visitNum, status}. */
    private static JsonObject merchant(Store s, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(m));
        for (String k : new String[]{"name", "phone", "address", "headPic", "status"}) o.addProperty(k, str(m, k));
        o.addProperty("score", score(s, "Merchant", id(m)));
        o.addProperty("commentNum", NewsRoutes.comments(s, "Merchant", id(m)).size());
        o.addProperty("visitNum", lng(m, "visitNum"));
        return o;
    }

    private static JsonObject ofUser(Store s, long userId) {
        for (JsonObject m : s.table("merchants")) if (lng(m, "_userId") == userId) return m;
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Copies the application's fields (whatever names the app's form bean gives them) and its pictures. */
    private static void fill(Store s, JsonObject m, Req q) {
        for (Map.Entry<String, String> e : q.params.entrySet()) {
            if (!OWN.contains(e.getKey()) && !e.getKey().startsWith("_") && !e.getValue().isEmpty()) {
                m.addProperty(e.getKey(), e.getValue());
            }
        }
        if (q.str("shopType") != null) {
            JsonArray types = new JsonArray();
            for (String t : Store.csv(q.str("shopType"))) {
                try {
                    types.add(id(s.need("shopTypes", Long.parseLong(t), "商户类型")));
                } catch (NumberFormatException e) {
                    throw new Fail("商户类型不正确");
                }
            }
            m.add("_shopTypes", types);
        }
        JsonObject pics = m.getAsJsonObject("_pictures");
        if (pics == null) m.add("_pictures", pics = new JsonObject());
        for (String p : PICTURES) {
            List<Store.Upload> up = q.files(p);
            if (up.isEmpty()) continue;
            JsonArray urls = new JsonArray();
            for (Store.Upload u : up) urls.add(u.url);
            pics.add(p, urls);
            if ("headPic".equals(p)) m.addProperty("headPic", up.get(0).url);
        }
    }

    private static JsonArray types(Store s, long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.where("shopTypes", t -> lng(t, "_parentId") == parent)) {
            JsonObject o = pub(t);
            o.add("children", types(s, id(t)));
            out.add(o);
        }
        return out;
    }

    private static Object estimates(Store s, Req q, String type, String table) {
        long id = id(s.need(table, q.num("id"), "评论对象"));
        List<JsonObject> all = NewsRoutes.comments(s, type, id);
        JsonArray rows = new JsonArray();
        for (JsonObject c : Store.slice(all, q.page(), q.rows())) {
            JsonObject u = s.byId("users", lng(c, "_userId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", id(c));
            o.addProperty("headImage", u == null ? "" : str(u, "headPortrait"));
            o.addProperty("userName", u == null ? "" : str(u, "nickName"));
            o.addProperty("content", str(c, "content"));
            o.addProperty("date", str(c, "time"));
            o.addProperty("assistNum", lng(c, "assistNum"));
            o.addProperty("score", lng(c, "_score"));
            rows.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    private static List<JsonObject> pubAll(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(pub(o));
        return out;
    }
}
