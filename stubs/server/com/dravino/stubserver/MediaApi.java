/*
 * Stand-in endpoints of the media part (rentals, rent-seeking posts, group buy, online sale / VR, bank loans,
 * the purchase guide, home appraisal, article detail and search, short house videos).
 * State lives in stubdata/media.json; the articles themselves are the home's (stubdata/home.json), their
 * bodies are media.json's. Posts the app publishes are kept there and listed back.
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.filter;
import static com.dravino.stubserver.HomeApi.ok;
import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.List;

public final class MediaApi {
    private static final String API = "java-api.estateapp.example/api/";

    private MediaApi() {
    }

    public static void register(ApiServer s) {
        JsonObject d = s.data("media");
        s.route(API + "Article/GetAticleDetail", r -> {
            List<JsonObject> l = filter(s.data("home").getAsJsonArray("articles"), o -> str(o, "id").equals(r.param("id", "")));
            if (l.isEmpty()) return fail("No such article");
            JsonObject a = l.get(0).deepCopy();
            JsonObject body = d.getAsJsonObject("articleBodies").getAsJsonObject(str(a, "id"));
            a.addProperty("changeTime", str(a, "createTime").replace('T', ' '));
            a.addProperty("summary", str(body, "summary"));
            a.addProperty("contentTxt", str(body, "contentTxt"));
            return ok(a);
        });
        s.route(API + "RentHouse/List", r -> ok(rents(d, s.data("realtor").getAsJsonObject("conditions"), r.body(), "CreateTime DESC").stream().map(o -> {
            JsonObject h = o.deepCopy();
            h.addProperty("listpricestr", str(o, "listprice"));
            h.addProperty("createtimestr", str(o, "createTime").substring(0, 10));
            return h;
        }).collect(Collectors.toList())));
        s.route(API + "RentHouse/Detail", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("vanRents"), o -> str(o, "id").equals(r.param("id", "")));
            if (l.isEmpty()) return fail("No such rental");
            JsonObject h = l.get(0).deepCopy();
            h.addProperty("listpricestr", str(h, "listprice"));
            h.addProperty("createtimestr", str(h, "createTime").substring(0, 10));
            h.add("vrlist", new JsonArray());
            return ok(h);
        });
        s.route(API + "RentHouse/TorList", r -> ok(rents(d, s.data("realtor").getAsJsonObject("conditions"), r.body(), "CreateTime DESC").stream().map(o -> {
            JsonObject h = o.deepCopy();
            h.addProperty("listPrice", o.get("listprice").getAsInt());
            h.addProperty("listDate", str(o, "createTime"));
            h.addProperty("listDateString", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(str(o, "createTime").substring(0, 10)), LocalDate.now())));
            h.addProperty("areaName", str(o, "areaname"));
            h.addProperty("type", str(o, "customtypestr"));
            return h;
        }).collect(Collectors.toList())));
        s.route(API + "AppIndex/GetBuyHousePic", r -> {
            JsonObject guides = d.getAsJsonObject("purchaseGuides").getAsJsonObject(HomeApi.region(r.param("regionId", "1")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pic", str(guides, guides.has(r.param("language", "en")) ? r.param("language", "en") : "en"));
            return ok(m);
        });
        s.route(API + "bankloan/GetLoatRate", r -> ok(d.getAsJsonArray("loanRates")));
        s.route(API + "bankloan/GetList", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("banks"), o -> true);
            l.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            return ok(page(l, r));
        });
        // each look at an adviser's page counts
        s.route(API + "bankloan/Get", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("banks"), o -> str(o, "id").equals(r.param("id", "")));
            if (l.isEmpty()) return fail("No such loan");
            synchronized (d) {
                l.get(0).addProperty("look", l.get(0).get("look").getAsInt() + 1);
            }
            return ok(l.get(0));
        });
        s.route(API + "Article/Query", r -> {
            String title = r.param("Title", "").toLowerCase();
            List<JsonObject> l = filter(s.data("home").getAsJsonArray("articles"), o -> str(o, "region").equals(HomeApi.region(r.param("regionId", "1")))
                    && str(o, "title").toLowerCase().contains(title));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return ok(page(l, r));
        });
    }

    /** rentals of the request's region (columns.source), matching its search text and rent range (House/GetConditionData's keys), sorted and paged */
    static List<JsonObject> rents(JsonObject d, JsonObject conditions, JsonObject body, String fallbackOrder) {
        JsonObject c = HomeApi.columns(body);
        String region = HomeApi.region(HomeApi.field(c, "source").isEmpty() ? HomeApi.field(body, "source") : HomeApi.field(c, "source"));
        String search = HomeApi.field(c, "search").toLowerCase();
        String price = HomeApi.field(c, "listprice");
        List<JsonObject> l = filter(d.getAsJsonArray("vanRents"), o -> str(o, "source").equals(region)
                && (str(o, "title") + " " + str(o, "address")).toLowerCase().contains(search)
                && HomeApi.in(conditions.getAsJsonObject(region), "rentPriceRange", price, o.get("listprice").getAsDouble())
                && (HomeApi.any(HomeApi.field(c, "bedrooms")) || str(o, "bedrooms").equals(HomeApi.field(c, "bedrooms"))));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        keys.put("listprice", Comparator.comparingDouble(o -> o.get("listprice").getAsDouble()));
        return HomeApi.sortPage(l, keys, HomeApi.field(body, "orderby"), fallbackOrder, body);
    }

    /** the page the request asks for (page from 1, perPage) */
    static List<JsonObject> page(List<JsonObject> l, ApiServer.Request r) {
        int per = r.intParam("perPage", 10);
        int from = Math.min((r.intParam("page", 1) - 1) * per, l.size());
        return l.subList(from, Math.min(from + per, l.size()));
    }

    static Object fail(String message) {
        Map<String, Object> m = ok(null);
        m.put("isError", true);
        m.put("message", message);
        return m;
    }
}
