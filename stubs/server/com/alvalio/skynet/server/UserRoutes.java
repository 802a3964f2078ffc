/*
 * Backend stand-in (see SkynetServer): accounts (login, SMS code, register, retrieve password, profile edit),
 * position, version check, sign-in and points, and the plain HTML pages the app opens on this host.
 */
package com.alvalio.skynet.server;

import com.alvalio.skynet.server.SkynetServer.Fail;
import com.alvalio.skynet.server.SkynetServer.Handler;
import com.alvalio.skynet.server.SkynetServer.Reply;
import com.alvalio.skynet.server.SkynetServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.alvalio.skynet.server.Store.id;
import static com.alvalio.skynet.server.Store.str;

class UserRoutes {

    /** Paths of the pages (Constant.QUESTION, USERAGREEMENT, INTEGRALRULE; CulturalFragment's history), relative to the base URL. */
    static final String QUESTION = "mobile/page/question", USERAGREEMENT = "mobile/page/agreement",
            INTEGRALRULE = "mobile/page/integralRule", HISTORY = "mobile/page/history";

    static void register(Map<String, Handler> r, Store s) {
        r.put("mobile/login", q -> {
            JsonObject u = s.userByPhone(q.need("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            if (!q.need("password").equals(str(u, "_password"))) throw new Fail("密码错误");
            return login(u);
        });
        r.put("mobile/send", q -> {
            String phone = phone(q);
            if (s.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            s.smsCode(phone);
            return new Reply(null, "验证码已发送");
        });
        r.put("mobile/forgetsend", q -> {
            String phone = phone(q);
            if (s.userByPhone(phone) == null) throw new Fail("该手机号未注册");
            s.smsCode(phone);
            return new Reply(null, "验证码已发送");
        });
        r.put("mobile/verify", q -> {
            String phone = phone(q);
            checkCode(s, phone, q.need("vercode"));
            s.smsVerified.put(phone, true);
            return new Reply(null, "验证成功");
        });
        r.put("mobile/register", q -> {
            String phone = phone(q);
            if (s.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            if (!Boolean.TRUE.equals(s.smsVerified.get(phone))) throw new Fail("请先验证手机号");
            JsonObject u = new JsonObject();
            u.addProperty("phone", phone);
            u.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            u.addProperty("realName", q.need("realName"));
            u.addProperty("idNumber", q.need("idNumber"));
            u.addProperty("sex", "1");
            u.addProperty("email", "");
            u.addProperty("headPortrait", "");
            u.addProperty("type", "MASSES");
            u.addProperty("_password", q.need("passWord"));
            s.insert("users", u);
            s.smsVerified.remove(phone);
            s.smsCodes.remove(phone);
            return new Reply(login(u), "注册成功");
        });
        r.put("mobile/forget", q -> {
            String phone = phone(q);
            JsonObject u = s.userByPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(s, phone, q.need("code"));
            u.addProperty("_password", q.need("newpassword"));
            s.smsCodes.remove(phone);
            return new Reply(login(u), "密码已重置");
        });
        r.put("mobile/editdata", q -> {
            JsonObject u = s.user(q.num("id"));
            if (q.str("newPassWord") != null) {
                if (!q.need("oldPassWord").equals(str(u, "_password"))) throw new Fail("原密码错误");
                u.addProperty("_password", q.str("newPassWord"));
            }
            for (String key : new String[]{"nickName", "email", "sex"}) {
                if (q.params.containsKey(key)) u.addProperty(key, q.params.get(key));
            }
            List<Store.Upload> head = q.files("headportrait");
            if (!head.isEmpty()) u.addProperty("headPortrait", head.get(0).url);
            return new Reply(Store.pub(u), "修改成功");
        });
        r.put("mobile/position/setPosition", q -> {
            JsonObject u = s.user(q.num("uid"));
            JsonObject pos = new JsonObject();
            pos.addProperty("lon", Double.parseDouble(q.need("lon")));
            pos.addProperty("lat", Double.parseDouble(q.need("lat")));
            pos.addProperty("time", Store.now());
            u.add("_position", pos);
            return null;
        });
        r.put("mobile/updateApp", q -> {
            JsonObject app = s.seed.getAsJsonObject("app");
            String held = System.getProperty("skynet.server.version", app.get("version").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("serverversion", held);
            bean.addProperty("updateurl", str(app, "_url"));
            if (compare(q.need("serverVersion"), held) < 0) return new Reply(bean, str(app, "notes"));
            throw new Fail(SkynetServer.ERROR, "已是最新版本", bean);
        });
        r.put("mobile/signin", q -> {
            long uid = id(s.user(q.num("id")));
            String today = Store.today();
            for (JsonObject p : s.table("points")) {
                if (Store.lng(p, "_userId") == uid && "SIGN_IN".equals(str(p, "source"))
                        && String.valueOf(str(p, "creatTime")).startsWith(today)) {
                    throw new Fail("今天已经签到过了");
                }
            }
            s.points(uid, "SIGN_IN", false);
            return new Reply(null, "签到成功，积分+" + s.seed.getAsJsonObject("pointRules").get("SIGN_IN").getAsInt());
        });
        r.put("mobile/integration", q -> {
            long uid = id(s.user(q.num("id")));
            List<JsonObject> mine = Store.newestFirst(s.where("points", p -> Store.lng(p, "_userId") == uid), "creatTime");
            int count = 0;
            for (JsonObject p : mine) {
                int a = p.get("amount").getAsInt();
                count += "REDUCE".equals(str(p, "operation")) ? -a : a;
            }
            List<JsonObject> rows = Store.slice(mine, q.page(), q.rows());
            rows.replaceAll(Store::pub);
            JsonObject list = new JsonObject();
            list.addProperty("total", mine.size());
            list.add("rows", Store.arr(rows));
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            data.add("list", list);
            return data;
        });
        r.put(QUESTION, q -> {
            StringBuilder b = new StringBuilder();
            JsonObject u = q.str("userId") == null ? null : s.byId("users", q.num("userId"));
            if (u != null) b.append("<p>").append(SkynetServer.esc(str(u, "nickName"))).append("，您好！</p>");
            for (JsonElement e : s.seed.getAsJsonObject("pages").getAsJsonArray("faq")) {
                JsonObject f = e.getAsJsonObject();
                b.append("<h4>").append(SkynetServer.esc(str(f, "q"))).append("</h4><p>")
                        .append(SkynetServer.esc(str(f, "a"))).append("</p>");
            }
            return SkynetServer.html("常见问题", b.toString());
        });
        r.put(USERAGREEMENT, q -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : s.seed.getAsJsonObject("pages").getAsJsonArray("agreement")) {
                b.append("<p>").append(SkynetServer.esc(e.getAsString())).append("</p>");
            }
            return SkynetServer.html("用户协议", b.toString());
        });
        r.put(HISTORY, q -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : s.seed.getAsJsonObject("pages").getAsJsonArray("history")) {
                b.append("<p>").append(SkynetServer.esc(e.getAsString())).append("</p>");
            }
            return SkynetServer.html("历史文化", b.toString());
        });
        r.put(INTEGRALRULE, q -> {
            StringBuilder b = new StringBuilder("<table>");
            String[][] names = {{"SIGN_IN", "签到"}, {"COMMENT", "评论"}, {"LIKE", "点赞"}};
            JsonObject rules = s.seed.getAsJsonObject("pointRules");
            for (String[] n : names) {
                if (rules.has(n[0])) {
                    b.append("<tr><td>").append(n[1]).append("</td><td>+").append(rules.get(n[0]).getAsInt()).append("</td></tr>");
                }
            }
            return SkynetServer.html("积分规则", b.append("</table><p>取消点赞时扣回相应积分；每天可签到一次。</p>").toString());
        });
    }

    /** What login, register and retrieve answer: UserBeanSession {userBean, session}. */
    static JsonObject login(JsonObject u) {
        JsonObject data = new JsonObject();
        data.add("userBean", Store.pub(u));
        data.addProperty("session", Store.session(u));
        return data;
    }

    private static String phone(Req q) {
        String phone = q.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return phone;
    }

    private static void checkCode(Store s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw new Fail("请先获取验证码");
        if (!sent.equals(code.trim())) throw new Fail("验证码错误");
    }

    /** Compares dotted version names by number ("1.1.2" < "1.2.0" < "1.10"). */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] v, int i) {
        try {
            return i < v.length ? Long.parseLong(v[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
