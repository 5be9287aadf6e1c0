/*
 * Stand-in endpoints of the media part (rentals, rent-seeking posts, group buy, online sale / VR, bank loans,
 * the purchase guide, home appraisal, article detail and search, short house videos and a house's videos, the AR
 * finder's nearby listings).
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
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.List;

public final class MediaApi {
    private static final String API = "java-api.estateapp.example/api/";
    private static final String ASSESS = "assess.estateapp.example/api/";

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
        s.route(API + "RentHouse/TorList", r -> ok(rents(d, s.data("realtor").getAsJsonObject("conditions"), r.body(), "CreateTime DESC").stream().map(o -> torRow(s, o)).collect(Collectors.toList())));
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
        JsonObject conditions = s.data("realtor").getAsJsonObject("conditions");
        s.route(API + "SeekingHouse/List", r -> {
            JsonObject c = HomeApi.columns(r.body());
            String region = HomeApi.region(HomeApi.field(c, "source"));
            List<JsonObject> l = filter(d.getAsJsonArray("seekPosts"), o -> str(o, "display").equals("1") && region.equals(seekRegion(conditions, o))
                    && (HomeApi.any(HomeApi.field(c, "customtype")) || str(o, "customType").equals(HomeApi.field(c, "customtype")))
                    && (HomeApi.any(HomeApi.field(c, "area")) || inArea(conditions.getAsJsonObject(region), o, HomeApi.field(c, "area")))
                    && HomeApi.in(conditions.getAsJsonObject(region), "rentPriceRange", HomeApi.field(c, "listprice"), o.get("listPrice").getAsDouble())
                    && (str(o, "details") + " " + str(o, "contacts")).toLowerCase().contains(HomeApi.field(c, "search").trim().toLowerCase()));
            return ok(seekItems(conditions, l, r));
        });
        s.route(API + "SeekingHouse/MyList", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            r.query.put("perPage", r.param("pageSize", "10"));
            return ok(seekItems(conditions, filter(d.getAsJsonArray("seekPosts"), o -> str(o, "memberId").equals(str(me, "memberId"))), r));
        });
        s.route(API + "SeekingHouse/Get", r -> seekDetail(d, conditions, r, null));
        s.route(API + "SeekingHouse/MyDetail", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            return me == null ? fail("Please log in") : seekDetail(d, conditions, r, str(me, "memberId"));
        });
        s.route(API + "SeekingHouse/Add", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            JsonObject b = r.body();
            JsonObject post = new JsonObject();
            synchronized (d) {
                int id = 7000;
                for (JsonElement e : d.getAsJsonArray("seekPosts")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                post.addProperty("id", String.valueOf(id + 1));
                post.addProperty("memberId", str(me, "memberId"));
                JsonArray area = new JsonArray();
                for (String code : str(b, "area").split(",")) if (!code.trim().isEmpty()) area.add(code.trim());
                post.add("area", area);
                post.addProperty("customType", str(b, "customType"));
                post.addProperty("contacts", str(b, "contacts"));
                post.addProperty("phone", str(b, "phone"));
                post.addProperty("listPrice", (int) Double.parseDouble(str(b, "listPrice")));
                post.addProperty("details", str(b, "details"));
                post.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString());
                post.addProperty("display", "1");
                d.getAsJsonArray("seekPosts").add(post);
            }
            return ok(str(post, "id"));
        });
        s.route(API + "SeekingHouse/DeleteById", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            synchronized (d) {
                JsonArray posts = d.getAsJsonArray("seekPosts");
                for (int i = 0; i < posts.size(); i++) {
                    JsonObject o = posts.get(i).getAsJsonObject();
                    if (str(o, "id").equals(r.param("id", "")) && str(o, "memberId").equals(str(me, "memberId"))) {
                        posts.remove(i);
                        return ok("");
                    }
                }
            }
            return fail("No such post of yours");
        });
        // a Toronto rental's page: the resale page's defaults (stubdata/resale.json) with the rental over them
        s.route(API + "RentHouse/TorDetail", r -> {
            JsonObject data = torDetail(s, r);
            return data == null ? fail("No such rental") : ok(data);
        });
        // online sale: VR tours of new projects, by area (the areas of House/GetConditionData)
        s.route(API + "HouseVR/GetArea", r -> {
            boolean cn = r.param("language", "en").equals("cn");
            List<Map<String, Object>> areas = new java.util.ArrayList<>();
            for (JsonElement e : conditions.getAsJsonObject(HomeApi.region(r.param("source", "1"))).getAsJsonArray("areas")) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("name", str(e.getAsJsonObject(), cn ? "chinese" : "name"));
                a.put("code", str(e.getAsJsonObject(), "code"));
                areas.add(a);
            }
            return ok(areas);
        });
        s.route(API + "HouseVR/ListByNew", r -> {
            JsonObject c = HomeApi.columns(r.body());
            String region = HomeApi.region(HomeApi.field(c, "source"));
            String area = HomeApi.field(c, "area");
            List<JsonObject> l = filter(d.getAsJsonArray("vrProjects"), o -> str(o, "source").equals(region) && (area.isEmpty() || str(o, "area").equals(area))
                    && vrType(o).equals("3"));
            Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
            keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("items", HomeApi.sortPage(l, keys, HomeApi.field(r.body(), "orderby"), "CreateTime DESC", r.body()));
            return ok(m);
        });
        s.route(API + "HouseVR/GetByNew", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("vrProjects"), o -> str(o, "id").equals(r.param("houseid", "")) && vrType(o).equals(r.param("type", "3")));
            if (l.isEmpty()) return fail("No such project");
            JsonObject o = l.get(0);
            JsonObject out = vrProject(o, r.param("language", "en"));
            out.addProperty("vrcount", o.getAsJsonArray("vrs").size());
            out.add("vrlist", o.getAsJsonArray("vrs"));
            return ok(out);
        });
        s.route(API + "HouseVR/Get", r -> {
            for (JsonElement e : d.getAsJsonArray("vrProjects")) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("vrs")) {
                    if (!str(v.getAsJsonObject(), "vrid").equals(r.param("id", ""))) continue;
                    JsonObject out = vrProject(e.getAsJsonObject(), r.param("langguage", "en"));
                    for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) out.add(f.getKey(), f.getValue());
                    out.addProperty("title", str(e.getAsJsonObject(), "name"));
                    return ok(out);
                }
            }
            return fail("No such tour");
        });
        // each opened tour counts a view of its project
        s.route(API + "HouseVR/Browse", r -> {
            for (JsonElement e : d.getAsJsonArray("vrProjects")) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("vrs")) {
                    if (str(v.getAsJsonObject(), "vrid").equals(r.param("id", ""))) {
                        synchronized (d) {
                            e.getAsJsonObject().addProperty("views", e.getAsJsonObject().get("views").getAsInt() + 1);
                        }
                        return ok("");
                    }
                }
            }
            return fail("No such tour");
        });
        // home appraisal: addresses, and the sales near an address to compare with
        s.route(ASSESS + "HouseAssess/QueryAddress", r -> {
            String text = r.param("address", "").toLowerCase();
            String area = r.param("area", "");
            return ok(filter(d.getAsJsonArray("assessAddresses"), o -> str(o, "address").toLowerCase().contains(text)
                    && (area.isEmpty() || str(o, "area").equals(area))));
        });
        s.route(ASSESS + "HouseAssess/Search", r -> {
            JsonObject b = r.body();
            // sales of the last "month" months (none asked: a year) and the listings still for sale, in the area and of the type
            java.time.LocalDate since = java.time.LocalDate.now().minusMonths(HomeApi.any(str(b, "month")) ? 12 : Integer.parseInt(str(b, "month")));
            // no area chosen: the area of the address picked from QueryAddress
            List<JsonObject> at = filter(d.getAsJsonArray("assessAddresses"), o -> str(o, "id").equals(str(b, "addressid")));
            String area = !HomeApi.any(str(b, "area")) || at.isEmpty() ? str(b, "area") : str(at.get(0), "area");
            List<JsonObject> near = filter(d.getAsJsonArray("assessSales"), o -> str(o, "province").equals(str(b, "province"))
                    && str(o, "area").equals(area) && str(o, "customType").equals(str(b, "customType")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("compare", near.stream().filter(o -> str(o, "status").equals("Sold") && !LocalDate.parse(str(o, "soldDate").substring(0, 10)).isBefore(since))
                    .sorted(Comparator.comparingInt(o -> o.get("distance").getAsInt())).collect(Collectors.toList()));
            m.put("items", near.stream().filter(o -> !str(o, "status").equals("Sold")).collect(Collectors.toList()));
            return ok(m);
        });
        s.route(ASSESS + "HouseAssess/GetMemberAssessReport", r -> ok(filter(d.getAsJsonArray("assessReports"), o -> str(o, "memberid").equals(r.param("id", "")))));
        s.route(API + "Article/Query", r -> {
            String title = r.param("Title", "").toLowerCase();
            List<JsonObject> l = filter(s.data("home").getAsJsonArray("articles"), o -> str(o, "region").equals(HomeApi.region(r.param("regionId", "1")))
                    && str(o, "title").toLowerCase().contains(title));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return ok(page(l, r));
        });
        // short house videos: the region's feed, likes and views per video, a member's own videos
        s.route(API + "ShakeHouse/PushVideo", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            r.query.put("perPage", r.param("pageSize", "10"));
            return ok(videoItems(filter(d.getAsJsonArray("videos"), o -> str(o, "source").equals(r.param("source", "1"))), me, r));
        });
        s.route(API + "ShakeHouse/MyVideo", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            r.query.put("perPage", r.param("pageSize", "10"));
            return ok(videoItems(filter(d.getAsJsonArray("videos"), o -> str(o, "memberId").equals(str(me, "memberId"))), me, r));
        });
        // a like toggles: data 1 liked, 2 unliked, the message the new count
        s.route(API + "ShakeHouse/Praise", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            List<JsonObject> l = filter(d.getAsJsonArray("videos"), o -> str(o, "videId").equals(r.param("VideoId", "")));
            if (l.isEmpty()) return fail("No such video");
            synchronized (d) {
                JsonArray likes = l.get(0).getAsJsonArray("likes");
                com.google.gson.JsonPrimitive mine = new com.google.gson.JsonPrimitive(str(me, "memberId"));
                boolean liked = !likes.remove(mine);
                if (liked) likes.add(mine);
                Map<String, Object> m = ok(liked ? 1 : 2);
                m.put("message", "" + likes.size());
                return m;
            }
        });
        s.route(API + "ShakeHouse/BrowseVideo", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("videos"), o -> str(o, "videId").equals(r.param("VideoId", "")));
            if (l.isEmpty()) return fail("No such video");
            synchronized (d) {
                l.get(0).addProperty("heat", l.get(0).get("heat").getAsInt() + 1);
            }
            return ok("");
        });
        // recording: the background music by title (each track's file is served here, as the app's hosts are), the houses a
        // video can be of, and publishing one (the member's own)
        for (JsonElement e : d.getAsJsonArray("musics")) {
            JsonObject m = e.getAsJsonObject();
            s.route(str(m, "link").replaceFirst("^https?://", ""), r -> "track " + str(m, "title") + " by " + str(m, "author"));
        }
        s.route(API + "ShakeHouse/GetMusicList", r -> ok(filter(d.getAsJsonArray("musics"), o -> str(o, "title").toLowerCase().contains(r.param("Title", "").toLowerCase())).stream().map(o -> {
            JsonObject m = o.deepCopy();
            m.addProperty("link", s.baseUrl() + str(o, "link").replaceFirst("^https?://", ""));
            return m;
        }).collect(Collectors.toList())));
        s.route(API + "ShakeHouse/GetHouseList", r -> {
            String region = r.param("Country", "BC").equals("TR") ? "2" : r.param("Country", "BC").equals("THAI") ? "3" : "1";
            r.query.put("perPage", r.param("perPage", "10"));
            JsonObject data = new JsonObject();
            data.add("items", ApiServer.GSON.toJsonTree(page(houses(s, r.param("houseType", "1"), region, r.param("HouseNo", "")), r)));
            return ok(data);
        });
        s.route(API + "ShakeHouse/PublishByCountry", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            JsonObject b = r.body();
            String type = str(b, "Type");
            List<JsonObject> at = filter(ApiServer.GSON.toJsonTree(houses(s, type, str(b, "source"), "")).getAsJsonArray(), o -> str(o, "houseId").equals(str(b, "houseNo")));
            if (at.isEmpty()) return fail("No such house");
            JsonObject h = at.get(0), v = new JsonObject();
            synchronized (d) {
                int id = 900;
                for (JsonElement e : d.getAsJsonArray("videos")) id = Math.max(id, e.getAsJsonObject().get("videId").getAsInt());
                v.addProperty("videId", String.valueOf(id + 1));
                v.addProperty("memberId", str(me, "memberId"));
                v.addProperty("source", HomeApi.region(str(b, "source")));
                v.addProperty("video", upload(s, str(b, "base64Video"), ".mp4"));
                v.addProperty("link", upload(s, str(b, "base64Cover"), ".jpg"));
                v.addProperty("pic", "");
                for (String k : new String[]{"title", "address", "country", "areaName", "province", "houseId", "listPrice"}) v.add(k, h.get(k));
                v.addProperty("describe", str(b, "describe"));
                v.addProperty("type", Integer.parseInt(type));
                v.add("customTypeName", h.get("kind"));
                v.addProperty("heat", 0);
                v.add("likes", new JsonArray());
                v.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString());
                d.getAsJsonArray("videos").add(v);
            }
            return ok(videoItem(v, me));
        });
        // AR: the listings for sale within meter metres of the device (Longitude, Latitude), nearest first
        s.route(API + "House/GetDistanceHouseList", r -> {
            double lat = Double.parseDouble(r.param("Latitude", "0")), lng = Double.parseDouble(r.param("Longitude", "0"));
            List<JsonObject> near = new java.util.ArrayList<>();
            for (JsonObject o : filter(s.data("home").getAsJsonArray("listings"), o -> o.has("latitude") && str(o, "status").equals("A"))) {
                double m = metres(lat, lng, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                if (m > Double.parseDouble(r.param("meter", "300"))) continue;
                JsonObject h = new JsonObject();
                for (String k : new String[]{"id", "address", "bedrooms", "listPrice", "latitude", "longitude", "yearBuilt", "areaName", "areaChinese", "listDate", "type", "listFirmName"}) {
                    h.add(k, o.get(k));
                }
                h.add("houseTitle", o.get("title"));
                h.add("picUrl", o.get("pic"));
                h.addProperty("totalArea", Double.parseDouble(str(o, "totalArea")));
                h.addProperty("customType", str(o, "customType"));
                h.addProperty("listDateString", String.valueOf(HomeApi.daysAgo(str(o, "listDate"))));
                h.addProperty("distance", Math.round(m));
                near.add(h);
            }
            near.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return ok(near);
        });
        // one video, with its publisher's picture (none when he has none: the app shows its own default)
        s.route(API + "ShakeHouse/GetVideo", r -> {
            List<JsonObject> l = filter(d.getAsJsonArray("videos"), o -> str(o, "videId").equals(r.param("videoId", "")));
            if (l.isEmpty()) return fail("No such video");
            JsonObject v = videoItem(l.get(0), RealtorApi.signedIn(r));
            for (JsonElement m : s.data("account").getAsJsonArray("members")) {
                if (str(m.getAsJsonObject(), "memberId").equals(str(v, "memberId"))) v.addProperty("pic", str(m.getAsJsonObject(), "memberPic"));
            }
            if (str(v, "pic").isEmpty()) v.remove("pic");
            return ok(v);
        });
        s.route(API + "ShakeHouse/DelVideo", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return fail("Please log in");
            List<String> ids = java.util.Arrays.asList(r.param("Ids", "").split(","));
            synchronized (d) {
                java.util.Iterator<JsonElement> it = d.getAsJsonArray("videos").iterator();
                while (it.hasNext()) {
                    JsonObject o = it.next().getAsJsonObject();
                    if (ids.contains(str(o, "videId")) && str(o, "memberId").equals(str(me, "memberId"))) it.remove();
                }
            }
            return ok("");
        });
    }

    /** videos newest first, paged, each with its like count and whether the signed-in member likes it */
    static Map<String, Object> videoItems(List<JsonObject> l, JsonObject me, ApiServer.Request r) {
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", page(l, r).stream().map(o -> videoItem(o, me)).collect(Collectors.toList()));
        return m;
    }

    static JsonObject videoItem(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        JsonArray likes = v.getAsJsonArray("likes");
        v.addProperty("id", str(o, "videId"));
        v.addProperty("zanNum", likes.size());
        v.addProperty("isZan", me != null && likes.contains(new com.google.gson.JsonPrimitive(str(me, "memberId"))) ? 1 : 0);
        return v;
    }

    /** a Toronto rental as its list (RentHouse/TorList) and the members' collections show it: on the market, with or without videos of its own */
    static JsonObject torRow(ApiServer s, JsonObject o) {
        JsonObject h = o.deepCopy();
        h.addProperty("listPrice", o.get("listprice").getAsInt());
        h.addProperty("listDate", str(o, "createTime"));
        h.addProperty("listDateString", String.valueOf(HomeApi.daysAgo(str(o, "createTime"))));
        h.addProperty("areaName", str(o, "areaname"));
        h.addProperty("type", str(o, "customtypestr"));
        h.addProperty("status", "A");
        h.addProperty("havevideo", filter(s.data("media").getAsJsonArray("videos"), v -> str(v, "type").equals("1") && str(v, "houseId").equals(str(o, "id"))).isEmpty() ? "0" : "1");
        return h;
    }

    /** a Vancouver rental as a new-house project, the kind its ♥ files it as (the collections' row and its Project/Get page): named by its title and rent, in its area, with none of a project's own particulars */
    static JsonObject vanProject(JsonObject o) {
        JsonObject h = ListingsApi.blank("havevr", "havevideo", "buildingType", "developer", "cname", "startSaleYear", "startSaleDesc", "completeYear", "completeDesc");
        o.entrySet().forEach(f -> h.add(f.getKey(), f.getValue()));
        h.add("province", o.get("source"));
        h.add("name", o.get("title"));
        h.add("price", o.get("listprice"));
        h.add("cityName", o.get("areaname"));
        h.add("cityChinese", o.get("areaname"));
        h.addProperty("status", "0");
        h.addProperty("startSaleSeason", "0");
        return h;
    }

    /** a Toronto rental's page, as RentHouse/TorDetail and House/Get (the kind its ♥ files it as) answer it, or null */
    static JsonObject torDetail(ApiServer s, ApiServer.Request r) {
        List<JsonObject> l = filter(s.data("media").getAsJsonArray("vanRents"), o -> str(o, "id").equals(r.param("id", "")) && str(o, "source").equals("2"));
        if (l.isEmpty()) return null;
        JsonObject o = l.get(0);
        JsonObject m = s.data("resale").getAsJsonObject("detailDefaults").deepCopy();
        m.addProperty("id", str(o, "id"));
        m.addProperty("title", str(o, "title"));
        m.addProperty("address", str(o, "address"));
        m.addProperty("city", str(o, "areaname"));
        m.addProperty("areaName", str(o, "areaname"));
        m.addProperty("areaChinese", str(o, "areaChinese"));
        m.addProperty("type", str(o, "customtypestr"));
        m.add("status", torRow(s, o).get("status"));
        m.addProperty("listPrice", o.get("listprice").getAsInt());
        // the page shows the day of "yyyy-MM-dd HH:mm:ss" (the part before the space)
        m.addProperty("listDate", str(o, "createTime").replace('T', ' '));
        m.addProperty("listFirmName", str(o, "listFirmName"));
        m.addProperty("mls", "R" + str(o, "id"));
        m.addProperty("pic", str(o, "pic"));
        m.add("photos", o.get("photos"));
        m.addProperty("intro", str(o, "rentcontent"));
        m.addProperty("leaseTerm", str(o, "leasetermstr"));
        m.addProperty("totalArea", str(o, "totalarea"));
        if (o.has("parkingtotal")) m.add("parkingTotal", o.get("parkingtotal"));
        // its videos, as a resale listing's page has them
        m.add("sharkHouseList", houseVideos(s, "1", r));
        m.addProperty("havevideo", m.getAsJsonArray("sharkHouseList").size() > 0 ? "1" : "0");
        m.addProperty("flag", RealtorApi.favoured(r, "House", str(o, "id")));
        JsonObject data = new JsonObject();
        data.add("model", m);
        data.add("item", new JsonArray());
        return data;
    }

    /** a house's videos, newest first (type 1 a resale listing or a Toronto rental, 2 an exclusive, 3 a new project, 4 a global project), as its pages list them */
    static JsonElement houseVideos(ApiServer s, String type, ApiServer.Request r) {
        JsonObject me = RealtorApi.signedIn(r);
        List<JsonObject> l = filter(s.data("media").getAsJsonArray("videos"), o -> str(o, "type").equals(type) && str(o, "houseId").equals(r.param("id", "")));
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return ApiServer.GSON.toJsonTree(l.stream().map(o -> videoItem(o, me)).collect(Collectors.toList()));
    }

    /** rentals of the request's region (columns.source), matching its search text, rent and bedroom ranges, rent type and parking kind (House/GetConditionData's keys) and features, sorted and paged */
    static List<JsonObject> rents(JsonObject d, JsonObject conditions, JsonObject body, String fallbackOrder) {
        JsonObject c = HomeApi.columns(body);
        String region = HomeApi.region(HomeApi.field(c, "source").isEmpty() ? HomeApi.field(body, "source") : HomeApi.field(c, "source"));
        String search = HomeApi.field(c, "search").toLowerCase();
        String price = HomeApi.field(c, "listprice");
        List<JsonObject> l = filter(d.getAsJsonArray("vanRents"), o -> str(o, "source").equals(region)
                && (str(o, "title") + " " + str(o, "address")).toLowerCase().contains(search)
                && HomeApi.in(conditions.getAsJsonObject(region), "rentPriceRange", price, o.get("listprice").getAsDouble())
                && HomeApi.in(conditions.getAsJsonObject(region), "bedrooms", HomeApi.field(c, "bedrooms"), o.get("bedrooms").getAsDouble())
                && hasFeatures(o, c.get("feature"))
                && (HomeApi.any(HomeApi.field(c, "area")) || str(o, "areaname").equals(areaName(conditions.getAsJsonObject(region), HomeApi.field(c, "area"))))
                && (HomeApi.any(HomeApi.field(c, "customtype")) || str(o, "customtype").equals(HomeApi.field(c, "customtype")))
                && (HomeApi.any(HomeApi.field(c, "rentType")) || str(o, "renttype").equals(HomeApi.field(c, "rentType")))
                && (HomeApi.any(HomeApi.field(c, "parkingtype")) || str(o, "parkingtype").equals(HomeApi.field(c, "parkingtype"))));
        Map<String, Comparator<JsonObject>> keys = new LinkedHashMap<>();
        keys.put("createtime", Comparator.comparing(o -> str(o, "createTime")));
        keys.put("listprice", Comparator.comparingDouble(o -> o.get("listprice").getAsDouble()));
        return HomeApi.sortPage(l, keys, HomeApi.field(body, "orderby"), fallbackOrder, body);
    }

    /** whether a rental has every feature asked: 3 with pictures, 1 a VR tour */
    static boolean hasFeatures(JsonObject o, JsonElement wanted) {
        if (wanted == null || !wanted.isJsonArray()) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            if (w.getAsString().equals("3") ? o.getAsJsonArray("photos").size() == 0 : w.getAsString().equals("1") && !str(o, "havevr").equals("1")) return false;
        }
        return true;
    }

    /** the name of the region's area with that code (rentals name their area) */
    static String areaName(JsonObject conditions, String code) {
        for (JsonElement a : conditions.getAsJsonArray("areas")) {
            if (str(a.getAsJsonObject(), "code").equals(code)) return str(a.getAsJsonObject(), "name");
        }
        return code;
    }

    /** whether a post names the area or one of its sub-areas */
    static boolean inArea(JsonObject conditions, JsonObject post, String code) {
        for (JsonElement a : conditions.getAsJsonArray("areas")) {
            JsonObject area = a.getAsJsonObject();
            if (!str(area, "code").equals(code)) continue;
            for (JsonElement sub : area.getAsJsonArray("items")) if (post.getAsJsonArray("area").contains(sub.getAsJsonObject().get("code"))) return true;
        }
        return post.getAsJsonArray("area").contains(new JsonPrimitive(code));
    }

    /** the region a rent-seeking post is in: the one whose area codes hold its first area (no area: Vancouver) */
    static String seekRegion(JsonObject conditions, JsonObject post) {
        JsonArray area = post.getAsJsonArray("area");
        for (Map.Entry<String, JsonElement> e : conditions.entrySet()) {
            for (JsonElement a : e.getValue().getAsJsonObject().getAsJsonArray("areas")) {
                if (area.size() > 0 && str(a.getAsJsonObject(), "code").equals(area.get(0).getAsString())) return e.getKey();
            }
        }
        return "1";
    }

    /** a post as the app reads it: the names of its areas and sub-areas and of its type in the request's language (cn: Chinese) */
    static JsonObject seekPost(JsonObject conditions, JsonObject post, String language) {
        JsonObject c = conditions.getAsJsonObject(seekRegion(conditions, post));
        boolean cn = language.equals("cn");
        JsonObject out = post.deepCopy();
        JsonArray names = new JsonArray(), areas = new JsonArray();
        for (JsonElement a : c.getAsJsonArray("areas")) {
            areas.add(a);
            areas.addAll(a.getAsJsonObject().getAsJsonArray("items"));
        }
        for (JsonElement code : post.getAsJsonArray("area")) {
            for (JsonElement a : areas) {
                if (str(a.getAsJsonObject(), "code").equals(code.getAsString())) names.add(str(a.getAsJsonObject(), cn ? "chinese" : "name"));
            }
        }
        out.add("areaName", names);
        for (JsonElement t : c.getAsJsonArray("customType")) {
            if (str(t.getAsJsonObject(), "key").equals(str(post, "customType"))) out.addProperty("customTypeName", str(t.getAsJsonObject(), cn ? "value" : "other"));
        }
        return out;
    }

    static Map<String, Object> seekItems(JsonObject conditions, List<JsonObject> l, ApiServer.Request r) {
        // newest first, or by rent (ListPrice ASC|DESC) as asked
        String[] order = HomeApi.field(r.body(), "orderby").trim().split("\\s+");
        Comparator<JsonObject> by = order[0].equalsIgnoreCase("ListPrice") ? Comparator.comparingDouble(o -> o.get("listPrice").getAsDouble())
                : Comparator.comparing(o -> str(o, "createTime"));
        l.sort(order.length > 1 && order[1].equalsIgnoreCase("ASC") ? by : by.reversed());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", page(l, r).stream().map(o -> seekPost(conditions, o, r.param("language", HomeApi.field(HomeApi.columns(r.body()), "language")))).collect(Collectors.toList()));
        return m;
    }

    /** one post; only its author sees it through MyDetail (member given) */
    static Object seekDetail(JsonObject d, JsonObject conditions, ApiServer.Request r, String member) {
        List<JsonObject> l = filter(d.getAsJsonArray("seekPosts"), o -> str(o, "id").equals(r.param("id", ""))
                && (member == null || str(o, "memberId").equals(member)));
        return l.isEmpty() ? fail("No such post") : ok(seekPost(conditions, l.get(0), r.param("language", "en")));
    }

    /** the kind of house a VR record is of: 1 a resale listing, 3 (the default) a new project */
    static String vrType(JsonObject o) {
        return o.has("type") ? str(o, "type") : "3";
    }

    /** a VR project (or a resale house's tours) as its pages read it, with the realtor who published them */
    static JsonObject vrProject(JsonObject o, String language) {
        JsonObject out = new JsonObject();
        out.addProperty("houseId", str(o, "id"));
        out.addProperty("title", str(o, "name"));
        out.addProperty("areaName", str(o, language.equals("cn") ? "cityChinese" : "cityName"));
        out.addProperty("listPrice", o.get("price").getAsInt());
        out.addProperty("pic", str(o, "pic"));
        out.addProperty("type", Integer.parseInt(vrType(o)));
        out.addProperty("address", str(o, "address"));
        out.addProperty("publishtime", str(o, "createTime").replace('T', ' '));
        out.addProperty("sourcepublisher", str(o, "memberId").isEmpty() ? 0 : 1);
        out.addProperty("username", str(o, "username"));
        out.addProperty("usecode", str(o, "usecode"));
        out.addProperty("buildingtypestr", str(o, "buildingtypestr"));
        out.addProperty("customTypeName", str(o, "buildingtypestr"));
        out.addProperty("summary", str(o, "summary"));
        out.addProperty("developer", str(o, "developer"));
        out.addProperty("statusstr", "");
        out.addProperty("heat", o.get("views").getAsInt());
        return out;
    }

    /** a new project's building type, by its code (as Project/GetForsalesDetail names it) */
    static final String[] KINDS = {"", "Low-rise", "Mid-rise", "High-rise", "Mixed", "Townhouse", "Villa"};

    /** a new project's building type, by its buildingType code */
    static String kind(JsonObject project) {
        return KINDS[project.get("buildingType").getAsInt() % KINDS.length];
    }

    /**
     * the houses of a region (source) a realtor can put a tour or a video on, by number, name or address: type 1 the
     * resale listings of the home, 2 the exclusives, 3 the new projects, 4 the global projects (any region)
     */
    static List<JsonObject> houses(ApiServer s, String type, String source, String text) {
        List<JsonObject> l = new java.util.ArrayList<>();
        String[] province = {"", "BC", "ON", ""};
        if (type.equals("1") || type.equals("2")) {
            JsonArray a = type.equals("1") ? s.data("home").getAsJsonArray("listings") : s.data("resale").getAsJsonArray("exclusives");
            for (JsonObject o : filter(a, o -> str(o, "source").equals(source))) {
                l.add(house(o, "address", "type", "areaName", "listPrice", "Canada", province[Integer.parseInt(HomeApi.region(source))], str(o, "type")));
            }
        } else if (type.equals("3")) {
            for (JsonObject o : filter(s.data("listings").getAsJsonArray("projects"), o -> str(o, "region").equals(source))) {
                JsonObject h = house(o, "name", null, "cityName", "price", "Canada", province[Integer.parseInt(HomeApi.region(source))], str(o, "buildingType"));
                h.addProperty("customTypeName", kind(o));
                l.add(h);
            }
        } else if (type.equals("4")) {
            for (JsonObject o : filter(s.data("home").getAsJsonArray("worldProjects"), o -> true)) {
                JsonObject h = house(o, "title", "buildingType", "cityName", "price", str(o, "countryName"), "", str(o, "buildingType"));
                h.add("address", o.get("cityName"));
                h.add("currency", o.get("currency"));
                l.add(h);
            }
        }
        String k = text.toLowerCase();
        l.removeIf(o -> !(str(o, "houseId") + " " + str(o, "title") + " " + str(o, "address")).toLowerCase().contains(k));
        return l;
    }

    /** a house as the publishers list it; kind is the type a video of it carries (a new project's is its building type's code) */
    private static JsonObject house(JsonObject o, String title, String kindField, String area, String price, String country, String province, String kind) {
        JsonObject h = new JsonObject();
        h.add("houseId", o.get("id"));
        h.addProperty("pic", str(o, "pic"));
        h.add("title", o.get(title));
        h.addProperty("customTypeName", kindField == null ? "" : str(o, kindField));
        h.add("areaName", o.get(area));
        h.add("address", o.get("address"));
        h.addProperty("currency", "CAD");
        h.add("listPrice", o.get(price));
        h.addProperty("country", country);
        h.addProperty("province", province);
        h.addProperty("kind", kind);
        return h;
    }

    /** the distance between two points in metres (haversine) */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** where an upload sent in base64 is kept (empty when none was sent) */
    static String upload(ApiServer s, String base64, String suffix) {
        return base64.isEmpty() ? "" : s.upload(java.util.Base64.getMimeDecoder().decode(base64), suffix);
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
