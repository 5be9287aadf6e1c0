/*
 * The listings part of the stand-in API server (PritaRenInterf): new-house projects and their floor plans,
 * assignments (units of a project for sale), global and Thai project details, Thai group buys and viewing tours
 * (a tour's sign-up, Member/AddCustomer, is the resale part's).
 * Computed from stubdata/listings.json and the request; global projects' list rows are the home part's
 * (stubdata/home.json worldProjects), filter codes those of House/GetConditionData (stubdata/realtor.json).
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.any;
import static com.dravino.stubserver.HomeApi.columns;
import static com.dravino.stubserver.HomeApi.field;
import static com.dravino.stubserver.HomeApi.filter;
import static com.dravino.stubserver.HomeApi.in;
import static com.dravino.stubserver.HomeApi.inLanguage;
import static com.dravino.stubserver.HomeApi.inSubArea;
import static com.dravino.stubserver.HomeApi.items;
import static com.dravino.stubserver.HomeApi.ok;
import static com.dravino.stubserver.HomeApi.region;
import static com.dravino.stubserver.HomeApi.sortPage;
import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ListingsApi {
    static final String API = HomeApi.API;

    private ListingsApi() {
    }

    public static void register(ApiServer s) {
        JsonObject d = s.data("listings");
        s.route(API + "Project/List", req -> ok(items(projects(d, s.data("realtor").getAsJsonObject("conditions"), req.body()))));
        s.route(API + "Project/GetForsalesList", req -> ok(items(forsales(d, s.data("realtor").getAsJsonObject("conditions"), req.body()))));
        s.route(API + "Project/Get", req -> {
            JsonObject p = project(d, s.data("media").getAsJsonArray("vanRents"), req.param("id", ""));
            if (p != null) p.add("sharkHouseList", MediaApi.houseVideos(s, "3", req));
            if (p != null) p.addProperty("flag", RealtorApi.favoured(req, "NewHouse", req.param("id", "")));
            // the video tab of a resale or exclusive listing's page asks by the listing's id: that listing's videos
            if (p == null) {
                p = new JsonObject();
                JsonArray videos = MediaApi.houseVideos(s, "1", req).getAsJsonArray();
                videos.addAll(MediaApi.houseVideos(s, "2", req).getAsJsonArray());
                p.add("sharkHouseList", videos);
            }
            return ok(p);
        });
        s.route(API + "Project/GetFloorplans", req -> {
            JsonObject p = byId(d.getAsJsonArray("projects"), req.param("id", ""));
            return ok(p == null ? new JsonArray() : p.get("floorplans"));
        });
        s.route(API + "Project/GetForsalesDetail", req -> {
            JsonObject f = forsale(d, req.param("id", ""));
            if (f != null) f.addProperty("flag", RealtorApi.favoured(req, "project", req.param("id", "")));
            return ok(f);
        });
        s.route(API + "ProjectsWorld/GetConditionData", req -> ok(inLanguage(d.get("worldConditions"), req.param("language", "en"))));
        s.route(API + "ProjectsWorld/GetProjectWorldDetail", req -> {
            JsonObject p = worldProject(d, s.data("home"), req.param("id", ""));
            if (p != null) p.add("sharkHouseList", MediaApi.houseVideos(s, "4", req));
            if (p != null) p.addProperty("isFavorite", RealtorApi.favoured(req, "ProjectsWorld", req.param("id", "")));
            return ok(p == null ? null : inLanguage(p, req.param("language", "en")));
        });
        s.route(API + "ProjectsWorld/GetFloorplans", req -> {
            JsonObject p = worldProject(d, s.data("home"), req.param("id", ""));
            return ok(p == null ? new JsonArray() : p.get("floorplans"));
        });
        // the province a point lies in, as the detail screens read it to pick a hotline (a plain JSON text)
        s.route(API + "Common/GetAddressByLatLng", req -> {
            double lat = Double.parseDouble(req.param("lat", "0")), lng = Double.parseDouble(req.param("lng", "0"));
            String code = "";
            for (JsonElement e : d.getAsJsonArray("provinces")) {
                JsonObject p = e.getAsJsonObject();
                if (lat >= p.get("minLat").getAsDouble() && lat <= p.get("maxLat").getAsDouble()
                        && lng >= p.get("minLng").getAsDouble() && lng <= p.get("maxLng").getAsDouble()) code = str(p, "code");
            }
            return ApiServer.GSON.toJson(Map.of("city1", code));
        });
        s.route(API + "Groupon/List", req -> ok(groupons(d, req.body())));
        s.route(API + "Groupon/Details", req -> ok(groupon(d, req.param("id", ""))));
        s.route(API + "Groupon/UpdateViews", req -> {
            JsonObject g = byId(d.getAsJsonArray("groupons"), req.param("id", ""));
            if (g == null) return ok("");
            synchronized (d) {
                g.addProperty("views", g.get("views").getAsInt() + 1);
            }
            return ok(g.get("views").getAsString());
        });
        s.route(API + "AppIndex/GetLookHousePic", req -> ok(lookHouse(d, region(req.param("regionId", "3")))));
    }

    /** the condition options of a region (House/GetConditionData's), or null */
    static JsonObject conditions(JsonObject all, String source) {
        return all == null ? null : all.getAsJsonObject(source);
    }

    /** whether the name or address holds the search text (any case) */
    static boolean matches(JsonObject o, String search) {
        String k = search.trim().toLowerCase();
        return k.isEmpty() || (str(o, "name") + " " + str(o, "title") + " " + str(o, "address")).toLowerCase().contains(k);
    }

    /** one page of a region's new-house projects by area, sale status, price and name or address */
    static List<JsonObject> projects(JsonObject d, JsonObject conditions, JsonObject body) {
        JsonObject c = columns(body);
        String source = region(field(c, "source"));
        JsonObject cond = conditions(conditions, source);
        List<JsonObject> l = filter(d.getAsJsonArray("projects"), o -> str(o, "region").equals(source)
                && (any(field(c, "area")) || field(c, "area").equals(str(o, "areaCode")))
                && inSubArea(c, o)
                && (any(field(c, "status")) || field(c, "status").equals(str(o, "status")))
                && in(cond, "listPrice", field(c, "price"), o.get("price").getAsDouble())
                && matches(o, field(c, "search")));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        keys.put("changetime", Comparator.comparing(o -> str(o, "changeTime")));
        keys.put("price", Comparator.comparingDouble(o -> o.get("price").getAsDouble()));
        return sortPage(l, keys, field(body, "orderby"), "CreateTime DESC", body);
    }

    /** one page of a region's assignments by area, price, bedrooms, indoor area, date of change and title */
    static List<JsonObject> forsales(JsonObject d, JsonObject conditions, JsonObject body) {
        JsonObject c = columns(body);
        String source = region(field(c, "source"));
        JsonObject cond = conditions(conditions, source);
        List<JsonObject> l = filter(d.getAsJsonArray("forsales"), o -> str(o, "region").equals(source)
                && (any(field(c, "area")) || field(c, "area").equals(str(o, "areaCode")))
                && inSubArea(c, o)
                && in(cond, "listPrice", field(c, "price"), o.get("price").getAsDouble())
                && (any(field(c, "bedroom")) || field(c, "bedroom").equals(str(o, "bedroom")))
                && in(cond, "bedrooms", field(c, "bedrooms"), o.get("bedroom").getAsDouble())
                && in(cond, "totalArea", field(c, "indoorArea"), o.get("indoorArea").getAsDouble())
                && in(cond, "listDate", field(c, "changeTime"), HomeApi.daysAgo(str(o, "changeTime")))
                && matches(o, field(c, "search")));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("changetime", Comparator.comparing(o -> str(o, "changeTime")));
        keys.put("price", Comparator.comparingDouble(o -> o.get("price").getAsDouble()));
        keys.put("indoorarea", Comparator.comparingDouble(o -> o.get("indoorArea").getAsDouble()));
        keys.put("age", Comparator.comparing(o -> str(o, "completeYear")));
        return sortPage(l, keys, field(body, "orderby"), "ChangeTime DESC", body);
    }

    /** a project with its units for sale (the assignments of the project); a Vancouver rental, filed as a new house, is a project of its own */
    static JsonObject project(JsonObject d, JsonArray rents, String id) {
        JsonObject p = byId(d.getAsJsonArray("projects"), id), rent = byId(rents, id);
        if (p == null && rent != null && str(rent, "source").equals("1")) p = MediaApi.vanProject(rent);
        if (p == null) return null;
        JsonObject out = blank("subAreaName", "communityType", "propertyInclude", "landTitle", "propertyName", "decorateLevel", "heating",
                "cooling", "gym", "pool", "locker", "facesDirection", "decorateDetail", "schoolDetail", "propertyDetail");
        p.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        JsonArray photos = new JsonArray(), pics = new JsonArray();
        pics.add(p.get("pic"));
        // a rental holds its own photos
        if (p.has("photos") && p.getAsJsonArray("photos").size() > 0) pics = p.getAsJsonArray("photos");
        for (JsonElement pic : pics) {
            JsonObject photo = new JsonObject();
            photo.add("url", pic);
            photos.add(photo);
        }
        out.add("photos", photos);
        out.add("projectsForSales", ApiServer.GSON.toJsonTree(filter(d.getAsJsonArray("forsales"), o -> str(o, "projectId").equals(id))));
        out.add("schools", new JsonArray());
        // a project that has a VR tour gives its link
        JsonArray vr = new JsonArray();
        if (str(p, "havevr").equals("1")) vr.add(ApiServer.GSON.toJsonTree(Map.of("vrid", id, "vrlink", "https://vr.estateapp.example/project/" + id)));
        out.add("vrlist", vr);
        return out;
    }

    static JsonObject forsale(JsonObject d, String id) {
        JsonObject f = byId(d.getAsJsonArray("forsales"), id);
        if (f == null) return null;
        JsonObject out = f.deepCopy();
        JsonArray photos = new JsonArray();
        JsonObject photo = new JsonObject();
        photo.add("url", f.get("pic"));
        photos.add(photo);
        out.add("photos", photos);
        String[] types = {"", "Low-rise", "Mid-rise", "High-rise", "Mixed", "Townhouse", "Villa"};
        out.addProperty("buildingtypestr", types[f.get("buildingType").getAsInt() % types.length]);
        return out;
    }

    /** a global project: its list row (home.json) with its details; texts it has none of are empty */
    static JsonObject worldProject(JsonObject d, JsonObject home, String id) {
        JsonObject row = byId(home.getAsJsonArray("worldProjects"), id);
        if (row == null) return null;
        JsonObject out = blank("cname", "name", "type", "subArea", "address", "propertyInclude", "developerName", "context",
                "startSaleYear", "startSaleSeason", "startSaleMonth", "completeYear", "completeDateType", "completeMonth", "landTitle",
                "facesDirection", "decorateLevel", "heating", "cooling", "gym", "pool", "locker", "propertyFee", "propertyName", "repay");
        row.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.add("countryChinese", row.get("countryName"));
        out.add("cityChinese", row.get("cityName"));
        out.add("browseNum", row.get("browseNumTotal"));
        out.addProperty("zanNum", "0");
        out.addProperty("rmb", String.valueOf(row.get("rmb").getAsLong()));
        JsonArray photos = new JsonArray();
        photos.add(row.get("pic"));
        out.add("photos", photos);
        out.add("floorplans", new JsonArray());
        JsonObject more = byId(d.getAsJsonArray("worldDetails"), id);
        if (more != null) more.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** one page of a region's group buys (by city and name), newest first, with each one's time left */
    static List<JsonObject> groupons(JsonObject d, JsonObject body) {
        JsonObject c = columns(body);
        String source = region(field(c, "source"));
        List<JsonObject> l = filter(d.getAsJsonArray("groupons"), o -> str(o, "source").equals(source)
                && (any(field(c, "city")) || field(c, "city").equals(str(o, "city"))) && matches(o, field(c, "name")));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        return sortPage(l, keys, field(body, "orderby"), "createTime DESC", body).stream().map(ListingsApi::timed).collect(Collectors.toList());
    }

    static JsonObject groupon(JsonObject d, String id) {
        JsonObject g = byId(d.getAsJsonArray("groupons"), id);
        return g == null ? null : timed(g);
    }

    /** the server's time and the time left until the deadline */
    static JsonObject timed(JsonObject g) {
        JsonObject out = g.deepCopy();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        long left = Math.max(0, Duration.between(now, LocalDateTime.parse(str(g, "deadlineTime"))).getSeconds());
        out.addProperty("nowDate", now.toString());
        out.addProperty("timeFlag", left > 0);
        out.addProperty("hours", String.valueOf(left / 3600));
        out.addProperty("minutes", String.valueOf(left / 60 % 60));
        out.addProperty("seconds", String.valueOf(left % 60));
        return out;
    }

    /** a region's viewing tour: its pictures and the months of the departures still to come */
    static JsonObject lookHouse(JsonObject d, String region) {
        JsonObject t = d.getAsJsonObject("lookHouse").getAsJsonObject(region);
        if (t == null) return null;
        JsonObject out = new JsonObject();
        out.add("title", t.get("title"));
        JsonArray pics = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("pics")) {
            JsonObject p = new JsonObject();
            p.add("pic", e);
            pics.add(p);
        }
        out.add("picList", pics);
        JsonArray months = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : t.getAsJsonArray("departures")) {
            LocalDate day = LocalDate.parse(e.getAsString());
            String month = day.getYear() + "-" + String.format("%02d", day.getMonthValue());
            if (!day.isBefore(today) && !months.contains(new JsonPrimitive(month))) months.add(month);
        }
        out.add("month", months);
        return out;
    }

    /** the texts a detail shows, empty until the data fills them */
    static JsonObject blank(String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.addProperty(k, "");
        return out;
    }

    static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }
}
