/*
 * Stand-in endpoints of the realtor part (collections, browsing history, house preferences and search
 * conditions, realtor registration and shop pages, my listings, essays, short links).
 * State lives in stubdata/realtor.json: conditions, realtors, essays, and what the app
 * sent before (favourites, history, short links). Who is signed in is what the account part's Member/GetMember
 * answers for the request (its memberId and token); favourites and history are kept under the token, a
 * realtor record under the memberId (a realtor's agent id is his memberId).
 * The agents handed to members are these realtors (StartApi). The resale
 * listings and global projects of the home's lists (stubdata/home.json), the new-house projects and assignments
 * (stubdata/listings.json) and the rentals (stubdata/media.json) can be favourites and history too. A realtor's
 * listings (his shop page, my listings) are the home's resale listings that name him as their agentid.
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealtorApi {
    private static final String API = "java-api.estateapp.example/api/";
    private static final String SHORT = "cs.estateapp.example/";

    private RealtorApi() {
    }

    private static ApiServer server;

    private static JsonObject home(JsonObject d) {
        return server.data("home");
    }

    public static void register(ApiServer s) {
        server = s;
        JsonObject d = s.data("realtor");
        s.route(API + "Member/Favorite", r -> favorite(d, r));
        s.route(API + "Member/FavoriteList", r -> {
            String member = member(r);
            if (member == null) return fail("Please log in");
            return ok(items(d, mine(d, "favorites", "member", member), r.param("type"), r.param("province"), r));
        });
        s.route(API + "Member/AddHistory", r -> addHistory(d, r));
        s.route(API + "Member/HistoryList", r -> {
            String client = r.param("ClientId");
            List<JsonObject> own = client != null && !client.isEmpty()
                    ? mine(d, "history", "client", client) : mine(d, "history", "member", member(r));
            return ok(items(d, own, r.param("type"), r.param("province"), r));
        });
        s.route(API + "House/GetConditionData", r -> {
            JsonElement c = d.getAsJsonObject("conditions").get(r.param("source", ""));
            return c == null ? fail("No conditions for source " + r.param("source")) : ok(c);
        });
        s.route(API + "House/MyListByNew", r -> {
            JsonObject me = realtor(d, r);
            return me == null ? fail("Not a realtor") : ok(HomeApi.houses(s, r.body(), me.get("id").getAsString()));
        });
        s.route(API + "Member/MemberHouseList", r -> {
            // the realtor's listings in his region, whose page his rows open
            JsonObject body = new JsonObject();
            JsonObject agent = ListingsApi.byId(d.getAsJsonArray("realtors"), r.param("agentid", ""));
            if (agent != null) body.add("source", agent.get("province"));
            body.addProperty("orderby", r.param("order", "CreateTime DESC"));
            body.addProperty("page", r.intParam("page", 1));
            body.addProperty("perPage", r.intParam("perPage", 20));
            return ok(HomeApi.houses(s, body, r.param("agentid", "")));
        });
        s.route(API + "Member/AddRealtor", r -> addRealtor(d, r));
        s.route(API + "Member/GetRealtor", r -> {
            // a member who is no realtor has a record with nothing filled in (type -1: no realtor)
            JsonObject me = realtor(d, r);
            if (me == null && signedIn(r) != null) {
                me = d.getAsJsonArray("realtors").get(0).getAsJsonObject().deepCopy();
                for (String k : me.keySet()) if (me.get(k).getAsJsonPrimitive().isString()) me.addProperty(k, ""); else me.addProperty(k, 0);
                me.addProperty("type", -1);
            }
            return ok(open(me));
        });
        s.route(API + "Member/EditRealtor", r -> {
            JsonObject me = realtor(d, r);
            if (me == null) return fail("Please apply as a realtor first");
            synchronized (d) {
                for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                    if (me.has(e.getKey()) && !e.getKey().equals("memberId") && !e.getValue().isJsonNull()) me.add(e.getKey(), e.getValue());
                }
            }
            return ok("");
        });
        s.route(API + "Member/GetRealtorInfo", r -> {
            JsonObject agent = ListingsApi.byId(d.getAsJsonArray("realtors"), r.param("agentid", ""));
            return ok(agent == null ? null : open(agent));
        });
        s.route(API + "Essay/List", r -> {
            JsonObject me = realtor(d, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("essays")) {
                JsonObject o = e.getAsJsonObject();
                if (me != null && o.get("authorId").getAsString().equals(me.get("id").getAsString())
                        && (r.param("status") == null || o.get("status").getAsString().equals(r.param("status")))) list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> o.get("createtime").getAsString()).reversed());
            JsonObject pages = new JsonObject();
            pages.add("records", ApiServer.GSON.toJsonTree(page(list, r.intParam("curpage", 1), r.intParam("pagesize", 10))));
            pages.addProperty("total", list.size());
            JsonObject data = new JsonObject();
            data.add("pages", pages);
            return ok(data);
        });
        s.route(SHORT + "cn/create", r -> shortLink(d, r.param("targetUrl[]")));
    }

    /** who the request is signed in as: the account part's Member/GetMember answer (memberId, token …), or null */
    static JsonObject signedIn(ApiServer.Request r) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + API + "Member/GetMember").openConnection();
            if (r.headers.containsKey("authorization")) c.setRequestProperty("Authorization", r.headers.get("authorization"));
            if (c.getResponseCode() != 200) return null;
            JsonObject o = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            return o.get("isError").getAsBoolean() || !o.get("data").isJsonObject() ? null : o.getAsJsonObject("data");
        } catch (IOException e) {
            return null;
        }
    }

    /** the signed-in member's token, or null */
    static String member(ApiServer.Request r) {
        JsonObject m = signedIn(r);
        return m == null ? null : m.get("token").getAsString();
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isError", false);
        m.put("code", 200);
        m.put("message", "");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> m = ok(null);
        m.put("isError", true);
        m.put("message", message);
        return m;
    }

    private static <T> List<T> page(List<T> list, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + perPage)));
    }

    private static List<JsonObject> mine(JsonObject d, String store, String key, String who) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (d) {
            for (JsonElement e : d.getAsJsonArray(store)) {
                JsonElement k = e.getAsJsonObject().get(key);
                if (who != null && k != null && !k.isJsonNull() && k.getAsString().equals(who)) out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    /** copies of listings.json's rows, each with its region as the province */
    private static JsonArray regional(JsonArray rows) {
        JsonArray pool = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("province", o.get("region"));
            pool.add(o);
        }
        return pool;
    }

    /** the pool of listings a favourite or history type names */
    private static JsonArray pool(JsonObject d, String type) {
        switch (type.toLowerCase()) {
            case "house": case "1":
                JsonArray all = new JsonArray();
                JsonElement home = home(d).get("listings");
                for (JsonElement e : home == null ? new JsonArray() : home.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.add("province", o.get("source"));
                    o.addProperty("listDateString", HomeApi.listDateString(o.get("source").getAsString(), o.get("listDate").getAsString()));
                    all.add(o);
                }
                // a Toronto rental's page keeps it as a house: its row is the rentals list's
                for (JsonObject o : HomeApi.filter(server.data("media").getAsJsonArray("vanRents"), o -> HomeApi.str(o, "source").equals("2"))) {
                    JsonObject h = MediaApi.torRow(server, o);
                    h.add("province", o.get("source"));
                    all.add(h);
                }
                return all;
            case "project": case "2": return regional(server.data("listings").getAsJsonArray("forsales"));
            case "newhouse": case "3":
                JsonArray projects = regional(server.data("listings").getAsJsonArray("projects"));
                // a Vancouver rental's page keeps it as a new house: its row names it by its title and rent
                for (JsonObject o : HomeApi.filter(server.data("media").getAsJsonArray("vanRents"), o -> HomeApi.str(o, "source").equals("1"))) {
                    projects.add(MediaApi.vanProject(o));
                }
                return projects;
            case "projectsworld": case "5":
                // the global projects as their page has them; Thailand's are region 3's, the others 0's
                JsonArray world = new JsonArray();
                for (JsonElement e : home(d).getAsJsonArray("worldProjects")) {
                    JsonObject o = ListingsApi.worldProject(server.data("listings"), home(d), e.getAsJsonObject().get("id").getAsString());
                    o.addProperty("province", HomeApi.str(o, "country").equals("TH") ? "3" : "0");
                    world.add(o);
                }
                return world;
            default: return new JsonArray();
        }
    }

    /** the listings behind favourite or history entries (newest first) of one type and province, paged */
    private static Map<String, Object> items(JsonObject d, List<JsonObject> entries, String type, String province, ApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (!entry.get("type").getAsString().equalsIgnoreCase(type)) continue;
            for (JsonElement e : pool(d, type)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(entry.get("id").getAsString())
                        && (province == null || province.isEmpty() || o.get("province").getAsString().equals(province))) list.add(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", HomeApi.inLanguage(ApiServer.GSON.toJsonTree(page(list, r.intParam("page", 1), r.intParam("perPage", 10))), r.param("language", "en")));
        data.put("total", list.size());
        return data;
    }

    /** 1 when the signed-in member keeps the listing of that type among his favourites (the flag its page reads), else 0 */
    static int favoured(ApiServer.Request r, String type, String id) {
        for (JsonObject f : mine(server.data("realtor"), "favorites", "member", member(r))) {
            if (f.get("type").getAsString().equalsIgnoreCase(type) && f.get("id").getAsString().equals(id)) return 1;
        }
        return 0;
    }

    /** the Me tab's history count: of the entries HistoryList reads (the member's, else the device's), those its tabs list in the region */
    static int historyCount(ApiServer.Request r) {
        JsonObject d = server.data("realtor");
        String member = member(r);
        return listed(d, member != null ? mine(d, "history", "member", member) : mine(d, "history", "client", r.param("client", "")), r.param("province", ""), r);
    }

    /** the Me tab's favourite count: of the member's (token's) favourites, those his collections list in the region the app sends (source) */
    static int favouriteCount(String token, ApiServer.Request r) {
        JsonObject d = server.data("realtor");
        return listed(d, mine(d, "favorites", "member", token), r.param("source", ""), r);
    }

    /** how many of the entries the region's tabs list: a listing of the region, in Thailand also the other countries' projects (its global tab's, province 0) */
    private static int listed(JsonObject d, List<JsonObject> entries, String region, ApiServer.Request r) {
        int n = 0;
        for (JsonObject h : entries) {
            for (String p : region.equals("3") ? List.of("3", "0") : List.of(region)) n += (int) items(d, List.of(h), h.get("type").getAsString(), p, r).get("total");
        }
        return n;
    }

    private static Object favorite(JsonObject d, ApiServer.Request r) {
        String member = member(r);
        if (member == null) return fail("Please log in");
        String type = r.param("type", ""), id = r.param("id", "");
        boolean found = false;
        for (JsonElement e : pool(d, type)) found |= e.getAsJsonObject().get("id").getAsString().equals(id);
        if (!found) return fail("No such listing");
        synchronized (d) {
            JsonArray favorites = d.getAsJsonArray("favorites");
            for (int i = 0; i < favorites.size(); i++) {
                JsonObject f = favorites.get(i).getAsJsonObject();
                if (f.get("member").getAsString().equals(member) && f.get("type").getAsString().equalsIgnoreCase(type) && f.get("id").getAsString().equals(id)) {
                    favorites.remove(i);
                    return ok("0");
                }
            }
            JsonObject f = new JsonObject();
            f.addProperty("member", member);
            f.addProperty("type", type);
            f.addProperty("id", id);
            f.addProperty("province", r.param("province", ""));
            favorites.add(f);
        }
        return ok("1");
    }

    /** records a listing opened; the same listing opened again (on the device, or by the member) moves to the front */
    private static Object addHistory(JsonObject d, ApiServer.Request r) {
        String client = r.param("client", ""), member = member(r), type = r.param("type", ""), id = r.param("id", "");
        if (client.isEmpty() || id.isEmpty()) return fail("client and id are required");
        synchronized (d) {
            JsonArray history = d.getAsJsonArray("history");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject h = history.get(i).getAsJsonObject();
                if ((h.get("client").getAsString().equals(client) || member != null && member.equals(HomeApi.str(h, "member"))) && h.get("type").getAsString().equals(type) && h.get("id").getAsString().equals(id)) history.remove(i);
            }
            JsonObject h = new JsonObject();
            h.addProperty("client", client);
            h.addProperty("member", member);
            h.addProperty("type", type);
            h.addProperty("id", id);
            h.addProperty("province", r.param("province", ""));
            history.add(h);
        }
        return ok("");
    }

    /** the signed-in member's realtor record, or null */
    static JsonObject realtor(JsonObject d, ApiServer.Request r) {
        JsonObject m = signedIn(r);
        synchronized (d) {
            for (JsonElement e : d.getAsJsonArray("realtors")) {
                if (m != null && m.get("memberId").getAsString().equals(e.getAsJsonObject().get("memberId").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** a realtor record as the app sees it (without the member id) */
    private static JsonObject open(JsonObject realtor) {
        if (realtor == null) return null;
        JsonObject o = realtor.deepCopy();
        o.remove("memberId");
        return o;
    }

    /** an application: the record waits for review (checked 0) until the back office approves it */
    private static Object addRealtor(JsonObject d, ApiServer.Request r) {
        JsonObject m = signedIn(r);
        String name = r.param("UserName", "").trim(), code = r.param("UserCode", "").trim();
        if (m == null) return fail("Please log in");
        if (name.isEmpty() || code.isEmpty()) return fail("Name and licence number are required");
        JsonObject me = realtor(d, r);
        synchronized (d) {
            if (me == null) {
                me = d.getAsJsonArray("realtors").get(0).getAsJsonObject().deepCopy();
                for (String k : me.keySet()) if (me.get(k).getAsJsonPrimitive().isString()) me.addProperty(k, "");
                me.add("memberId", m.get("memberId"));
                me.add("id", m.get("memberId"));
                me.addProperty("regionCode", "+001");
                d.getAsJsonArray("realtors").add(me);
            }
            me.addProperty("userName", name);
            me.addProperty("userCode", code);
            me.addProperty("type", 0);
            me.addProperty("checked", 0);
        }
        // the member's realtor state, which Member/GetMember tells the app (localstroge), is now "in review"
        JsonElement members = server.data("account").get("members");
        for (JsonElement e : members == null ? new JsonArray() : members.getAsJsonArray()) {
            if (e.getAsJsonObject().get("memberId").equals(m.get("memberId"))) e.getAsJsonObject().addProperty("checked", 0);
        }
        return ok("");
    }

    /** the same target always gets the same short link */
    private static Object shortLink(JsonObject d, String target) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (target == null || target.isEmpty()) {
            m.put("code", 1);
            m.put("msg", "targetUrl is required");
            m.put("data", new ArrayList<>());
            return m;
        }
        int index;
        synchronized (d) {
            JsonArray links = d.getAsJsonArray("shortLinks");
            index = links.size();
            for (int i = 0; i < links.size(); i++) if (links.get(i).getAsString().equals(target)) index = i;
            if (index == links.size()) links.add(target);
        }
        m.put("code", 0);
        m.put("msg", "ok");
        m.put("data", List.of("http://" + SHORT + Integer.toString(index + 1296, 36)));
        return m;
    }
}
