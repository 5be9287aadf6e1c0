/*
 * The CRM's endpoints (library_network CrmService, base https://api.example/api/): a realtor's customers, phones,
 * e-mails, tags, records, the visitors' tracks, open houses and their registrations, message templates, sent
 * messages and the auto-send settings, and the visits the app records on its pages (CustomerTrack/Add). Data:
 * stubdata/crm.json; every answer is computed from it and from what the app sent before. Times in the data are ages
 * (minutes or days before now); a visit the app records keeps its time. A realtor's CRM counts the visits shared by
 * him (a visit's shareby, the agent its page showed), and his own customers, open houses, templates, messages, tags,
 * greeting settings and signature (their realtor); he is the realtor of the member whose session the token is.
 * Its items keep the kind and id of a listing or article; their titles, areas and prices are the serving part's.
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CrmApi {
    private static final String P = "api.example/api/";
    private static final long MIN = 60_000L, DAY = 1440 * MIN;
    private final ApiServer s;
    private final JsonObject d;
    private int nextId = 2000;
    /** the id of the realtor the request is signed in as ("" for none) */
    private String me = "";

    private CrmApi(ApiServer s) {
        this.s = s;
        this.d = s.data("crm");
    }

    public static void register(ApiServer s) {
        CrmApi a = new CrmApi(s);
        String[] routes = {"CustomerTrack/GetStatistics", "CustomerTrack/GetTrackReport", "CustomerTrack/GetCondition", "CustomerTrack/List",
                "CustomerTrack/Detail", "OpenHouse/TrackDetail", "Customer/TrackDetail", "CustomerTrack/DownListByDetail",
                "OpenHouse/DownListByTrackDetail", "Customer/DownListByTrackDetail", "Customer/GetTrackByCmid", "CustomerTrack/GetTrackReportByCmid",
                "Customer/GetCondition", "Customer/List", "Customer/GetMyTag", "Customer/AddTag", "Customer/EditTag", "Customer/DelTag",
                "Customer/Add", "Customer/ValidPhoneList", "Customer/GetWxByPhone", "Customer/UpdateWX", "Customer/DelWx", "OpenHouse/AddCustomerCallBack",
                "Customer/Get", "Customer/Update", "Customer/UpdateTag", "Customer/UpdatePhone", "Customer/DelPhone", "Customer/SetDefPhone",
                "Customer/UpdateMail", "Customer/DelMail", "Customer/SetDefMail", "Customer/AddRecord", "Customer/GetRecord", "Customer/SetConfig",
                "Customer/Del", "Customer/GetMobileClientStatus", "Customer/AddList", "OpenHouse/MyList", "OpenHouse/Detail", "OpenHouse/GetCondition",
                "OpenHouse/DetailList", "OpenHouse/Del", "Message/GetTemplateCondition", "Message/GetTemplateList", "Message/CollectTemplate",
                "Message/CollectList", "Message/GetTemplateDetail", "Message/GetSign", "Message/SetSign", "Message/Search", "Message/GetUserList",
                "Message/GetUserListByCheck", "Message/SendMsg", "Message/MsgList", "Message/Del", "Message/CancelMsg", "Message/GetMessageConfig",
                "Message/MessageSwitch", "Message/GetHoliday", "Message/SaveMessageHoliday", "Message/SaveMessageUser"};
        // a visit the app records on a listing's or article's page (its own client's CRM host): one of the visits counted here
        s.route("crmapi.estateapp.example/api/CustomerTrack/Add", req -> {
            synchronized (a) {
                return a.addTrack(req.body(), req.remote);
            }
        });
        for (String r : routes) {
            s.route(P + r, req -> {
                String auth = req.headers.getOrDefault("authorization", "");
                if (auth.replace("Bearer", "").trim().isEmpty()) return fail("请先登录");
                // the realtor whose member the token's session is (the account part's sessions, the realtor part's realtors)
                JsonElement member = s.data("account").getAsJsonObject("sessions").get(auth.replace("Bearer", "").trim());
                String me = "";
                synchronized (s.data("realtor")) {
                    for (JsonObject o : list(s.data("realtor"), "realtors")) if (member != null && member.getAsString().equals(str(o, "memberId"))) me = str(o, "id");
                }
                synchronized (a) {
                    a.me = me;
                    return a.answer(r, req);
                }
            });
        }
    }

    // ---------- helpers ----------
    private static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", false);
        o.addProperty("message", "");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : ApiServer.GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", true);
        o.addProperty("message", message);
        o.add("data", null);
        return o;
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonElement arr) {
        List<String> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    private static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : ApiServer.GSON.toJsonTree(i));
        return a;
    }

    private static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return perPage <= 0 || from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String word(JsonElement w, String lang) {
        if (w.isJsonPrimitive()) return w.getAsString();
        JsonObject o = w.getAsJsonObject();
        return str(o, o.has(lang) ? lang : "en");
    }

    /** a condition list of the data ([[key, words], ...]) as [{key, value, isSelected}] */
    private JsonArray conditions(String group, String name, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.getAsJsonObject(group).getAsJsonArray(name)) {
            JsonObject c = new JsonObject();
            c.addProperty("key", e.getAsJsonArray().get(0).getAsString());
            c.addProperty("value", word(e.getAsJsonArray().get(1), lang));
            c.addProperty("isSelected", false);
            out.add(c);
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    // ---------- the CRM's objects ----------
    private List<JsonObject> customers() {
        return mine("customers", "realtor");
    }

    /** the records of the data list whose key is the signed-in realtor */
    private List<JsonObject> mine(String k, String key) {
        List<JsonObject> out = list(d, k);
        out.removeIf(o -> !str(o, key).equals(me));
        return out;
    }

    private JsonObject customer(String cmid) {
        for (JsonObject c : customers()) if (str(c, "cmid").equals(cmid)) return c;
        return null;
    }

    private JsonObject visitor(String vid) {
        for (JsonObject v : list(d, "visitors")) if (str(v, "vid").equals(vid)) return v;
        return null;
    }

    /** the visits shared by the signed-in realtor */
    private List<JsonObject> tracks() {
        return mine("tracks", "shareby");
    }

    /** when a visit was: the app's at the time it recorded it, the data's its age in minutes before now */
    private long trackTime(JsonObject t) {
        return t.has("at") ? t.get("at").getAsLong() : now() - num(t, "ago") * MIN;
    }

    private long ago(JsonObject t) {
        return (now() - trackTime(t)) / MIN;
    }

    private JsonObject item(JsonObject t) {
        JsonObject key = d.getAsJsonArray("items").get(num(t, "item")).getAsJsonObject(), served = served(key);
        return served == null ? key : served;
    }

    /** the visitor an id names: a customer's cmid, a track's ctid or an open-house registration's ohdid */
    private JsonObject visitorOf(String id) {
        for (JsonObject v : list(d, "visitors")) if (!str(v, "cmid").isEmpty() && str(v, "cmid").equals(id)) return v;
        for (JsonObject t : tracks()) if (str(t, "ctid").equals(id)) return visitor(str(t, "vid"));
        for (JsonObject r : registrations()) if (str(r, "ohdid").equals(id)) return visitor(str(r, "vid"));
        return null;
    }

    private List<JsonObject> tracksOf(JsonObject v, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (v == null) return out;
        for (JsonObject t : tracks()) {
            if (str(t, "vid").equals(str(v, "vid")) && (type == 0 || num(item(t), "type") == type)) out.add(t);
        }
        out.sort(Comparator.comparingLong(t -> -trackTime(t)));
        return out;
    }

    private List<JsonObject> registrations() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine("openhouses", "realtor")) out.addAll(list(o, "registrations"));
        return out;
    }

    private JsonObject defaultPhone(JsonObject c) {
        for (JsonObject p : list(c, "phones")) if (num(p, "def") == 1) return p;
        List<JsonObject> all = list(c, "phones");
        return all.isEmpty() ? null : all.get(0);
    }

    private String statusStr(int status, String lang) {
        return word(d.getAsJsonObject("statuses").get(String.valueOf(status)), lang);
    }

    /** the customer using this phone, other than the one given */
    private JsonObject phoneOwner(String regioncode, String phone, String exceptCmid) {
        for (JsonObject c : customers()) {
            if (str(c, "cmid").equals(exceptCmid)) continue;
            for (JsonObject p : list(c, "phones")) if (str(p, "phone").equals(phone) && str(p, "regioncode").equals(regioncode)) return c;
        }
        return null;
    }

    /** the type of a visitor who is no customer: 1, or 5 without a phone */
    private static int notCustomer(JsonObject v) {
        return str(v, "phone").isEmpty() ? 5 : 1;
    }

    /** the realtor's visitors (of the visits shared by him) this customer is: same member, phone or e-mail */
    private void linkVisitors(JsonObject c) {
        for (JsonObject v : list(d, "visitors")) {
            if (!str(v, "cmid").isEmpty() || tracksOf(v, 0).isEmpty()) continue;
            boolean same = num(c, "mid") != 0 && num(c, "mid") == num(v, "mid");
            for (JsonObject p : list(c, "phones")) same |= !str(v, "phone").isEmpty() && str(p, "phone").equals(str(v, "phone"));
            for (JsonObject m : list(c, "mails")) same |= !str(v, "mail").isEmpty() && str(m, "mail").equals(str(v, "mail"));
            if (same) {
                v.addProperty("cmid", str(c, "cmid"));
                v.addProperty("usertype", 4);
            }
        }
    }

    private long lastActive(JsonObject c) {
        JsonObject v = visitorOf(str(c, "cmid"));
        List<JsonObject> ts = tracksOf(v, 0);
        return ts.isEmpty() ? 0 : trackTime(ts.get(0));
    }

    private String activeStr(long t) {
        if (t == 0) return "";
        long m = (now() - t) / MIN;
        return m < 60 ? m + "分钟前活跃" : m < 1440 ? (m / 60) + "小时前活跃" : (m / 1440) + "天前活跃";
    }

    private int activeType(long t) {
        if (t == 0) return 0;
        long m = (now() - t) / MIN;
        return m < 60 ? 1 : m < 1440 ? 2 : m < 7 * 1440 ? 3 : 4;
    }

    /** a visit the app sent: the visitor by the device's clientid (a new device is an anonymous visitor where the app calls from: ip), the item by its sourceid */
    private JsonObject addTrack(JsonObject b, String ip) {
        if (str(b, "clientid").isEmpty() || str(b, "sourceid").isEmpty()) return fail("clientid and sourceid are required");
        int item = itemOf(b);
        if (item < 0) return fail("No such listing or article");
        JsonObject v = null;
        for (JsonObject o : list(d, "visitors")) if (str(o, "clientid").equals(str(b, "clientid"))) v = o;
        if (v == null) {
            v = new JsonObject();
            v.addProperty("vid", "v" + newId());
            for (String k : new String[]{"cmid", "username", "regioncode", "phone", "mail", "nickname"}) v.addProperty(k, "");
            v.addProperty("usertype", 3);
            v.addProperty("mid", 0);
            v.addProperty("ip", ip);
            v.addProperty("city", str(s.data("home").getAsJsonObject("visitors").getAsJsonObject(ip), "city"));
            v.addProperty("mobilebrand", str(b, "mobilebrand"));
            v.addProperty("clientid", str(b, "clientid"));
            d.getAsJsonArray("visitors").add(v);
        }
        JsonObject t = b.deepCopy();
        t.addProperty("ctid", "t" + newId());
        t.addProperty("vid", str(v, "vid"));
        t.addProperty("item", item);
        t.addProperty("at", now());
        d.getAsJsonArray("tracks").add(t);
        return ok("");
    }

    /** the index of the CRM's item (type, housetype, sourceid) for the listing or article a visit names, a new one when the CRM has none yet */
    private int itemOf(JsonObject b) {
        JsonArray items = d.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            if (str(items.get(i).getAsJsonObject(), "sourceid").equals(str(b, "sourceid")) && num(items.get(i).getAsJsonObject(), "type") == num(b, "type")) return i;
        }
        JsonObject key = key(num(b, "type"), num(b, "housetype"), str(b, "sourceid"));
        if (served(key) == null) return -1;
        items.add(key);
        return items.size() - 1;
    }

    private static JsonObject key(int type, int housetype, String sourceid) {
        JsonObject k = new JsonObject();
        k.addProperty("type", type);
        k.addProperty("housetype", housetype);
        k.addProperty("sourceid", sourceid);
        return k;
    }

    /** the listings or articles of a kind: type 2 an article (0), else the housetype (PritarenAddTrackUtils): 1 resale, 2 exclusive, 3 new project, 4 assignment, 5 rent-seeking, 6 and 7 rentals */
    private List<JsonObject> store(int kind) {
        String[] stores = {"home articles", "home listings", "resale exclusives", "listings projects", "listings forsales", "media seekPosts", "media vanRents", "media vanRents"};
        return kind < 0 || kind >= stores.length ? new ArrayList<>() : list(s.data(stores[kind].split(" ")[0]), stores[kind].split(" ")[1]);
    }

    /** the item (type, housetype, sourceid) as the part that serves it shows it, or null when it serves none */
    private JsonObject served(JsonObject key) {
        for (JsonObject o : store(num(key, "type") == 2 ? 0 : num(key, "housetype"))) {
            if (!str(o, "id").equals(str(key, "sourceid"))) continue;
            JsonObject i = key.deepCopy();
            String region = HomeApi.region(first(o, "source", "region"));
            i.addProperty("areaname", first(o, "areaName", "areaname", "cityName"));
            i.addProperty("country", region.equals("3") ? "TH" : "CA");
            i.addProperty("title", first(o, "address", "title", "details"));
            i.addProperty("logo", str(o, "pic"));
            String price = first(o, "listPrice", "listprice", "price");
            i.addProperty("price", price.isEmpty() ? 0 : (int) Double.parseDouble(price));
            for (JsonObject c : list(s.data("home"), "countries")) if (str(c, "region").equals(region)) i.addProperty("province", str(c, "code"));
            return i;
        }
        return null;
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    /** what a link search matches: an item's address, its area or city, its title or name, and its area and city in Chinese */
    static String words(JsonObject h) {
        return String.join(" ", first(h, "address", "title", "details"), first(h, "areaName", "areaname", "cityName"), first(h, "title", "name", "details"),
                str(h, "areaChinese"), str(h, "cityChinese")).toLowerCase(Locale.ROOT);
    }

    private JsonObject tagById(String atid) {
        for (JsonObject t : mine("tags", "realtor")) if (str(t, "atid").equals(atid)) return t;
        return null;
    }

    // ---------- the routes ----------
    private Object answer(String r, ApiServer.Request req) throws Exception {
        String lang = req.param("language", "cn");
        JsonObject b = req.body();
        switch (r) {
            case "CustomerTrack/GetStatistics": {
                long today = startOfToday();
                int tracks = 0, added = 0;
                for (JsonObject t : tracks()) if (trackTime(t) >= today) tracks++;
                for (JsonObject c : customers()) if (num(c, "createdAgo") == 0) added++;
                JsonObject o = new JsonObject();
                o.addProperty("trackcount", tracks);
                o.addProperty("customercount", added);
                o.addProperty("total", customers().size());
                return ok(o);
            }
            case "CustomerTrack/GetTrackReport":
            case "CustomerTrack/GetTrackReportByCmid":
                return ok(report(req.intParam("type", 1), r.endsWith("ByCmid") ? visitorOf(req.param("cmid", "")) : null, r.endsWith("ByCmid")));
            case "CustomerTrack/GetCondition": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"type", "datetype", "sorttype"}) o.add(k, conditions("trackConditions", k, lang));
                return ok(o);
            }
            case "CustomerTrack/List":
                return ok(trackList(req.intParam("type", 0), req.intParam("datetype", 0), req.intParam("sorttype", 1),
                        req.intParam("page", 1), req.intParam("perPage", 10)));
            case "CustomerTrack/Detail":
                return detail(visitorOf(req.param("ctid", "")), lang);
            case "OpenHouse/TrackDetail":
                return detail(visitorOf(req.param("ohdid", "")), lang);
            case "Customer/TrackDetail":
                return detail(visitorOf(req.param("cmid", "")), lang);
            case "CustomerTrack/DownListByDetail":
                return ok(downList(visitorOf(req.param("ctid", "")), req.intParam("type", 0), req.intParam("page", 1), req.intParam("perPage", 10)));
            case "OpenHouse/DownListByTrackDetail":
                return ok(downList(visitorOf(req.param("ohdid", "")), req.intParam("type", 0), req.intParam("page", 1), req.intParam("perPage", 10)));
            case "Customer/DownListByTrackDetail":
                return ok(downList(visitorOf(req.param("cmid", "")), req.intParam("type", 0), req.intParam("page", 1), req.intParam("perPage", 10)));
            case "Customer/GetTrackByCmid":
                return ok(downList(visitorOf(str(b, "cmid")), 0, Math.max(1, num(b, "page")), num(b, "perPage")));
            case "Customer/GetCondition": {
                JsonObject o = new JsonObject();
                JsonArray tags = new JsonArray();
                JsonObject all = new JsonObject();
                all.addProperty("key", "0");
                all.addProperty("value", word(d.getAsJsonObject("customerConditions").getAsJsonArray("status").get(0).getAsJsonArray().get(1), lang));
                all.addProperty("isSelected", false);
                tags.add(all);
                for (JsonObject t : mine("tags", "realtor")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("key", str(t, "atid"));
                    c.addProperty("value", str(t, "name"));
                    c.addProperty("isSelected", false);
                    tags.add(c);
                }
                o.add("tag", tags);
                o.add("sort", conditions("customerConditions", "sort", lang));
                o.add("status", conditions("customerConditions", "status", lang));
                return ok(o);
            }
            case "Customer/List":
                return ok(customerList(b, lang));
            case "Customer/GetMyTag": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : mine("tags", "realtor")) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("tgid", str(t, "atid"));
                    out.add(o);
                }
                return ok(array(out));
            }
            case "Customer/AddTag": {
                String name = req.param("name", "").trim();
                if (name.isEmpty()) return fail("标签名不能为空");
                for (JsonObject t : mine("tags", "realtor")) if (str(t, "name").equals(name)) return fail("标签已存在");
                JsonObject t = new JsonObject();
                t.addProperty("atid", newId());
                t.addProperty("realtor", me);
                t.addProperty("name", name);
                d.getAsJsonArray("tags").add(t);
                JsonObject o = new JsonObject();
                o.addProperty("atid", str(t, "atid"));
                return ok(o);
            }
            case "Customer/EditTag": {
                JsonObject t = tagById(req.param("atid", ""));
                String name = req.param("name", "").trim();
                if (t == null) return fail("标签不存在");
                if (name.isEmpty()) return fail("标签名不能为空");
                t.addProperty("name", name);
                return ok(str(t, "atid"));
            }
            case "Customer/DelTag": {
                JsonObject t = tagById(req.param("atid", ""));
                if (t == null) return fail("标签不存在");
                d.getAsJsonArray("tags").remove(t);
                for (JsonObject c : customers()) c.getAsJsonArray("atids").remove(new JsonPrimitive(str(t, "atid")));
                return ok(str(t, "atid"));
            }
            case "Customer/Add":
                return addCustomer(b);
            case "Customer/ValidPhoneList": {
                JsonArray out = new JsonArray();
                String mid = str(b, "cmid");
                for (JsonObject p : list(b, "phonelist")) {
                    JsonObject owner = phoneOwner(str(p, "regioncode"), str(p, "phone"), "");
                    JsonObject o = new JsonObject();
                    o.addProperty("phone", str(p, "phone"));
                    o.addProperty("regioncode", str(p, "regioncode"));
                    o.addProperty("valid", owner == null || (!"0".equals(mid) && String.valueOf(num(owner, "mid")).equals(mid)) ? 1 : 0);
                    out.add(o);
                }
                return ok(out);
            }
            case "Customer/GetWxByPhone": {
                JsonArray out = new JsonArray();
                int idx = 0;
                for (JsonElement e : req.json == null ? new JsonArray() : req.json.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    for (JsonObject m : list(d, "members")) {
                        if (str(m, "phone").equals(str(p, "phone")) && str(m, "regioncode").equals(str(p, "regioncode"))) {
                            JsonObject o = m.deepCopy();
                            o.addProperty("idx", idx++);
                            o.addProperty("check", false);
                            out.add(o);
                        }
                    }
                }
                return ok(out);
            }
            case "Customer/UpdateWX": {
                JsonObject c = customer(req.param("cmid", ""));
                if (c == null) return fail("客户不存在");
                int mid = req.intParam("mid", 0);
                c.addProperty("mid", mid);
                for (JsonObject m : list(d, "members")) if (num(m, "mid") == mid) c.addProperty("nickname", str(m, "nickname"));
                linkVisitors(c);
                return ok(str(c, "cmid"));
            }
            case "Customer/DelWx": {
                JsonObject c = customer(req.param("cmid", ""));
                if (c == null) return fail("客户不存在");
                c.addProperty("mid", 0);
                c.addProperty("nickname", "");
                return ok(str(c, "cmid"));
            }
            case "OpenHouse/AddCustomerCallBack": {
                for (JsonObject reg : registrations()) {
                    if (str(reg, "ohdid").equals(str(b, "ohdid"))) {
                        reg.addProperty("cmid", str(b, "cmid"));
                        JsonObject v = visitor(str(reg, "vid"));
                        if (v != null && customer(str(b, "cmid")) != null) {
                            v.addProperty("cmid", str(b, "cmid"));
                            v.addProperty("usertype", 4);
                        }
                        return ok(str(b, "cmid"));
                    }
                }
                return fail("登记不存在");
            }
            case "Customer/Get":
                return customerDetail(customer(req.param("cmid", "")), lang);
            case "Customer/Update": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                if (str(b, "cname").trim().isEmpty()) return fail("姓名不能为空");
                for (String k : new String[]{"cname", "adress", "birthday", "budget", "city", "comments", "country"}) c.addProperty(k, str(b, k));
                c.addProperty("issend", num(b, "issend"));
                return ok(str(c, "cmid"));
            }
            case "Customer/UpdateTag": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                JsonArray atids = new JsonArray();
                for (String a : strings(b.get("atid"))) if (tagById(a) != null) atids.add(a);
                c.add("atids", atids);
                return ok(str(c, "cmid"));
            }
            case "Customer/UpdatePhone": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                String phone = str(b, "phone").trim(), code = str(b, "regioncode").replace("+", "");
                if (phone.isEmpty()) return fail("请输入手机号");
                if (phoneOwner(code, phone, str(c, "cmid")) != null) return fail("该号码已被其他客户使用");
                JsonObject row = null;
                for (JsonObject p : list(c, "phones")) if (str(p, "id").equals(str(b, "id"))) row = p;
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", newId());
                    row.addProperty("def", list(c, "phones").isEmpty() ? 1 : 0);
                    c.getAsJsonArray("phones").add(row);
                }
                row.addProperty("phone", phone);
                row.addProperty("regioncode", code);
                linkVisitors(c);
                return ok(str(row, "id"));
            }
            case "Customer/DelPhone":
            case "Customer/SetDefPhone":
            case "Customer/DelMail":
            case "Customer/SetDefMail":
                return contactRow(r, req.param("id", ""));
            case "Customer/UpdateMail": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                String mail = str(b, "mail").trim();
                JsonObject row = null;
                for (JsonObject m : list(c, "mails")) if (str(m, "id").equals(str(b, "id"))) row = m;
                if (mail.isEmpty()) {
                    if (row != null) c.getAsJsonArray("mails").remove(row);
                    return ok("");
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", newId());
                    c.getAsJsonArray("mails").add(row);
                }
                if (num(b, "def") == 1) for (JsonObject m : list(c, "mails")) m.addProperty("def", 0);
                row.addProperty("def", num(b, "def") == 1 || list(c, "mails").size() == 1 ? 1 : 0);
                row.addProperty("mail", mail);
                return ok(str(row, "id"));
            }
            case "Customer/AddRecord": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                JsonObject rec = new JsonObject();
                rec.addProperty("crid", newId());
                rec.addProperty("status", num(b, "status"));
                rec.addProperty("comments", str(b, "comments"));
                rec.addProperty("daysAgo", 0);
                c.getAsJsonArray("records").add(rec);
                c.addProperty("status", num(b, "status"));
                return ok(str(rec, "crid"));
            }
            case "Customer/GetRecord": {
                JsonObject c = customer(str(b, "cmid"));
                if (c == null) return fail("客户不存在");
                List<JsonObject> recs = list(c, "records");
                List<JsonObject> out = new ArrayList<>();
                for (int i = recs.size() - 1; i >= 0; i--) out.add(record(c, recs.get(i), lang));
                return ok(array(page(out, Math.max(1, num(b, "page")), num(b, "perPage"))));
            }
            case "Customer/SetConfig": {
                JsonObject c = customer(req.param("cmid", ""));
                if (c == null) return fail("客户不存在");
                c.addProperty("opensend", req.intParam("opensend", 1));
                c.addProperty("topnum", req.intParam("topnum", 0));
                return ok(str(c, "cmid"));
            }
            case "Customer/Del": {
                JsonObject c = customer(req.param("cmid", ""));
                if (c == null) return fail("客户不存在");
                d.getAsJsonArray("customers").remove(c);
                for (JsonObject v : list(d, "visitors")) {
                    if (str(v, "cmid").equals(str(c, "cmid"))) {
                        v.addProperty("cmid", "");
                        v.addProperty("usertype", notCustomer(v));
                    }
                }
                return ok(str(c, "cmid"));
            }
            case "Customer/GetMobileClientStatus":
                return ok(clientStatus(b));
            case "Customer/AddList": {
                int added = 0;
                for (JsonObject client : list(b, "clients")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("cname", str(client, "name"));
                    JsonArray phones = new JsonArray();
                    for (JsonObject p : list(client, "phonelist")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("phone", str(p, "phone"));
                        row.addProperty("regioncode", str(p, "regioncode"));
                        row.addProperty("def", phones.size() == 0 ? 1 : 0);
                        phones.add(row);
                    }
                    c.add("phonelist", phones);
                    JsonArray mails = new JsonArray();
                    for (JsonObject m : list(client, "emaillist")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("mail", str(m, "email"));
                        row.addProperty("def", mails.size() == 0 ? 1 : 0);
                        mails.add(row);
                    }
                    c.add("maillist", mails);
                    c.addProperty("issend", 1);
                    if (!addCustomer(c).get("isError").getAsBoolean()) added++;
                }
                return ok(added);
            }
            case "OpenHouse/MyList": {
                String search = req.param("search", "").trim();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : mine("openhouses", "realtor")) {
                    String where = str(o, "province") + str(o, "areaname") + str(o, "address") + str(o, "title");
                    if (search.isEmpty() || where.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) out.add(openHouse(o, false));
                }
                out.sort(Comparator.comparing((JsonObject o) -> str(o, "changetime")).reversed());
                return ok(array(page(out, req.intParam("page", 1), req.intParam("perPage", 10))));
            }
            case "OpenHouse/Detail": {
                for (JsonObject o : mine("openhouses", "realtor")) if (str(o, "ohid").equals(req.param("ohid", ""))) return ok(openHouse(o, true));
                return fail("活动不存在");
            }
            case "OpenHouse/GetCondition": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"datetype", "sorttype", "state"}) o.add(k, conditions("openHouseConditions", k, lang));
                return ok(o);
            }
            case "OpenHouse/DetailList":
                return ok(registrationList(b));
            case "OpenHouse/Del": {
                for (JsonObject o : mine("openhouses", "realtor")) {
                    if (str(o, "ohid").equals(req.param("ohid", ""))) {
                        d.getAsJsonArray("openhouses").remove(o);
                        return ok(str(o, "ohid"));
                    }
                }
                return fail("活动不存在");
            }
            case "Message/GetTemplateCondition": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"templatetype", "sort", "type"}) o.add(k, conditions("templateConditions", k, lang));
                return ok(o);
            }
            case "Message/GetTemplateList":
                return ok(array(page(templates(req.param("search", ""), req.intParam("sort", 0), req.intParam("templatetype", 0),
                        req.intParam("type", 0), false, lang), req.intParam("page", 1), req.intParam("perpage", 10))));
            case "Message/CollectList":
                return ok(array(page(templates("", 0, 0, 0, true, lang), req.intParam("page", 1), req.intParam("perpage", 10))));
            case "Message/CollectTemplate": {
                JsonPrimitive mtid = new JsonPrimitive(req.param("mtid", ""));
                if (template(mtid.getAsString()) == null) return fail("模板不存在");
                JsonArray fav = d.getAsJsonArray("favourites");
                if (!fav.remove(mtid)) fav.add(mtid);
                return ok(fav.contains(mtid) ? 1 : 0);
            }
            case "Message/GetTemplateDetail": {
                JsonObject t = template(req.param("mtid", ""));
                if (t == null) return fail("模板不存在");
                JsonObject o = new JsonObject();
                o.addProperty("mtid", str(t, "mtid"));
                o.addProperty("mteid", 0);
                o.addProperty("type", num(t, "type"));
                o.addProperty("name", str(t, "name"));
                o.addProperty("comments", str(t, "comments"));
                o.addProperty("title", str(t, "title"));
                o.addProperty("context", str(t, "comments"));
                o.addProperty("picurl", str(t, "picurl"));
                for (String k : new String[]{"signleft", "signtop", "titleright", "titletop"}) o.addProperty(k, t.has(k) ? t.get(k).getAsDouble() : 0);
                for (String k : new String[]{"bodyright", "bodytop"}) o.addProperty(k, num(t, k));
                for (String k : new String[]{"signcolor", "signback", "titlecolor", "titleback"}) o.addProperty(k, str(t, k));
                o.addProperty("attr", 0);
                return ok(o);
            }
            case "Message/GetSign":
                for (JsonObject o : mine("signs", "realtor")) return ok(str(o, "sign"));
                return ok("");
            case "Message/SetSign": {
                for (JsonObject o : mine("signs", "realtor")) d.getAsJsonArray("signs").remove(o);
                JsonObject o = new JsonObject();
                o.addProperty("realtor", me);
                o.addProperty("sign", req.param("sign", "").trim());
                d.getAsJsonArray("signs").add(o);
                return ok(str(o, "sign"));
            }
            case "Message/Search": {
                String keyword = req.param("keyword", "").trim().toLowerCase(Locale.ROOT);
                // the search screen's tabs: 1 resale, 2 new, 3 presale, 4 rentals, 5 articles (the kinds of store() each searches)
                String tab = new String[]{"", "12", "3", "4", "57", "0"}[Math.min(5, Math.max(0, req.intParam("type", 1)))];
                List<JsonObject> out = new ArrayList<>();
                for (char kind : tab.toCharArray()) for (JsonObject h : store(kind - '0')) {
                    JsonObject i = served(key(kind == '0' ? 2 : 1, kind - '0', str(h, "id")));
                    String shown = first(h, "title", "name", "details");
                    if (!words(h).contains(keyword)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("houseId", str(i, "sourceid"));
                    o.addProperty("title", shown);
                    o.addProperty("address", str(i, "title"));
                    o.addProperty("province", str(i, "province"));
                    o.addProperty("country", str(i, "country"));
                    o.addProperty("currency", "$");
                    o.addProperty("rmb", num(i, "price"));
                    o.addProperty("listPrice", String.valueOf(num(i, "price")));
                    o.addProperty("pic", str(i, "logo"));
                    o.addProperty("mls", str(i, "sourceid"));
                    o.addProperty("lable", "");
                    o.addProperty("customTypeName", "");
                    o.addProperty("areaName", str(i, "areaname"));
                    out.add(o);
                }
                return ok(array(page(out, req.intParam("page", 1), req.intParam("perPage", 10))));
            }
            case "Message/GetUserList": {
                List<String> tgids = strings(b.get("tgids"));
                JsonArray out = new JsonArray();
                for (JsonObject c : customers()) {
                    boolean match = tgids.isEmpty();
                    for (String t : tgids) match |= strings(c.get("atids")).contains(t);
                    if (!match) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("cmid", Long.parseLong(str(c, "cmid")));
                    o.addProperty("cname", str(c, "cname"));
                    o.addProperty("mail", list(c, "mails").isEmpty() ? 0 : 1);
                    o.addProperty("phone", list(c, "phones").isEmpty() ? 0 : 1);
                    JsonObject p = defaultPhone(c);
                    o.addProperty("regioncode", p == null ? "" : str(p, "regioncode"));
                    out.add(o);
                }
                return ok(out);
            }
            case "Message/GetUserListByCheck": {
                JsonArray out = new JsonArray();
                for (JsonObject m : mine("messageconfig", "realtor")) {
                    if (!str(m, "mucid").equals(req.param("id", ""))) continue;
                    for (String id : strings(m.get("user"))) {
                        JsonObject c = customer(id);
                        if (c == null) continue;
                        JsonObject o = new JsonObject();
                        o.addProperty("id", Long.parseLong(id));
                        o.addProperty("mail", list(c, "mails").isEmpty() ? 0 : 1);
                        o.addProperty("phone", list(c, "phones").isEmpty() ? 0 : 1);
                        o.addProperty("wx", num(c, "mid") == 0 ? 0 : 1);
                        out.add(o);
                    }
                }
                return ok(out);
            }
            case "Message/SendMsg":
                return sendMsg(b, lang);
            case "Message/MsgList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : mine("messages", "realtor")) out.add(0, m);
                return ok(array(page(out, req.intParam("page", 1), req.intParam("perPage", 10))));
            }
            case "Message/Del":
            case "Message/CancelMsg": {
                for (JsonObject m : mine("messages", "realtor")) {
                    if (!str(m, "mslid").equals(req.param("mslid", ""))) continue;
                    if (r.endsWith("Del")) d.getAsJsonArray("messages").remove(m);
                    else {
                        if (num(m, "state") > 1) return fail("短信已发送，无法取消");
                        m.addProperty("state", 3);
                        m.addProperty("statestr", "cn".equals(lang) ? "已取消" : "Cancelled");
                    }
                    return ok(str(m, "mslid"));
                }
                return fail("短信不存在");
            }
            case "Message/GetMessageConfig": {
                JsonArray out = new JsonArray();
                for (JsonObject m : mine("messageconfig", "realtor")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("mucid", str(m, "mucid"));
                    o.addProperty("type", num(m, "type"));
                    o.addProperty("typename", str(m, "typename"));
                    o.addProperty("disabled", num(m, "disabled"));
                    JsonArray hs = new JsonArray();
                    for (JsonObject h : holidays(num(m, "type"))) if (strings(m.get("holiday")).contains(str(h, "id"))) hs.add(holiday(h, lang));
                    o.add("holiday", hs);
                    JsonArray us = new JsonArray();
                    for (String id : strings(m.get("user"))) {
                        JsonObject c = customer(id);
                        if (c == null) continue;
                        JsonObject u = new JsonObject();
                        u.addProperty("id", id);
                        u.addProperty("value", str(c, "cname"));
                        us.add(u);
                    }
                    o.add("user", us);
                    out.add(o);
                }
                return ok(out);
            }
            case "Message/MessageSwitch": {
                for (JsonObject m : mine("messageconfig", "realtor")) {
                    if (!str(m, "mucid").equals(req.param("mucid", ""))) continue;
                    m.addProperty("disabled", num(m, "disabled") == 0 ? 1 : 0);
                    return ok(num(m, "disabled"));
                }
                return fail("设置不存在");
            }
            case "Message/GetHoliday": {
                JsonArray out = new JsonArray();
                for (JsonObject h : list(d, "holidays")) {
                    JsonObject o = new JsonObject();
                    JsonArray names = new JsonArray();
                    for (JsonObject one : list(h, "holidaylist")) names.add(holiday(one, lang));
                    o.addProperty("type", num(h, "type"));
                    o.add("holidaylist", names);
                    out.add(o);
                }
                return ok(out);
            }
            case "Message/SaveMessageHoliday":
            case "Message/SaveMessageUser": {
                for (JsonObject m : mine("messageconfig", "realtor")) {
                    if (!str(m, "mucid").equals(str(b, "mucid"))) continue;
                    if (r.endsWith("Holiday")) {
                        List<String> ids = strings(b.get("mhid"));
                        JsonArray keep = new JsonArray();
                        for (JsonObject h : holidays(num(m, "type"))) if (!"0".equals(str(h, "id")) && (ids.contains("0") || ids.contains(str(h, "id")))) keep.add(str(h, "id"));
                        m.add("holiday", keep);
                    } else {
                        JsonArray users = new JsonArray();
                        for (JsonObject u : list(b, "userList")) {
                            if (num(u, "cmid") == 0) for (JsonObject c : customers()) users.add(str(c, "cmid"));
                            else if (customer(str(u, "cmid")) != null) users.add(str(u, "cmid"));
                        }
                        m.add("user", users);
                    }
                    return ok(str(m, "mucid"));
                }
                return fail("设置不存在");
            }
            default:
                return fail("no route");
        }
    }

    // ---------- computed answers ----------
    private JsonObject report(int type, JsonObject v, boolean one) {
        int n = type == 1 ? 7 : type == 4 ? 12 : 30;
        long bucket = type == 3 ? 3 * DAY : DAY;
        JsonArray datestr = new JsonArray(), dates = new JsonArray(), a = new JsonArray(), b = new JsonArray(), c = new JsonArray();
        long today = startOfToday();
        for (int i = n - 1; i >= 0; i--) {
            long from, to;
            if (type == 4) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(today);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.MONTH, -i);
                from = cal.getTimeInMillis();
                cal.add(Calendar.MONTH, 1);
                to = cal.getTimeInMillis();
            } else {
                from = today - i * bucket;
                to = from + bucket;
            }
            int all = 0, houses = 0, added = 0;
            for (JsonObject t : one ? tracksOf(v, 0) : tracks()) {
                long at = trackTime(t);
                if (at >= from && at < to) {
                    all++;
                    if (num(item(t), "type") == 1) houses++;
                }
            }
            for (JsonObject cu : customers()) {
                long at = now() - num(cu, "createdAgo") * DAY;
                if (at >= from && at < to) added++;
            }
            dates.add(day(from));
            datestr.add(day(from).substring(5));
            if (one) {
                a.add(all);
                b.add(houses);
                c.add(all - houses);
            } else {
                a.add(all);
                b.add(added);
            }
        }
        JsonObject o = new JsonObject();
        o.add("datestr", datestr);
        o.add("trackdatelist", dates);
        if (one) {
            o.add("totallist", a);
            o.add("houselist", b);
            o.add("articlelist", c);
        } else {
            o.add("trackcountlist", a);
            o.add("customercountlist", b);
        }
        return o;
    }

    private JsonArray trackList(int type, int datetype, int sorttype, int page, int perPage) {
        long since = datetype == 1 ? startOfToday() : datetype == 2 ? now() - 7 * DAY : datetype == 3 ? now() - 30 * DAY : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : list(d, "visitors")) {
            List<JsonObject> ts = new ArrayList<>();
            for (JsonObject t : tracksOf(v, type)) if (trackTime(t) >= since) ts.add(t);
            if (ts.isEmpty()) continue;
            JsonObject last = ts.get(0), it = item(last);
            int lastHour = 0;
            for (JsonObject t : ts) if (ago(t) < 60) lastHour++;
            JsonObject o = new JsonObject();
            o.addProperty("browsenum", String.valueOf(ts.size()));
            o.addProperty("browsetime", time(trackTime(last)));
            o.addProperty("city", str(v, "city"));
            o.addProperty("cmid", str(v, "cmid"));
            o.addProperty("countrycode", str(v, "regioncode"));
            o.addProperty("ctid", str(last, "ctid"));
            o.addProperty("downcount", lastHour);
            o.addProperty("housetype", num(it, "housetype"));
            o.addProperty("ip", str(v, "ip"));
            o.addProperty("mobilebrand", str(v, "mobilebrand"));
            o.addProperty("nickname", str(v, "nickname"));
            o.addProperty("phone", str(v, "phone").isEmpty() ? str(v, "mail") : str(v, "phone"));
            o.addProperty("price", num(it, "price"));
            o.addProperty("sourceid", str(it, "sourceid"));
            o.addProperty("logo", str(it, "logo"));
            o.addProperty("title", str(it, "title"));
            o.addProperty("type", num(it, "type"));
            o.addProperty("username", str(v, "username").isEmpty() ? str(v, "nickname") : str(v, "username"));
            o.addProperty("usertype", num(v, "usertype"));
            rows.add(o);
        }
        if (sorttype == 2) rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, "browsenum")).reversed());
        else rows.sort(Comparator.comparing((JsonObject o) -> str(o, "browsetime")).reversed());
        return array(page(rows, page, perPage));
    }

    private JsonObject detail(JsonObject v, String lang) {
        if (v == null) return fail("记录不存在");
        List<JsonObject> ts = tracksOf(v, 0);
        long today = startOfToday();
        int todayAll = 0, todayHouse = 0, house = 0;
        for (JsonObject t : ts) {
            boolean isHouse = num(item(t), "type") == 1;
            if (isHouse) house++;
            if (trackTime(t) >= today) {
                todayAll++;
                if (isHouse) todayHouse++;
            }
        }
        JsonObject c = customer(str(v, "cmid"));
        long last = ts.isEmpty() ? 0 : trackTime(ts.get(0));
        JsonObject o = new JsonObject();
        o.addProperty("usertype", c == null && num(v, "usertype") == 4 ? notCustomer(v) : num(v, "usertype"));
        o.addProperty("username", c == null ? str(v, "username") : str(c, "cname"));
        o.addProperty("regioncode", str(v, "regioncode"));
        o.addProperty("phone", str(v, "phone").isEmpty() ? str(v, "mail") : str(v, "phone"));
        o.addProperty("nickname", c == null ? str(v, "nickname") : str(c, "nickname"));
        o.addProperty("todaynum", todayAll);
        o.addProperty("todayhousenum", todayHouse);
        o.addProperty("todayarticlenum", todayAll - todayHouse);
        o.addProperty("total", ts.size());
        o.addProperty("housetotal", house);
        o.addProperty("articletotal", ts.size() - house);
        // 0: the totals are of this month alone (every visit falls in it), 1: they span more months
        o.addProperty("timetype", ts.isEmpty() || day(trackTime(ts.get(ts.size() - 1))).startsWith(day(now()).substring(0, 8)) ? 0 : 1);
        o.addProperty("lastactivestr", activeStr(last));
        o.addProperty("lastactivetype", activeType(last));
        o.addProperty("statusstr", c == null ? "" : statusStr(num(c, "status"), lang));
        o.addProperty("status", c == null ? 0 : num(c, "status"));
        JsonArray tags = new JsonArray();
        if (c != null) for (String a : strings(c.get("atids"))) if (tagById(a) != null) tags.add(str(tagById(a), "name"));
        o.add("taglist", tags);
        o.addProperty("ip", str(v, "ip"));
        o.addProperty("city", str(v, "city"));
        o.addProperty("mobilebrand", str(v, "mobilebrand"));
        o.addProperty("mid", c == null ? num(v, "mid") : num(c, "mid"));
        o.addProperty("cmid", str(v, "cmid"));
        o.addProperty("clientid", str(v, "clientid"));
        return ok(o);
    }

    private JsonArray downList(JsonObject v, int type, int page, int perPage) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tracksOf(v, type)) {
            JsonObject it = item(t), o = new JsonObject();
            o.addProperty("browsetime", time(trackTime(t)));
            o.addProperty("ctid", str(t, "ctid"));
            o.addProperty("housetype", num(it, "housetype"));
            o.addProperty("price", String.valueOf(num(it, "price")));
            o.addProperty("sourceid", str(it, "sourceid"));
            o.addProperty("logo", str(it, "logo"));
            o.addProperty("title", str(it, "title"));
            o.addProperty("type", num(it, "type"));
            o.addProperty("province", str(it, "province"));
            out.add(o);
        }
        return array(page(out, page, perPage));
    }

    private JsonArray customerList(JsonObject b, String lang) {
        String cname = str(b, "cname").trim();
        int status = num(b, "status"), sorttype = num(b, "sorttype");
        List<String> tags = strings(b.get("taglist"));
        tags.remove("0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers()) {
            if (!cname.isEmpty() && !str(c, "cname").contains(cname)) continue;
            int st = num(c, "status");
            if (status != 0 && !(status == 1 ? st <= 2 : st == status)) continue;
            boolean tagged = tags.isEmpty();
            for (String t : tags) tagged |= strings(c.get("atids")).contains(t);
            if (!tagged) continue;
            rows.add(c);
        }
        Comparator<JsonObject> order = sorttype == 1 ? Comparator.comparingLong((JsonObject c) -> -lastActive(c))
                : Comparator.comparingInt((JsonObject c) -> num(c, "createdAgo"));
        rows.sort(Comparator.comparingInt((JsonObject c) -> -num(c, "topnum")).thenComparing(order));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(rows, Math.max(1, num(b, "page")), num(b, "perPage"))) {
            JsonObject p = defaultPhone(c), o = new JsonObject();
            JsonObject v = visitorOf(str(c, "cmid"));
            int houses = 0, articles = 0;
            for (JsonObject t : tracksOf(v, 0)) {
                if (ago(t) > 7 * 1440) continue;
                if (num(item(t), "type") == 1) houses++;
                else articles++;
            }
            long last = lastActive(c);
            o.addProperty("cname", str(c, "cname"));
            o.addProperty("regioncode", p == null ? "" : str(p, "regioncode"));
            o.addProperty("phone", p == null ? "" : str(p, "phone"));
            o.addProperty("nickname", str(c, "nickname"));
            o.addProperty("statusstr", statusStr(num(c, "status"), lang));
            o.addProperty("status", num(c, "status"));
            o.addProperty("lastactivestr", activeStr(last));
            o.addProperty("lastactivetype", activeType(last));
            o.addProperty("birthdaydays", birthdayDays(str(c, "birthday")));
            o.addProperty("looktype", houses + articles == 0 ? 0 : 2);
            o.addProperty("housenum", houses);
            o.addProperty("articlenum", articles);
            JsonArray names = new JsonArray();
            for (String a : strings(c.get("atids"))) if (tagById(a) != null) names.add(str(tagById(a), "name"));
            o.add("taglist", names);
            o.addProperty("istop", num(c, "topnum"));
            o.addProperty("cmid", str(c, "cmid"));
            out.add(o);
        }
        return array(out);
    }

    private static int birthdayDays(String birthday) {
        if (birthday.length() < 10) return -1;
        Calendar today = Calendar.getInstance(), next = Calendar.getInstance();
        today.setTimeInMillis(startOfToday());
        next.setTimeInMillis(startOfToday());
        next.set(Calendar.MONTH, Integer.parseInt(birthday.substring(5, 7)) - 1);
        next.set(Calendar.DAY_OF_MONTH, Integer.parseInt(birthday.substring(8, 10)));
        if (next.before(today)) next.add(Calendar.YEAR, 1);
        return (int) ((next.getTimeInMillis() - today.getTimeInMillis() + DAY / 2) / DAY);
    }

    private JsonObject addCustomer(JsonObject b) {
        String cname = str(b, "cname").trim();
        if (cname.isEmpty()) return fail("姓名不能为空");
        for (JsonObject p : list(b, "phonelist")) {
            if (phoneOwner(str(p, "regioncode").replace("+", ""), str(p, "phone"), "") != null) {
                return fail("号码 " + str(p, "regioncode") + "-" + str(p, "phone") + " 已被其他客户使用");
            }
        }
        JsonObject c = new JsonObject();
        String cmid = newId();
        c.addProperty("cmid", cmid);
        c.addProperty("realtor", me);
        c.addProperty("cname", cname);
        c.addProperty("createdAgo", 0);
        c.addProperty("status", 1);
        c.addProperty("mid", num(b, "mid"));
        c.addProperty("nickname", "");
        for (JsonObject m : list(d, "members")) if (num(b, "mid") != 0 && num(m, "mid") == num(b, "mid")) c.addProperty("nickname", str(m, "nickname"));
        JsonArray phones = new JsonArray(), mails = new JsonArray(), atids = new JsonArray();
        for (JsonObject p : list(b, "phonelist")) {
            if (str(p, "phone").trim().isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty("phone", str(p, "phone").trim());
            row.addProperty("regioncode", str(p, "regioncode").replace("+", ""));
            row.addProperty("def", phones.size() == 0 ? 1 : 0);
            phones.add(row);
        }
        for (JsonObject m : list(b, "maillist")) {
            if (str(m, "mail").trim().isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty("mail", str(m, "mail").trim());
            row.addProperty("def", mails.size() == 0 ? 1 : 0);
            mails.add(row);
        }
        for (String a : strings(b.get("atidlist"))) if (tagById(a) != null) atids.add(a);
        c.add("phones", phones);
        c.add("mails", mails);
        c.add("atids", atids);
        for (String k : new String[]{"birthday", "comments", "budget", "adress", "city", "country"}) c.addProperty(k, str(b, k));
        c.addProperty("issend", num(b, "issend"));
        c.addProperty("opensend", 1);
        c.addProperty("topnum", 0);
        c.add("records", new JsonArray());
        d.getAsJsonArray("customers").add(c);
        linkVisitors(c);
        return ok(cmid);
    }

    private JsonObject customerDetail(JsonObject c, String lang) {
        if (c == null) return fail("客户不存在");
        JsonObject v = visitorOf(str(c, "cmid"));
        List<JsonObject> ts = tracksOf(v, 0);
        int houses = 0, articles = 0, today = 0;
        for (JsonObject t : ts) {
            if (trackTime(t) >= startOfToday()) today++;
            if (ago(t) > 7 * 1440) continue;
            if (num(item(t), "type") == 1) houses++;
            else articles++;
        }
        long last = ts.isEmpty() ? 0 : trackTime(ts.get(0));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"cname", "nickname", "comments", "budget", "birthday", "adress", "city", "country"}) o.addProperty(k, str(c, k));
        o.addProperty("mid", String.valueOf(num(c, "mid")));
        o.addProperty("issend", num(c, "issend"));
        o.addProperty("housecount", houses);
        o.addProperty("articlecount", articles);
        int bd = birthdayDays(str(c, "birthday"));
        o.addProperty("birthdayday", bd);
        o.addProperty("birthdaytype", bd >= 0 && bd <= 30 ? 2 : 1);
        o.addProperty("lastactive", activeStr(last));
        o.addProperty("lastactivetype", activeType(last));
        o.addProperty("todaynum", today);
        o.addProperty("total", ts.size());
        o.addProperty("topnum", num(c, "topnum"));
        o.addProperty("opensend", num(c, "opensend"));
        o.addProperty("status", num(c, "status"));
        o.addProperty("looktype", houses + articles == 0 ? 0 : 2);
        JsonArray tags = new JsonArray();
        for (String a : strings(c.get("atids"))) {
            JsonObject t = tagById(a);
            if (t == null) continue;
            JsonObject tag = t.deepCopy();
            tag.addProperty("tgid", a);
            tags.add(tag);
        }
        o.add("taglist", tags);
        JsonArray recs = new JsonArray();
        for (String st : new String[]{"1", "3", "4", "5"}) {
            JsonObject r = new JsonObject();
            r.addProperty("status", Integer.parseInt(st));
            r.addProperty("text", statusStr(Integer.parseInt(st), lang));
            String lasttime = "";
            for (JsonObject rec : list(c, "records")) if (num(rec, "status") == Integer.parseInt(st)) lasttime = day(now() - num(rec, "daysAgo") * DAY);
            r.addProperty("lasttime", lasttime);
            recs.add(r);
        }
        o.add("recordlist", recs);
        JsonArray phones = new JsonArray();
        for (JsonObject p : list(c, "phones")) {
            JsonObject row = p.deepCopy();
            row.addProperty("mid", num(c, "mid"));
            phones.add(row);
        }
        o.add("phonelist", phones);
        o.add("maillist", c.getAsJsonArray("mails"));
        return ok(o);
    }

    private JsonObject record(JsonObject c, JsonObject rec, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("cmid", Long.parseLong(str(c, "cmid")));
        o.addProperty("crid", Long.parseLong(str(rec, "crid")));
        o.addProperty("comments", str(rec, "comments"));
        o.addProperty("createtime", time(now() - num(rec, "daysAgo") * DAY));
        o.addProperty("status", num(rec, "status"));
        o.addProperty("statusstr", statusStr(num(rec, "status"), lang));
        return o;
    }

    /** the phone's or e-mail's row: delete it or make it the customer's default */
    private JsonObject contactRow(String r, String id) {
        String key = r.contains("Mail") ? "mails" : "phones";
        for (JsonObject c : customers()) {
            for (JsonObject row : list(c, key)) {
                if (!str(row, "id").equals(id)) continue;
                if (r.contains("Del")) {
                    c.getAsJsonArray(key).remove(row);
                    List<JsonObject> rest = list(c, key);
                    if (num(row, "def") == 1 && !rest.isEmpty()) rest.get(0).addProperty("def", 1);
                } else {
                    for (JsonObject other : list(c, key)) other.addProperty("def", 0);
                    row.addProperty("def", 1);
                }
                return ok(id);
            }
        }
        return fail("记录不存在");
    }

    /** the phone's contacts: each number with its region code, and whether the contact already is a customer */
    private JsonObject clientStatus(JsonObject b) {
        JsonArray clients = new JsonArray();
        for (JsonObject client : list(b, "clients")) {
            JsonArray phones = new JsonArray();
            boolean customer = false;
            for (JsonObject p : list(client, "phonelist")) {
                String raw = str(p, "phone").trim(), digits = raw.replaceAll("[^0-9]", ""), code = "";
                if (raw.startsWith("+86") && digits.length() == 13) {
                    code = "86";
                    digits = digits.substring(2);
                } else if ((raw.startsWith("+1") || raw.startsWith("001")) && digits.length() >= 10) {
                    code = "001";
                    digits = digits.substring(digits.length() - 10);
                } else if (digits.length() == 11 && digits.startsWith("1")) {
                    code = "86";
                } else if (digits.length() == 10) {
                    code = "001";
                }
                boolean taken = phoneOwner(code, digits, "") != null;
                customer |= taken;
                JsonObject row = new JsonObject();
                row.addProperty("phone", digits);
                row.addProperty("regioncode", code);
                row.addProperty("valid", code.isEmpty() || taken ? 0 : 1);
                phones.add(row);
            }
            JsonObject c = new JsonObject();
            c.addProperty("name", str(client, "name"));
            c.add("phonelist", phones);
            c.add("emaillist", client.has("emaillist") ? client.get("emaillist") : new JsonArray());
            c.addProperty("valid", customer ? 1 : 0);
            clients.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("agentid", str(b, "agentid"));
        o.add("clients", clients);
        return o;
    }

    private JsonObject openHouse(JsonObject o, boolean full) {
        List<JsonObject> regs = list(o, "registrations");
        int today = 0, newest = Integer.MAX_VALUE;
        for (JsonObject r : regs) {
            if (num(r, "daysAgo") == 0) today++;
            newest = Math.min(newest, num(r, "daysAgo"));
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"address", "areaname", "ohid", "pic", "province"}) out.addProperty(k, str(o, k));
        out.addProperty("changetime", time(now() - (regs.isEmpty() ? num(o, "createdAgo") : newest) * DAY));
        int views = 0;
        for (JsonObject t : tracks()) if (str(item(t), "sourceid").equals(str(o, "sourceid"))) views++;
        out.addProperty("housenum", views);
        out.addProperty("todaynum", today);
        out.addProperty("total", regs.size());
        if (full) {
            for (String k : new String[]{"provincestr", "sourceid", "title", "typename"}) out.addProperty(k, str(o, k));
            out.addProperty("createdate", time(now() - num(o, "createdAgo") * DAY));
            out.addProperty("price", num(o, "price"));
        }
        return out;
    }

    private JsonArray registrationList(JsonObject b) {
        String search = str(b, "search").trim();
        int state = num(b, "state"), datetype = num(b, "datetype"), sorttype = num(b, "sorttype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine("openhouses", "realtor")) {
            if (!str(o, "ohid").equals(str(b, "ohid"))) continue;
            for (JsonObject r : list(o, "registrations")) {
                boolean added = customer(str(r, "cmid")) != null;
                if (state == 1 && added || state == 2 && !added) continue;
                if (datetype == 1 && num(r, "daysAgo") > 0 || datetype == 2 && num(r, "daysAgo") > 7) continue;
                if (!search.isEmpty() && !(str(r, "name") + str(r, "phone") + str(r, "mail")).contains(search)) continue;
                JsonObject v = visitor(str(r, "vid"));
                List<JsonObject> ts = tracksOf(v, 1);
                int recent = 0;
                for (JsonObject t : ts) if (ago(t) <= 7 * 1440) recent++;
                JsonObject out = new JsonObject();
                out.addProperty("addtype", num(r, "addtype"));
                out.addProperty("createdate", time(now() - num(r, "daysAgo") * DAY - 3600_000L));
                out.addProperty("hasadd", added ? 1 : 0);
                out.addProperty("housenum", recent);
                out.addProperty("lasthouse", ts.isEmpty() ? "" : str(item(ts.get(0)), "title"));
                out.addProperty("price", ts.isEmpty() ? 0 : num(item(ts.get(0)), "price"));
                for (String k : new String[]{"mail", "name", "phone", "regioncode"}) out.addProperty(k, str(r, k));
                out.addProperty("ohdid", num(r, "ohdid"));
                rows.add(out);
            }
        }
        if (sorttype == 2) rows.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "housenum")));
        else rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createdate")).reversed());
        return array(page(rows, Math.max(1, num(b, "page")), num(b, "perPage")));
    }

    private JsonObject template(String mtid) {
        for (JsonObject t : mine("templates", "realtor")) if (str(t, "mtid").equals(mtid)) return t;
        return null;
    }

    private List<JsonObject> templates(String search, int sort, int templatetype, int type, boolean favouritesOnly, String lang) {
        List<String> fav = strings(d.get("favourites"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : mine("templates", "realtor")) {
            if (favouritesOnly && !fav.contains(str(t, "mtid"))) continue;
            if (templatetype != 0 && num(t, "templatetype") != templatetype || type != 0 && num(t, "type") != type) continue;
            if (!search.trim().isEmpty() && !(str(t, "name") + str(t, "comments")).contains(search.trim())) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"mtid", "name", "comments", "picurl"}) o.addProperty(k, str(t, k));
            o.addProperty("heat", num(t, "heat"));
            o.addProperty("type", num(t, "type"));
            o.addProperty("collect", fav.contains(str(t, "mtid")) ? 1 : 0);
            o.addProperty("createtime", time(now() - num(t, "createdAgo") * DAY));
            String typename = "";
            for (JsonElement e : d.getAsJsonObject("templateConditions").getAsJsonArray("templatetype")) {
                if (e.getAsJsonArray().get(0).getAsInt() == num(t, "templatetype")) typename = word(e.getAsJsonArray().get(1), lang);
            }
            o.addProperty("typename", typename);
            rows.add(o);
        }
        if (sort == 1) rows.sort(Comparator.comparingInt((JsonObject o) -> -num(o, "heat")));
        if (sort == 2) rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        return rows;
    }

    private List<JsonObject> holidays(int type) {
        for (JsonObject h : list(d, "holidays")) if (num(h, "type") == type) return list(h, "holidaylist");
        return new ArrayList<>();
    }

    /** the holiday with its name in the asked language */
    private static JsonObject holiday(JsonObject h, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(h, "id"));
        o.addProperty("value", word(h.get("value"), lang));
        return o;
    }

    private JsonObject sendMsg(JsonObject b, String lang) {
        JsonObject t = template(str(b, "mtid"));
        if (t == null) return fail("模板不存在");
        List<JsonObject> to = list(b, "addressee");
        if (to.isEmpty()) return fail("请选择收件人");
        StringBuilder names = new StringBuilder();
        for (JsonObject a : to) names.append(names.length() == 0 ? "" : "、").append(str(a, "name"));
        boolean now = "1".equals(str(b, "sendtype")) || str(b, "sendtype").isEmpty();
        String custom = str(b, "customizemsg");
        JsonObject m = new JsonObject();
        m.addProperty("mslid", newId());
        m.addProperty("realtor", me);
        m.addProperty("mtid", str(t, "mtid"));
        m.addProperty("templatename", str(t, "name"));
        m.addProperty("typename", str(t, "name"));
        m.addProperty("comments", (custom.isEmpty() ? str(t, "comments") : custom) + (str(b, "sign").isEmpty() ? "" : "[" + str(b, "sign") + "]"));
        m.addProperty("type", num(t, "type"));
        m.addProperty("state", now ? 2 : 0);
        m.addProperty("statestr", now ? ("cn".equals(lang) ? "已发送" : "Sent") : ("cn".equals(lang) ? "待发送" : "Scheduled"));
        m.addProperty("picurl", str(t, "picurl"));
        m.addProperty("customercount", to.size());
        m.addProperty("sendtype", now ? 1 : num(b, "sendtype"));
        m.addProperty("sendtime", now ? time(now()) : str(b, "sendtime"));
        m.addProperty("customer", names.toString());
        m.add("addressee", b.getAsJsonArray("addressee"));
        m.addProperty("failnum", 0);
        d.getAsJsonArray("messages").add(m);
        t.addProperty("heat", num(t, "heat") + 1);
        return ok(str(m, "mslid"));
    }
}
