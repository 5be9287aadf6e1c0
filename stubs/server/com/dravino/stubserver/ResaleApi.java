/*
 * The resale part of the stand-in API server (PritaRenInterf): listing pages (Vancouver, Toronto, exclusive), an
 * area's market index, the exclusive and luxury lists, school districts (schools, their pages and their district's
 * houses), a realtor's "my recommend" list and Chinese intro, and contact details left on a page. The resale
 * listings are the home's (stubdata/home.json "listings", served by HomeApi's House/List); stubdata/resale.json
 * holds what only a page shows (photos, intro, taxes …), the exclusives and schools, and what the app sent
 * (customers, recommends). Favourites and history are the realtor part's (RealtorApi): a page reads its favourite
 * flag from that same store. The CRM's browsing track (CustomerTrack/Add) is the CRM's (CrmApi).
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.time.temporal.ChronoUnit;
import java.util.Map;

public final class ResaleApi {
    private static final String API = "java-api.estateapp.example/api/";

    private ResaleApi() {
    }

    public static void register(ApiServer s) {
        JsonObject d = s.data("resale");
        s.route(API + "House/Get", r -> {
            // a Toronto rental is a house to the collections, whose row opens its page here
            JsonObject h = listing(s, r.param("id", "")), rent = h == null ? MediaApi.torDetail(s, r) : null;
            if (rent != null) return RealtorApi.ok(rent);
            if (h == null) return RealtorApi.fail("No such listing");
            JsonObject data = detail(s, d, h, r);
            data.getAsJsonObject("model").add("sharkHouseList", MediaApi.houseVideos(s, "1", r));
            return RealtorApi.ok(data);
        });
        s.route(API + "BcExcluHouse/List", r -> RealtorApi.ok(exclusives(s, d, r.body())));
        s.route(API + "BcExcluHouse/Get", r -> {
            for (JsonElement e : d.getAsJsonArray("exclusives")) {
                if (HomeApi.str(e.getAsJsonObject(), "id").equals(r.param("id", ""))) {
                    JsonObject m = detail(s, d, e.getAsJsonObject(), r).getAsJsonObject("model");
                    m.addProperty("listDateString", HomeApi.str(e.getAsJsonObject(), "createTime").substring(0, 10));
                    m.addProperty("age", LocalDate.now().getYear() - m.get("yearBuilt").getAsInt());
                    m.addProperty("listDate", HomeApi.str(m, "createTime"));
                    for (String k : new String[]{"isInGst", "basement", "homeownerRestriction", "parkingCovered", "viewSpecify", "viewTypeFormat"}) m.addProperty(k, "");
                    // the exclusive page reads the particulars from the listing itself
                    for (Map.Entry<String, JsonElement> p : m.getAsJsonObject("detail").entrySet()) {
                        if (!m.has(p.getKey()) && !p.getValue().isJsonArray()) m.add(p.getKey(), p.getValue());
                    }
                    m.addProperty("locker", "");
                    // the page's title names the area and the street (the list filters by the area's code)
                    m.addProperty("area", HomeApi.str(e.getAsJsonObject(), "areaName"));
                    m.addProperty("streetName", HomeApi.str(e.getAsJsonObject(), "address").replaceFirst("^[\\d-]+ ", ""));
                    // an exclusive's photos: its picture
                    JsonObject photo = new JsonObject();
                    photo.add("url", e.getAsJsonObject().get("pic"));
                    m.add("photos", new JsonArray());
                    m.getAsJsonArray("photos").add(photo);
                    m.add("sharkHouseList", MediaApi.houseVideos(s, "2", r));
                    return RealtorApi.ok(m);
                }
            }
            return RealtorApi.fail("No such listing");
        });
        s.route(API + "House/GetHouseIndex", r -> RealtorApi.ok(index(s, r.body())));
        s.route(API + "House/LuxuryList", r -> RealtorApi.ok(luxury(s, d, r.body())));
        s.route(API + "School/GetConditionData", r -> {
            JsonElement c = d.getAsJsonObject("schoolConditions").get(HomeApi.region(r.param("source", "1")));
            return c == null ? RealtorApi.fail("No schools in this region") : RealtorApi.ok(c);
        });
        s.route(API + "School/List", r -> RealtorApi.ok(schools(s, d, r.body())));
        s.route(API + "School/GetSchoolDetail", r -> {
            JsonObject school = school(d, r.param("id", ""));
            return school == null ? RealtorApi.fail("No such school") : RealtorApi.ok(school);
        });
        // the filters of a school's nearby listings are the region's listing filters
        s.route(API + "School/GetSchoolByHouseData", r -> {
            JsonObject c = s.data("realtor").getAsJsonObject("conditions").getAsJsonObject("1"), out = new JsonObject();
            out.add("customType", c.get("customType"));
            out.add("listPrice", c.get("listPrice"));
            out.add("appBedrooms", c.get("bedrooms"));
            return RealtorApi.ok(out);
        });
        s.route(API + "School/GetHouseBySchool", r -> {
            JsonObject body = r.body().deepCopy(), school = school(d, HomeApi.field(HomeApi.columns(body), "schoolId"));
            if (school == null) return RealtorApi.fail("No such school");
            // the listings of the school's district, in the list's filters, order and page
            JsonObject c = HomeApi.columns(body);
            c.addProperty("area", HomeApi.str(school, "districtCode"));
            c.addProperty("source", HomeApi.str(school, "source"));
            body.add("columns", c);
            return RealtorApi.ok(HomeApi.houses(s, body));
        });
        s.route(API + "Member/AddHouse2MyRecommendList", r -> recommend(s, d, r, true));
        s.route(API + "Member/RemoveHouseRecommend", r -> recommend(s, d, r, false));
        s.route(API + "House/UpdateIntro", r -> updateIntro(s, d, r));
        s.route(API + "Member/AddCustomer", r -> addCustomer(d, r));
    }

    /** the request's source, at the top of the body or among its columns */
    private static String source(JsonObject body) {
        String top = HomeApi.field(body, "source");
        return HomeApi.region(top.isEmpty() ? HomeApi.field(HomeApi.columns(body), "source") : top);
    }

    /** one page of the region's exclusive listings (area, type, price, rooms, size, date, age and search text as asked), newest first */
    private static Map<String, Object> exclusives(ApiServer s, JsonObject d, JsonObject body) {
        JsonObject c = HomeApi.columns(body);
        String source = source(body), area = HomeApi.field(c, "area"), type = HomeApi.field(c, "customtype");
        JsonObject cond = s.data("realtor").getAsJsonObject("conditions").getAsJsonObject(source);
        List<JsonObject> l = HomeApi.filter(d.getAsJsonArray("exclusives"), o -> HomeApi.str(o, "source").equals(source)
                && (HomeApi.any(area) || List.of(area.split(",")).contains(HomeApi.str(o, "area")))
                && HomeApi.inSubArea(c, o)
                && (HomeApi.any(type) || type.equals(HomeApi.str(o, "customType")))
                && HomeApi.in(cond, "listPrice", HomeApi.field(c, "listprice"), o.get("listPrice").getAsDouble())
                && HomeApi.in(cond, "bedrooms", HomeApi.field(c, "bedrooms"), o.get("bedrooms").getAsDouble())
                && HomeApi.in(cond, "totalArea", HomeApi.field(c, "totalArea"), Double.parseDouble(HomeApi.str(o, "totalArea")))
                && HomeApi.in(cond, "listDate", HomeApi.field(c, "listdate"), HomeApi.daysAgo(HomeApi.str(o, "createTime")))
                && HomeApi.in(cond, "age", HomeApi.field(c, "age"), HomeApi.age(o))
                && HomeApi.words(o).contains(HomeApi.field(c, "search").trim().toLowerCase()));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> HomeApi.str(o, "createTime")));
        keys.put("listprice", Comparator.comparingDouble(o -> o.get("listPrice").getAsDouble()));
        keys.put("totalarea", Comparator.comparingDouble(o -> Double.parseDouble(HomeApi.str(o, "totalArea"))));
        keys.put("age", Comparator.comparingInt(HomeApi::age));
        int perPage = HomeApi.field(body, "perPage").isEmpty() ? 10 : Integer.parseInt(HomeApi.field(body, "perPage"));
        List<JsonObject> page = HomeApi.sortPage(l, keys, HomeApi.field(body, "orderby"), "CreateTime DESC", body);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : page) {
            JsonObject x = o.deepCopy();
            x.addProperty("listDateString", HomeApi.str(o, "createTime").substring(0, 10));
            items.add(x);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentPage", HomeApi.field(body, "page").isEmpty() ? 1 : Integer.parseInt(HomeApi.field(body, "page")));
        m.put("itemsPerPage", perPage);
        m.put("totalItems", l.size());
        m.put("totalPages", perPage == 0 ? 0 : (l.size() + perPage - 1) / perPage);
        m.put("items", items);
        return m;
    }

    /** one page of the home's listings at or above the luxury price, in the list's filters and order */
    private static List<JsonObject> luxury(ApiServer s, JsonObject d, JsonObject body) {
        JsonObject all = body.deepCopy();
        all.addProperty("page", 1);
        all.addProperty("perPage", 1000);
        double from = d.get("luxuryFrom").getAsDouble();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : HomeApi.houses(s, all)) {
            if (o.get("listPrice").getAsDouble() >= from) l.add(o);
        }
        int perPage = HomeApi.field(body, "perPage").isEmpty() ? 10 : Integer.parseInt(HomeApi.field(body, "perPage"));
        int page = HomeApi.field(body, "page").isEmpty() ? 1 : Integer.parseInt(HomeApi.field(body, "page"));
        int start = Math.min((page - 1) * perPage, l.size());
        return l.subList(start, Math.min(start + perPage, l.size()));
    }

    /** one page of the region's schools of a type, class and district, with the listings in each school's district */
    private static List<JsonObject> schools(ApiServer s, JsonObject d, JsonObject body) {
        JsonObject c = HomeApi.columns(body);
        String source = source(body), search = HomeApi.field(c, "search").toLowerCase();
        // the type filter sends its key (1 public, 2 private); a school holds the word its pages show
        String type = Map.of("1", "Public", "2", "Independent").getOrDefault(HomeApi.field(c, "schoolType"), "");
        List<JsonObject> l = HomeApi.filter(d.getAsJsonArray("schools"), o -> HomeApi.str(o, "source").equals(source)
                && (type.isEmpty() || type.equals(HomeApi.str(o, "schoolType")))
                && (HomeApi.any(HomeApi.field(c, "schoolClass")) || HomeApi.field(c, "schoolClass").equals(HomeApi.str(o, "schoolClass")))
                && (HomeApi.any(HomeApi.field(c, "districtCode")) || HomeApi.field(c, "districtCode").equals(HomeApi.str(o, "districtCode")))
                && (search.isEmpty() || (HomeApi.str(o, "schoolName") + " " + HomeApi.str(o, "address")).toLowerCase().contains(search)));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("ranking", Comparator.comparingInt(o -> Integer.parseInt(HomeApi.str(o, "ranking"))));
        List<JsonObject> page = HomeApi.sortPage(l, keys, HomeApi.field(body, "orderby"), "ranking ASC", body);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : page) {
            JsonObject school = o.deepCopy();
            school.addProperty("houseNum", String.valueOf(HomeApi.filter(s.data("home").getAsJsonArray("listings"),
                    h -> HomeApi.str(h, "areaCode").equals(HomeApi.str(o, "districtCode")) && !HomeApi.str(h, "status").equals("U")).size()));
            out.add(school);
        }
        return out;
    }

    /** the last six months of an area's market: listings added, listings sold and their average price */
    private static Map<String, Object> index(ApiServer s, JsonObject body) {
        String area = HomeApi.field(body, "area"), type = HomeApi.field(body, "type");
        List<String> months = new ArrayList<>();
        List<Integer> added = new ArrayList<>(), sold = new ArrayList<>();
        List<String> avg = new ArrayList<>();
        for (int i = 5; i >= 0; i--) {
            String month = LocalDate.now().minusMonths(i).toString().substring(0, 7);
            List<JsonObject> l = HomeApi.filter(s.data("home").getAsJsonArray("listings"), o -> (area.isEmpty() || HomeApi.str(o, "areaCode").equals(area) || HomeApi.str(o, "areaName").equals(area))
                    && (HomeApi.any(type) || type.equals(HomeApi.str(o, "customType"))));
            months.add(month);
            added.add((int) l.stream().filter(o -> HomeApi.str(o, "listDate").startsWith(month)).count());
            List<JsonObject> gone = HomeApi.filter(s.data("home").getAsJsonArray("listings"), o -> l.contains(o) && HomeApi.str(o, "status").equals("U") && HomeApi.str(o, "soldDate").startsWith(month));
            sold.add(gone.size());
            avg.add(String.valueOf((long) gone.stream().mapToDouble(o -> o.get("soldPrice").getAsDouble()).average().orElse(0)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("countDate", months);
        m.put("addListCount", added);
        m.put("soldCount", sold);
        m.put("avgSoldPrice", avg);
        return m;
    }

    private static JsonObject school(JsonObject d, String id) {
        for (JsonElement e : d.getAsJsonArray("schools")) if (HomeApi.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** a listing of the home's lists by id */
    static JsonObject listing(ApiServer s, String id) {
        for (JsonElement e : s.data("home").getAsJsonArray("listings")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** a listing's page: the listing, what its page adds, and whether the caller favoured or recommends it */
    private static JsonObject detail(ApiServer s, JsonObject d, JsonObject h, ApiServer.Request r) {
        JsonObject m = d.getAsJsonObject("detailDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : h.entrySet()) m.add(e.getKey(), e.getValue());
        JsonElement extra = d.getAsJsonObject("details").get(HomeApi.str(h, "id"));
        synchronized (d) {
            if (extra != null) for (Map.Entry<String, JsonElement> e : extra.getAsJsonObject().entrySet()) m.add(e.getKey(), e.getValue());
        }
        String source = HomeApi.str(h, "source");
        m.addProperty("province", source);
        m.addProperty("totalAreaString", HomeApi.str(h, "totalArea"));
        m.addProperty("yearBuiltString", HomeApi.str(h, "yearBuilt"));
        LocalDate listed = LocalDate.parse(HomeApi.str(h, h.has("listDate") ? "listDate" : "createTime").substring(0, 10));
        m.addProperty("listDateString", HomeApi.listDateString(source, listed.toString()));
        m.addProperty("daysOnMarket", ChronoUnit.DAYS.between(listed, LocalDate.now()));
        String member = RealtorApi.member(r);
        m.addProperty("flag", member != null && has(s.data("realtor").getAsJsonArray("favorites"), "member", member, HomeApi.str(h, "id")) ? 1 : 0);
        JsonObject realtor = RealtorApi.realtor(s.data("realtor"), r);
        // a realtor may rewrite a listing's Chinese intro
        m.addProperty("editintro", realtor != null ? 1 : 0);
        m.addProperty("isrecommend", realtor != null && has(d.getAsJsonArray("recommends"), "agent", realtor.get("id").getAsString(), HomeApi.str(h, "id")) ? 1 : 0);
        // a Vancouver page reads its particulars from the model's "detail"
        JsonObject detail = d.getAsJsonObject("vanDetailDefaults").deepCopy();
        for (String k : new ArrayList<>(detail.keySet())) if (m.has(k)) detail.add(k, m.get(k));
        m.add("detail", detail);
        JsonObject data = new JsonObject();
        data.add("model", m);
        data.add("item", new JsonArray());
        return data;
    }

    private static boolean has(JsonArray store, String whoKey, String who, String id) {
        for (JsonElement e : store) {
            JsonObject o = e.getAsJsonObject();
            if (HomeApi.str(o, whoKey).equals(who) && HomeApi.str(o, "id").equals(id)) return true;
        }
        return false;
    }

    /** a realtor adds a listing to his recommend list, or takes it off */
    private static Object recommend(ApiServer s, JsonObject d, ApiServer.Request r, boolean add) {
        JsonObject realtor = RealtorApi.realtor(s.data("realtor"), r);
        if (realtor == null) return RealtorApi.fail("Not a realtor");
        String id = r.param("houseid", "");
        if (listing(s, id) == null) return RealtorApi.fail("No such listing");
        String agent = realtor.get("id").getAsString();
        synchronized (d) {
            JsonArray list = d.getAsJsonArray("recommends");
            boolean there = has(list, "agent", agent, id);
            if (add == there) return RealtorApi.fail(add ? "Already recommended" : "Not recommended");
            if (add) {
                JsonObject o = new JsonObject();
                o.addProperty("agent", agent);
                o.addProperty("id", id);
                list.add(o);
            } else {
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject o = list.get(i).getAsJsonObject();
                    if (HomeApi.str(o, "agent").equals(agent) && HomeApi.str(o, "id").equals(id)) list.remove(i);
                }
            }
        }
        return RealtorApi.ok("");
    }

    /** a realtor rewrites a listing's Chinese intro: the listing's page shows it from then on */
    private static Object updateIntro(ApiServer s, JsonObject d, ApiServer.Request r) {
        if (RealtorApi.realtor(s.data("realtor"), r) == null) return RealtorApi.fail("Not a realtor");
        JsonObject b = r.body();
        String id = HomeApi.field(b, "houseid");
        if (listing(s, id) == null) return RealtorApi.fail("No such listing");
        synchronized (d) {
            JsonObject details = d.getAsJsonObject("details");
            if (!details.has(id)) details.add(id, new JsonObject());
            details.getAsJsonObject(id).addProperty("introChinese", HomeApi.field(b, "intro"));
        }
        return RealtorApi.ok("");
    }

    /** contact details left on a listing's page (a viewing, a coupon): kept for the back office */
    private static Object addCustomer(JsonObject d, ApiServer.Request r) {
        JsonObject b = r.body();
        if (HomeApi.field(b, "name").trim().isEmpty() || HomeApi.field(b, "phone").trim().isEmpty()) return RealtorApi.fail("Name and phone are required");
        synchronized (d) {
            d.getAsJsonArray("customers").add(b);
        }
        return RealtorApi.ok("");
    }
}
