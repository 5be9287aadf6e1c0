/*
 * The home part of the stand-in API server (PritaRenInterf): the home feed, regions, resale
 * recommendations, global projects, keyword search, the visitor's region and hotline, news
 * categories. Everything is computed from stubdata/home.json and the request.
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class HomeApi {
    static final String API = "java-api.estateapp.example/api/";

    private HomeApi() {
    }

    public static void register(ApiServer s) {
        JsonObject d = s.data("home");
        s.route(API + "Map/GetIP", req -> ok(ip(d, req.remote)));
        s.route(API + "Map/GetTelephone", req -> ok(str(d.getAsJsonObject("hotlines"), req.param("source", "1"))));
        s.route(API + "AppIndex/GetCountryList", req -> ok(d.getAsJsonArray("countries")));
        s.route(API + "AppIndex/GetIndexDate", req -> ok(inLanguage(index(d, req.param("regionId", "1"), RealtorApi.signedIn(req)), req.param("language", "en"))));
        s.route(API + "AppIndex/GetAreaHouseCount", req -> ok(areaCount(d, req.param("regionId", "1"), req.param("area", ""))));
        // filter codes are the keys of House/GetConditionData's options (realtor.json's conditions)
        s.route(API + "House/RecommendList", req -> ok(houses(s, req.body())));
        s.route(API + "House/List", req -> ok(houses(s, req.body())));
        s.route(API + "ProjectsWorld/List", req -> ok(items(worldProjects(d, s.data("listings").getAsJsonObject("worldConditions").getAsJsonArray("tag"), req.body()))));
        s.route(API + "Common/SearchKeyword", req -> ok(search(s, req.param("keyword", ""), req.param("type", "1"), req.param("source", "1"))));
        // the news site the app names (34) files every region's articles under the same categories
        s.route(API + "Article/GetArticleCategoryList", req -> ok(filter(d.getAsJsonArray("articleCategories"),
                o -> str(o, "region").equals(req.param("regionId", "34")))));
        s.route(API + "Article/GetAticleIndex", req -> ok(articleIndex(d, req)));
    }

    /** the envelope every answer has: isError, code, message and data */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isError", false);
        m.put("code", 200);
        m.put("message", "");
        m.put("data", data);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** a request body field, whatever its case (orderby, perPage ...) */
    static String field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            }
        }
        return "";
    }

    static JsonObject columns(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase("columns") && e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
        }
        return new JsonObject();
    }

    /** data whose words stand in each language ({"en": …, "cn": …, "kr": …}) in the request's language (en when it names none of them) */
    static JsonElement inLanguage(JsonElement e, String language) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(inLanguage(x, language));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 3 && o.has("en") && o.has("cn") && o.has("kr")) return o.get(o.has(language) ? language : "en");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) out.add(m.getKey(), inLanguage(m.getValue(), language));
        return out;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** regions 2 (Toronto) and 3 (Thailand); anything else is Vancouver (1) */
    static String region(String id) {
        return id.equals("2") || id.equals("3") ? id : "1";
    }

    static boolean any(String v) {
        return v.isEmpty() || v.equals("0");
    }

    /** whether the value lies in the condition option with that key: min inclusive, max exclusive or open */
    static boolean in(JsonObject conditions, String list, String key, double value) {
        if (any(key) || conditions == null || !conditions.has(list)) return true;
        for (JsonElement e : conditions.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "key").equals(key) && o.has("min")) {
                return value >= o.get("min").getAsDouble() && (str(o, "max").isEmpty() || value < o.get("max").getAsDouble());
            }
        }
        return true;
    }

    /** a price range of global projects, "lo-hi" in ten thousands of yuan (either side may be empty) */
    static boolean inRange(double value, String range) {
        if (any(range)) return true;
        String[] p = range.split("-", -1);
        double lo = p[0].trim().isEmpty() ? 0 : Double.parseDouble(p[0].trim()) * 10000;
        double hi = p.length < 2 || p[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(p[1].trim()) * 10000;
        return value >= lo && value <= hi;
    }

    /** where the caller is: the app always calls from the loopback address */
    static Map<String, Object> ip(JsonObject d, String ip) {
        JsonObject where = d.getAsJsonObject("visitors").getAsJsonObject(ip);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ipAdress", ip);
        m.put("countryCode", str(where, "countryCode"));
        m.put("province", str(where, "province"));
        return m;
    }

    static JsonObject index(JsonObject d, String regionId, JsonObject caller) {
        String region = region(regionId);
        JsonObject src = d.getAsJsonObject("index").getAsJsonObject(region);
        JsonObject out = new JsonObject();
        // the signed-in member's mark (account.json "devuser"); visitors have none
        out.addProperty("devuser", caller == null ? 0 : caller.get("devuser").getAsInt());
        out.add("top", src.get("top"));
        out.add("banners", src.get("banners"));
        JsonArray jingxuan = new JsonArray();
        for (JsonElement e : src.getAsJsonArray("jingxuan")) {
            JsonObject tile = e.getAsJsonObject().deepCopy();
            int type = tile.has("customType") ? tile.get("customType").getAsInt() : -1;
            if (type >= 0) {
                // resale tiles tell how many listings of their kind the region has
                long n = filter(d.getAsJsonArray("listings"), o -> str(o, "source").equals(region)
                        && (type == 0 || o.get("customType").getAsInt() == type)).size();
                tile.addProperty("viewType", n + " listings");
            } else {
                // global tiles tell how many projects their country has
                tile.addProperty("viewType", filter(d.getAsJsonArray("worldProjects"), o -> str(o, "country").equals(str(tile, "url"))).size() + " projects");
            }
            tile.addProperty("pic", "https://img.estateapp.example/tile/" + region + "_" + jingxuan.size() + ".jpg");
            jingxuan.add(tile);
        }
        out.add("jingxuan", jingxuan);
        // new houses in cards of five: the region's new projects, or Thailand's world projects
        List<JsonObject> projects = region.equals("3")
                ? filter(d.getAsJsonArray("worldProjects"), o -> str(o, "country").equals("TH"))
                : filter(d.getAsJsonArray("newProjects"), o -> str(o, "region").equals(region));
        JsonArray groups = new JsonArray();
        for (int i = 0; i + 5 <= projects.size(); i += 5) {
            JsonArray g = new JsonArray();
            for (JsonObject p : projects.subList(i, i + 5)) {
                JsonObject h = new JsonObject();
                h.add("id", p.get("id"));
                h.add("pic", p.get("pic"));
                h.add("summary", p.get("summary"));
                g.add(h);
            }
            groups.add(g);
        }
        out.add("newHouses", groups);
        // hot articles: the region's five most read
        JsonArray hot = new JsonArray();
        filter(d.getAsJsonArray("articles"), o -> str(o, "region").equals(region)).stream()
                .sorted(Comparator.comparingInt((JsonObject o) -> o.get("pv").getAsInt()).reversed()).limit(5)
                .forEach(o -> {
                    JsonObject a = new JsonObject();
                    a.add("id", o.get("id"));
                    a.add("title", o.get("title"));
                    hot.add(a);
                });
        out.add("hotArticles", hot);
        out.add("redirectList", src.has("redirectList") ? src.get("redirectList") : new JsonArray());
        return out;
    }

    static Map<String, Object> areaCount(JsonObject d, String regionId, String area) {
        String region = region(regionId);
        // Thailand's listings are its projects (the home's Thai cards), priced in baht
        List<JsonObject> l = region.equals("3") ? filter(d.getAsJsonArray("worldProjects"), o -> str(o, "country").equals("TH"))
                : filter(d.getAsJsonArray("listings"), o -> str(o, "source").equals(region)
                && !str(o, "status").equals("U") && (area.isEmpty() || str(o, "areaCode").equals(area)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("listCount", l.size());
        m.put("avgListPrice", l.stream().mapToDouble(o -> o.get(o.has("listPrice") ? "listPrice" : "price").getAsDouble()).average().orElse(0));
        return m;
    }

    /** one page of resale listings for the request's source, filters, search text (address, title, area or MLS number), order and page */
    static List<JsonObject> houses(ApiServer s, JsonObject body) {
        return houses(s, body, null);
    }

    /** the same, of one agent's listings (those naming him as agentid; null: everyone's) */
    static List<JsonObject> houses(ApiServer s, JsonObject body, String agentid) {
        JsonObject d = s.data("home"), conditions = s.data("realtor").getAsJsonObject("conditions"), details = s.data("resale").getAsJsonObject("details");
        JsonObject c = columns(body);
        String search = field(c, "search").trim().toLowerCase();
        String source = region(field(body, "source").isEmpty() ? field(c, "source") : field(body, "source"));
        JsonObject cond = conditions == null ? null : conditions.getAsJsonObject(source);
        List<String> areas = any(field(c, "area")) ? new ArrayList<>() : List.of(field(c, "area").split(","));
        List<JsonObject> l = filter(d.getAsJsonArray("listings"), o -> str(o, "source").equals(source)
                && (agentid == null || o.has("agentid") && agentid.equals(str(o, "agentid")))
                && (areas.isEmpty() || areas.contains(str(o, "areaCode")))
                && inSubArea(c, o)
                && in(cond, "listPrice", field(c, "listprice"), o.get("listPrice").getAsDouble())
                && in(cond, "totalArea", field(c, "totalArea"), area(o))
                && in(cond, "bedrooms", field(c, "bedrooms"), o.get("bedrooms").getAsDouble())
                && in(cond, "listDate", field(c, "listdate"), daysAgo(str(o, "listDate")))
                && in(cond, "age", field(c, "age"), age(o))
                && (any(field(c, "customtype")) || field(c, "customtype").equals(str(o, "customType")))
                && (words(o) + " " + str(details.getAsJsonObject(str(o, "id")), "mls").toLowerCase()).contains(search)
                && features(o, c.get("feature")));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("listdate", Comparator.comparing(o -> str(o, "listDate")));
        keys.put("totalarea", Comparator.comparingDouble(HomeApi::area));
        keys.put("listprice", Comparator.comparingDouble(o -> o.get("listPrice").getAsDouble()));
        keys.put("age", Comparator.comparingInt(HomeApi::age));
        keys.put("agesort", Comparator.comparingInt(HomeApi::age));
        keys.put("bedrooms", Comparator.comparingInt(o -> o.get("bedrooms").getAsInt()));
        keys.put("type", Comparator.comparingInt(o -> o.get("customType").getAsInt()));
        l = sortPage(l, keys, field(body, "orderby"), "listDate DESC", body);
        return l.stream().map(o -> {
            JsonObject h = o.deepCopy();
            h.addProperty("listDateString", listDateString(source, str(o, "listDate")));
            return h;
        }).collect(Collectors.toList());
    }

    /** a listing's total area; one whose size is not known ("") counts as 0 */
    static double area(JsonObject o) {
        return str(o, "totalArea").isEmpty() ? 0 : Double.parseDouble(str(o, "totalArea"));
    }

    /** the days from a date ("2026-03-01 ...") to today */
    static long daysAgo(String date) {
        return ChronoUnit.DAYS.between(LocalDate.parse(date.substring(0, 10)), LocalDate.now());
    }

    /** a building's age in years, from the year it was built */
    static int age(JsonObject o) {
        return LocalDate.now().getYear() - o.get("yearBuilt").getAsInt();
    }

    /** a listing's list date as its region's rows and pages show it: Vancouver the date, Toronto the days on the market */
    static String listDateString(String source, String date) {
        return source.equals("2") ? String.valueOf(daysAgo(date)) : date.substring(0, 10);
    }

    /** whether the listing has every feature code asked (1 open house, 3 with pictures, 4 foreclosure …) */
    static boolean features(JsonObject o, JsonElement wanted) {
        if (wanted == null || !wanted.isJsonArray()) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            if (!o.has("feature") || !o.getAsJsonArray("feature").contains(w)) return false;
        }
        return true;
    }

    /** sorts by "Key ASC|DESC" (unknown or empty keys keep the fallback order) and cuts the page */
    static List<JsonObject> sortPage(List<JsonObject> l, Map<String, Comparator<JsonObject>> keys, String orderby, String fallback, JsonObject body) {
        String[] o = (orderby.trim().isEmpty() ? fallback : orderby).trim().split("\\s+");
        Comparator<JsonObject> cmp = keys.get(o[0].toLowerCase());
        if (cmp == null) cmp = keys.get(fallback.split("\\s+")[0].toLowerCase());
        if (o.length > 1 && o[1].equalsIgnoreCase("DESC")) cmp = cmp.reversed();
        List<JsonObject> sorted = l.stream().sorted(cmp).collect(Collectors.toList());
        int perPage = field(body, "perPage").isEmpty() ? 10 : Integer.parseInt(field(body, "perPage"));
        int page = field(body, "page").isEmpty() ? 1 : Integer.parseInt(field(body, "page"));
        int from = Math.min((page - 1) * perPage, sorted.size());
        return sorted.subList(from, Math.min(from + perPage, sorted.size()));
    }

    static Map<String, Object> items(List<JsonObject> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", items);
        return m;
    }

    /** one page of global projects; region 3 (the Thai site) means Thailand unless a country is asked */
    static List<JsonObject> worldProjects(JsonObject d, JsonArray tagOptions, JsonObject body) {
        JsonObject c = columns(body);
        // the Thai site names Thailand by its region code THAI (AppIndex/GetCountryList)
        String country = any(field(c, "country")) && field(body, "source").equals("3") || field(c, "country").equalsIgnoreCase("THAI") ? "TH" : field(c, "country");
        String search = field(c, "search").toLowerCase();
        List<JsonObject> l = filter(d.getAsJsonArray("worldProjects"), o -> (any(country) || country.equalsIgnoreCase(str(o, "country")))
                && (any(field(c, "city")) || field(c, "city").equals(str(o, "city")))
                && (any(field(c, "label")) || field(c, "label").equals(str(o, "labelId")))
                && inRange(o.get("rmb").getAsDouble(), field(c, "rmb"))
                && tags(o).containsAll(tagNames(tagOptions, field(c, "tag")))
                && (search.isEmpty() || (str(o, "title") + " " + str(o, "summary")).toLowerCase().contains(search)));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        keys.put("changetime", Comparator.comparing(o -> str(o, "changeTime")));
        keys.put("browsenumtotal", Comparator.comparingInt(o -> Integer.parseInt(str(o, "browseNumTotal"))));
        keys.put("rmb", Comparator.comparingDouble(o -> o.get("rmb").getAsDouble()));
        // labels in the language the request names (the app compares them with its own words)
        return sortPage(l, keys, field(body, "orderby"), "CreateTime DESC", body).stream()
                .map(o -> inLanguage(o, field(c, "language")).getAsJsonObject()).collect(Collectors.toList());
    }

    /** whether a listing is in the sub-area asked (any when none is) */
    static boolean inSubArea(JsonObject c, JsonObject o) {
        return any(field(c, "subArea")) || field(c, "subArea").equals(str(o, "subAreaCode"));
    }

    /** the words a search keyword is found in: a listing's address, title and area, in lower case */
    static String words(JsonObject o) {
        return (str(o, "address") + " " + str(o, "title") + " " + str(o, "areaName")).toLowerCase();
    }

    /** the tags (by their English names) of the codes asked, e.g. "02,3": the unlimited entry's 0 and the chosen codes, compared as numbers */
    static List<String> tagNames(JsonArray options, String codes) {
        List<String> out = new ArrayList<>();
        for (String code : codes.split(",")) {
            for (JsonElement e : options) {
                JsonObject t = e.getAsJsonObject();
                if (!code.trim().isEmpty() && Integer.parseInt(code.trim()) == t.get("code").getAsInt()) out.add(str(t.getAsJsonObject("name"), "en"));
            }
        }
        return out;
    }

    /** a global project's feature tags (Freehold, Pool …) */
    static List<String> tags(JsonObject o) {
        List<String> out = new ArrayList<>();
        if (o.has("tagList")) for (JsonElement e : o.getAsJsonArray("tagList")) out.add(e.getAsString());
        return out;
    }

    /** listings whose words or name hold the keyword, from the part serving that kind's list: resale (1), new projects (2), assignments (4),
     *  rentals (5); each answers its address (an assignment, having none, its title), which that list's search finds it by */
    static List<Map<String, Object>> search(ApiServer s, String keyword, String type, String source) {
        JsonArray a = type.equals("2") ? s.data("listings").getAsJsonArray("projects") : type.equals("4") ? s.data("listings").getAsJsonArray("forsales")
                : type.equals("5") ? s.data("media").getAsJsonArray("vanRents") : s.data("home").getAsJsonArray("listings");
        String region = region(source);
        String k = keyword.trim().toLowerCase();
        return filter(a, o -> !k.isEmpty() && region.equals(str(o, o.has("source") ? "source" : "region"))
                && (words(o) + " " + str(o, "name").toLowerCase()).contains(k))
                .stream().limit(10).map(o -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("address", str(o, o.has("address") ? "address" : "title"));
                    return m;
                }).collect(Collectors.toList());
    }

    /** a category's page: today's picks and hot news on page 1, then articles newest first */
    static Map<String, Object> articleIndex(JsonObject d, ApiServer.Request req) {
        String region = region(req.param("regionId", "1"));
        String catid = req.param("catid", "0");
        List<JsonObject> l = filter(d.getAsJsonArray("articles"), o -> str(o, "region").equals(region)
                && (catid.equals("0") || str(o, "catid").equals(catid)));
        JsonObject body = new JsonObject();
        body.addProperty("page", req.param("page", "1"));
        body.addProperty("perPage", req.param("perpage", "10"));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        Map<String, Object> m = new LinkedHashMap<>();
        boolean first = req.param("page", "1").equals("1");
        m.put("toDay", first ? l.stream().filter(o -> o.get("today").getAsBoolean()).collect(Collectors.toList()) : new ArrayList<>());
        m.put("hotNews", first ? l.stream().sorted(Comparator.comparingInt((JsonObject o) -> o.get("pv").getAsInt()).reversed()).limit(3).collect(Collectors.toList()) : new ArrayList<>());
        m.put("articles", sortPage(l, keys, "", "CreateTime DESC", body));
        return m;
    }
}
