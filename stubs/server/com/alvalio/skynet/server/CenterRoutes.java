/*
 * Backend stand-in (see SkynetServer): the user centre's messages, events (report, handling steps, audit,
 * rating, statistics), tasks, information gathering, alarms and clue reports.
 * Event status: CHECKING (being handled), END (closed). Step (task) status: STARTING (assigned), CHECKING
 * (result sent, waiting for the reporter's audit), CHECKING_NOT (result sent back), END (accepted).
 */
package com.alvalio.skynet.server;

import com.alvalio.skynet.server.SkynetServer.Fail;
import com.alvalio.skynet.server.SkynetServer.Handler;
import com.alvalio.skynet.server.SkynetServer.Reply;
import com.alvalio.skynet.server.SkynetServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.alvalio.skynet.server.Store.id;
import static com.alvalio.skynet.server.Store.lng;
import static com.alvalio.skynet.server.Store.pub;
import static com.alvalio.skynet.server.Store.str;

class CenterRoutes {

    static final List<String> HANDLING = Arrays.asList("STARTING", "CHECKING", "CHECKING_NOT");

    static void register(Map<String, Handler> r, Store s) {
        // messages: MessageBeanList {total, rows:[MessageBean {id, content, newsid, creatTime (ISO 8601)}]}
        r.put("mobile/queryMessage", q -> {
            long uid = id(s.user(q.num("id")));
            List<JsonObject> mine = Store.newestFirst(s.where("messages", m -> lng(m, "_userId") == uid), "creatTime");
            List<JsonObject> rows = Store.slice(mine, q.page(), q.rows());
            rows.replaceAll(m -> {
                JsonObject o = pub(m);
                o.addProperty("creatTime", Store.iso(str(m, "creatTime")));
                return o;
            });
            JsonObject page = new JsonObject();
            page.addProperty("total", mine.size());
            page.add("rows", Store.arr(rows));
            return page;
        });
        r.put("mobile/delectmessager", q -> {
            if (q.str("id") != null) {
                s.table("messages").remove(s.need("messages", q.num("id"), "消息"));
            } else {
                long uid = id(s.user(q.num("userId")));
                s.table("messages").removeIf(m -> lng(m, "_userId") == uid);
            }
            return new Reply(null, "删除成功");
        });
        // lookups: [DeptBean {id, name}], [AreaBean {id, name}], [EventType {id, name}]
        r.put("mobile/event/organizationLst", q -> all(s, "organizations"));
        r.put("mobile/event/region", q -> all(s, "areas"));
        r.put("mobile/event/eventTypeList", q -> all(s, "eventTypes"));
        // events the user reported: {total, rows:[EventBean]}, status all / handling / handled
        r.put("mobile/event/myEvents", q -> {
            long uid = id(s.user(q.num("publicUserId")));
            String status = q.str("status") == null ? "all" : q.str("status");
            List<JsonObject> mine = Store.newestFirst(s.where("events", e -> lng(e, "_userId") == uid
                    && ("all".equals(status) || ("handled".equals(status) == "END".equals(str(e, "status"))))), "_reportTime");
            JsonArray rows = new JsonArray();
            for (JsonObject e : Store.slice(mine, q.page(), q.rows())) rows.add(event(e));
            return page(mine.size(), rows);
        });
        r.put("mobile/event/report", q -> {
            long uid = id(s.user(q.num("publicUserId")));
            JsonObject e = new JsonObject();
            e.addProperty("_userId", uid);
            e.addProperty("summary", q.need("summary"));
            for (String k : new String[]{"detail", "longitude", "lantitude", "address", "eventtypeId"}) {
                e.addProperty(k, q.str(k) == null ? "" : q.str(k));
            }
            String dept = q.str("department");
            if (dept != null) s.need("organizations", Long.parseLong(dept), "部门");
            e.addProperty("department", dept == null ? "" : dept);
            e.addProperty("imageurl", Store.urls(q.files("eventImgs")));
            e.addProperty("audio", Store.urls(q.files("audio")));
            e.addProperty("vedio", Store.urls(q.files("vedio")));
            e.addProperty("status", "CHECKING");
            e.addProperty("_anonymous", "true".equals(q.str("isAnonymo")) || "true".equals(q.str("isAnonymous")));
            e.addProperty("_reportTime", Store.now());
            s.insert("events", e);
            JsonObject member = handler(s, dept);
            JsonObject p = new JsonObject();
            p.addProperty("_eventId", id(e));
            p.addProperty("_memberId", member == null ? 0 : id(member));
            p.addProperty("status", "STARTING");
            p.addProperty("content", "请处理：" + str(e, "summary"));
            p.addProperty("reporttime", Store.now());
            s.insert("processes", p);
            return new Reply(null, "上报成功");
        });
        // tasks given to the user: {total, rows:[TaskBean {id, status, content, eventReport: EventBean, member}]}
        r.put("mobile/event/showMyJob", q -> {
            long uid = id(s.user(q.num("publicUserId")));
            String status = q.str("status") == null ? "all" : q.str("status");
            List<JsonObject> mine = Store.newestFirst(s.where("processes", p -> lng(p, "_memberId") == uid
                    && !Store.flag(p, "_hidden") && ("all".equals(status)
                    || ("handling".equals(status) == HANDLING.contains(str(p, "status"))))), "reporttime");
            JsonArray rows = new JsonArray();
            for (JsonObject p : Store.slice(mine, q.page(), q.rows())) rows.add(task(s, p));
            return page(mine.size(), rows);
        });
        // the bare "mobile/" of UserCenterService.deleteTask: takes tasks (ids) off the user's (id) list
        r.put("mobile/", q -> {
            long uid = id(s.user(q.num("id")));
            for (String x : Store.csv(q.need("ids"))) {
                JsonObject p = s.need("processes", Long.parseLong(x), "任务");
                if (lng(p, "_memberId") != uid) throw new Fail("不是您的任务");
                p.addProperty("_hidden", true);
            }
            return new Reply(null, "删除成功");
        });
        r.put("mobile/event/handleResult", q -> {
            JsonObject p = s.need("processes", q.num("processId"), "任务");
            if (!"STARTING".equals(str(p, "status")) && !"CHECKING_NOT".equals(str(p, "status"))) {
                throw new Fail("该任务已提交处理结果");
            }
            String region = q.str("regionId");
            if (region != null) s.need("areas", Long.parseLong(region), "区域");
            p.addProperty("result", q.need("result"));
            p.addProperty("_regionId", region == null ? 0 : Long.parseLong(region));
            p.addProperty("imageurl", Store.urls(q.files("eventImgs")));
            p.addProperty("status", "CHECKING");
            p.addProperty("endtime", Store.now());
            JsonObject e = s.need("events", lng(p, "_eventId"), "事件");
            if (region != null) e.addProperty("_regionId", Long.parseLong(region));
            return new Reply(null, "提交成功");
        });
        r.put("mobile/event/auditResult", q -> {
            JsonObject p = s.need("processes", q.num("processId"), "任务");
            if (!"CHECKING".equals(str(p, "status"))) throw new Fail("该任务没有待审核的处理结果");
            JsonObject e = s.need("events", lng(p, "_eventId"), "事件");
            if (Boolean.parseBoolean(q.need("success"))) {
                p.addProperty("status", "END");
                e.addProperty("status", "END");
                e.addProperty("_endTime", Store.now());
            } else {
                p.addProperty("status", "CHECKING_NOT");
                p.addProperty("content", str(p, "content") + "（退回：" + (q.str("content") == null ? "" : q.str("content")) + "）");
            }
            return new Reply(null, "审核完成");
        });
        r.put("mobile/event/appraise", q -> {
            JsonObject e = s.need("events", q.num("eventId"), "事件");
            if (!"END".equals(str(e, "status"))) throw new Fail("事件办结后才能评价");
            long score = q.num("score");
            if (score < 1 || score > 5) throw new Fail("评分应为1到5");
            e.addProperty("_score", String.valueOf(score));
            e.addProperty("_complain", q.str("content") == null ? "" : q.str("content"));
            e.addProperty("_appraiseTime", Store.now());
            return new Reply(null, "评价成功");
        });
        // TaskFeedbackBean {region, result, imageurl}
        r.put("mobile/event/processDetail", q -> {
            JsonObject p = s.need("processes", q.num("processId"), "任务");
            JsonObject area = s.byId("areas", lng(p, "_regionId"));
            JsonObject o = new JsonObject();
            o.addProperty("region", area == null ? "" : str(area, "name"));
            o.addProperty("result", str(p, "result"));
            o.addProperty("imageurl", str(p, "imageurl"));
            return o;
        });
        // TaskDetailBean of an event (type EVENT_REPORT, id = event) or of a task (EVENT_MISSION, id = step)
        r.put("mobile/event/messageDetail", q -> {
            if ("EVENT_MISSION".equals(q.str("type"))) {
                JsonObject p = s.need("processes", q.num("id"), "任务");
                return detail(s, s.need("events", lng(p, "_eventId"), "事件"), p, "EVENT_MISSION");
            }
            JsonObject e = s.need("events", q.num("id"), "事件");
            return detail(s, e, latest(s, e), "EVENT_REPORT");
        });
        // the event's flow: {event: TaskDetailBean, process:[EventFlowDetail]}
        r.put("mobile/event/mainProcesses", q -> {
            JsonObject e = s.need("events", q.num("eventId"), "事件");
            JsonArray steps = new JsonArray();
            for (JsonObject p : steps(s, e)) {
                JsonObject member = s.byId("users", lng(p, "_memberId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", id(p));
                o.add("publicUser", member == null ? null : pub(member));
                o.add("member", memberOf(s, member));
                for (String k : new String[]{"content", "status", "result"}) {
                    if (str(p, k) != null) o.addProperty(k, str(p, k));
                }
                o.addProperty("reportTime", str(p, "reporttime"));
                o.addProperty("endTime", str(p, "endtime"));
                steps.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("event", detail(s, e, latest(s, e), "EVENT_REPORT"));
            data.add("process", steps);
            return data;
        });
        // counts for the charts: [EventCountModel {name, value}] by event type (type 0) or by area (type 1)
        r.put("mobile/event/statisticByType", q -> {
            JsonObject u = s.user(q.num("publicUserId"));
            long days;
            switch (q.need("timeType")) {
                case "week": days = 7; break;
                case "month": days = 30; break;
                case "quarter": days = 91; break;
                case "year": days = 365; break;
                default: throw new Fail("timeType 应为 week、month、quarter 或 year");
            }
            long since = System.currentTimeMillis() - days * 24L * 3600 * 1000;
            boolean leader = "LEADER".equals(str(u, "type"));
            boolean byArea = q.num("type", 0) == 1;
            JsonArray out = new JsonArray();
            for (JsonObject k : s.table(byArea ? "areas" : "eventTypes")) {
                int n = 0;
                for (JsonObject e : s.table("events")) {
                    if ((leader || lng(e, "_userId") == id(u)) && Store.millis(str(e, "_reportTime")) >= since
                            && (byArea ? lng(e, "_regionId") : parse(str(e, "eventtypeId"))) == id(k)) n++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", str(k, "name"));
                o.addProperty("value", String.valueOf(n));
                out.add(o);
            }
            return out;
        });
        // information gathering: person and shop records, InfoGatherBean
        r.put("mobile/collect/input", q -> gather(s, q, "person"));
        r.put("mobile/collectMerchant/input", q -> gather(s, q, "shop"));
        r.put("mobile/collect/list", q -> gathered(s, q, "person"));
        r.put("mobile/collectMerchant/list", q -> gathered(s, q, "shop"));
        // alarm calls (110/112/119/120, CLUE) and clue reports: stored
        r.put("mobile/alarm/input", q -> {
            JsonObject a = new JsonObject();
            a.addProperty("_userId", id(s.user(q.num("userId"))));
            a.addProperty("alarmType", q.need("alarmType"));
            for (String k : new String[]{"content", "location", "longitude", "latitude"}) a.addProperty(k, q.str(k));
            a.addProperty("time", Store.now());
            s.insert("alarms", a);
            return new Reply(null, "已记录");
        });
        r.put("mobile/clue/input", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("_userId", id(s.user(q.num("userId"))));
            c.addProperty("title", q.need("title"));
            for (String k : new String[]{"content", "location", "longitude", "latitude"}) c.addProperty(k, q.str(k));
            c.addProperty("imageurl", Store.urls(q.files("cluePic")));
            c.addProperty("time", Store.now());
            s.insert("clues", c);
            return new Reply(null, "举报成功");
        });
    }

    private static JsonArray all(Store s, String table) {
        JsonArray a = new JsonArray();
        for (JsonObject o : s.table(table)) a.add(pub(o));
        return a;
    }

    private static JsonObject page(int total, JsonArray rows) {
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("rows", rows);
        return page;
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** A handler for a new event: a councillor of the chosen department, else any councillor. */
    private static JsonObject handler(Store s, String dept) {
        JsonObject any = null;
        for (JsonObject u : s.table("users")) {
            if (!"COUNCILLOR".equals(str(u, "type"))) continue;
            if (dept != null && String.valueOf(lng(u, "_deptId")).equals(dept)) return u;
            if (any == null) any = u;
        }
        return any;
    }

    /** EventBean {id, summary, detail, status, department, longitude, lantitude, address, eventtypeId, imageurl, audio, vedio}. */
    static JsonObject event(JsonObject e) {
        return pub(e);
    }

    private static List<JsonObject> steps(Store s, JsonObject e) {
        List<JsonObject> list = s.where("processes", p -> lng(p, "_eventId") == id(e));
        list.sort((a, b) -> Long.compare(id(a), id(b)));
        return list;
    }

    private static JsonObject latest(Store s, JsonObject e) {
        List<JsonObject> list = steps(s, e);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** TaskBean {id, status, content, eventReport, member}. */
    private static JsonObject task(Store s, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(p));
        o.addProperty("status", str(p, "status"));
        o.addProperty("content", str(p, "content"));
        JsonObject e = s.byId("events", lng(p, "_eventId"));
        if (e != null) o.add("eventReport", event(e));
        o.add("member", memberOf(s, s.byId("users", lng(p, "_memberId"))));
        return o;
    }

    /** MemberBean {organization: DeptBean} of a handler. */
    private static JsonObject memberOf(Store s, JsonObject user) {
        JsonObject dept = user == null ? null : s.byId("organizations", lng(user, "_deptId"));
        if (dept == null) return null;
        JsonObject m = new JsonObject();
        m.add("organization", pub(dept));
        return m;
    }

    /** TaskDetailBean (its own JSON names). */
    private static JsonObject detail(Store s, JsonObject e, JsonObject step, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("reportTime", str(e, "_reportTime"));
        o.addProperty("appraiseTime", str(e, "_appraiseTime"));
        o.addProperty("score", str(e, "_score"));
        o.addProperty("complain", str(e, "_complain"));
        o.addProperty("summary", str(e, "summary"));
        o.addProperty("detail", str(e, "detail"));
        JsonObject reporter = s.byId("users", lng(e, "_userId"));
        if (reporter != null && !Store.flag(e, "_anonymous")) o.add("publicUser", pub(reporter));
        JsonObject member = step == null ? null : s.byId("users", lng(step, "_memberId"));
        JsonObject dept = member == null ? null : s.byId("organizations", lng(member, "_deptId"));
        if (member != null) o.addProperty("partner", str(member, "realName") + (dept == null ? "" : "（" + str(dept, "name") + "）"));
        o.addProperty("type", type);
        o.add("eventReport", event(e));
        if (step != null) o.add("handleProcess", task(s, step));
        return o;
    }

    private static Object gather(Store s, Req q, String kind) {
        JsonObject g = new JsonObject();
        g.addProperty("_userId", id(s.user(q.num("userId"))));
        g.addProperty("_kind", kind);
        String[] names = {"name", "phone", "idNumber", "address", "nativePlace", "plateNumber", "remark",
                "merchantName", "merchantAddress", "merchantNumber", "region"};
        for (String n : names) if (q.str(n) != null) g.addProperty(n, q.str(n));
        // the fields the forms mark as required
        for (String n : "person".equals(kind) ? new String[]{"phone", "name", "idNumber", "nativePlace"}
                : new String[]{"phone", "name", "idNumber", "merchantName", "merchantAddress", "merchantNumber"}) {
            q.need(n);
        }
        // no field without pictures, as the record's detail expects
        if (!q.files("userPic").isEmpty()) g.addProperty("imageurl", Store.urls(q.files("userPic")));
        g.addProperty("createTime", Store.now());
        s.insert("gathers", g);
        return new Reply(null, "采集成功");
    }

    private static Object gathered(Store s, Req q, String kind) {
        long uid = id(s.user(q.num("id")));
        List<JsonObject> mine = Store.newestFirst(s.where("gathers",
                g -> lng(g, "_userId") == uid && kind.equals(str(g, "_kind"))), "createTime");
        JsonArray rows = new JsonArray();
        for (JsonObject g : Store.slice(mine, q.page(), q.rows())) rows.add(pub(g));
        return page(mine.size(), rows);
    }
}
