/*
 * Stand-in endpoints of the tools: the home appraisal's value and report (the appraisal's addresses, comparables
 * and the history list are MediaApi's; reports are kept in stubdata/media.json's assessReports, which it lists),
 * and the realtor's VR tours: his own (the VR records of stubdata/media.json's vrProjects that he published, which the
 * online sale lists too), the houses he can publish tours for (home.json's resale listings, listings.json's new
 * projects), and what he publishes, edits, tops and deletes. Counters live in stubdata/tools.json.
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.filter;
import static com.dravino.stubserver.HomeApi.ok;
import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class ToolsApi {
    private static final String ASSESS = "assess.estateapp.example/api/";
    private static final String API = "java-api.estateapp.example/api/";

    private ToolsApi() {
    }

    public static void register(ApiServer s) {
        JsonObject t = s.data("tools");
        JsonObject media = s.data("media");
        // the value: the chosen sales' (or listings') price per square foot, times the home's area; the range from the cheapest to the dearest
        s.route(ASSESS + "HouseAssess/GetHouseValue", r -> {
            JsonObject b = r.body();
            double area = HomeApi.area(b);
            double sum = 0, min = Double.MAX_VALUE, max = 0;
            int n = 0;
            String sub = "";
            for (JsonElement id : b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray()) {
                for (JsonObject o : filter(media.getAsJsonArray("assessSales"), o -> str(o, "id").equals(id.getAsString()))) {
                    double perFoot = o.get(str(o, "status").equals("Sold") ? "soldPrice" : "listPrice").getAsDouble() / Double.parseDouble(str(o, "totalArea"));
                    sum += perFoot;
                    min = Math.min(min, perFoot);
                    max = Math.max(max, perFoot);
                    n++;
                    sub = sub.isEmpty() ? str(o, "subAreaName") : sub;
                }
            }
            JsonObject report = new JsonObject();
            synchronized (t) {
                t.addProperty("reportNo", t.get("reportNo").getAsInt() + 1);
                report.addProperty("id", "R" + t.get("reportNo").getAsInt());
            }
            List<JsonObject> at = filter(media.getAsJsonArray("assessAddresses"), o -> str(o, "id").equals(str(b, "addressid")));
            report.addProperty("memberid", str(b, "memberid"));
            report.addProperty("province", b.get("province").getAsInt());
            report.addProperty("customtype", b.get("customType").getAsInt());
            report.addProperty("address", at.isEmpty() ? str(b, "address") : str(at.get(0), "address"));
            report.addProperty("addressid", str(b, "addressid"));
            report.addProperty("areaName", str(b, "areaName"));
            report.addProperty("subAreaName", sub);
            for (String k : new String[]{"bedrooms", "bathrooms", "kitchens", "age"}) report.add(k, b.get(k));
            report.addProperty("parkingtotal", b.get("parkingTotal").getAsInt());
            report.addProperty("totalarea", area);
            report.addProperty("value", n == 0 ? 0 : Math.round(sum / n * area));
            report.addProperty("minvalue", n == 0 ? 0 : Math.round(min * area));
            report.addProperty("maxvalue", n == 0 ? 0 : Math.round(max * area));
            report.addProperty("assesstime", LocalDateTime.now().withNano(0).toString());
            if (n > 0) {
                synchronized (media) {
                    media.getAsJsonArray("assessReports").add(report);
                }
            }
            return ok(report);
        });
        s.route(ASSESS + "HouseAssess/GetAssessReport", r -> {
            List<JsonObject> l = filter(media.getAsJsonArray("assessReports"), o -> str(o, "id").equals(r.param("id", "")));
            return l.isEmpty() ? MediaApi.fail("No such report") : ok(l.get(0));
        });
        s.route(ASSESS + "HouseAssess/DeleteAssessReport", r -> {
            JsonArray reports = media.getAsJsonArray("assessReports");
            synchronized (media) {
                for (int i = 0; i < reports.size(); i++) {
                    JsonObject o = reports.get(i).getAsJsonObject();
                    if (str(o, "id").equals(r.param("id", "")) && str(o, "memberid").equals(r.param("memberid", ""))) {
                        reports.remove(i);
                        return ok("");
                    }
                }
            }
            return MediaApi.fail("No such report");
        });
        vrTours(s, t, media);
    }

    /** the realtor's VR tours: a house's record is his when he published it (memberId) */
    static void vrTours(ApiServer s, JsonObject t, JsonObject media) {
        JsonArray records = media.getAsJsonArray("vrProjects");
        s.route(API + "HouseVR/GetMyListByNew", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return MediaApi.fail("Please log in");
            String search = r.param("search", "").toLowerCase();
            List<JsonObject> l = filter(records, o -> str(o, "memberId").equals(str(me, "memberId")) && MediaApi.vrType(o).equals(r.param("type", "3"))
                    && str(o, "source").equals(r.param("source", "1")) && (str(o, "name") + " " + str(o, "address")).toLowerCase().contains(search));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            r.query.put("perPage", r.param("perpage", "20"));
            JsonObject data = new JsonObject();
            data.add("item", ApiServer.GSON.toJsonTree(MediaApi.page(l, r).stream().map(o -> {
                JsonObject v = MediaApi.vrProject(o, r.param("language", "en"));
                JsonArray vrs = o.getAsJsonArray("vrs");
                v.addProperty("vrcount", vrs.size());
                v.addProperty("vrlink", vrs.size() == 0 ? "" : str(vrs.get(0).getAsJsonObject(), "vrlink"));
                return v;
            }).collect(Collectors.toList())));
            return ok(data);
        });
        s.route(API + "HouseVR/GetByHouseId", r -> {
            for (JsonObject o : filter(records, o -> str(o, "id").equals(r.param("id", "")) && o.getAsJsonArray("vrs").size() > 0)) {
                JsonObject out = MediaApi.vrProject(o, r.param("langguage", "en"));
                o.getAsJsonArray("vrs").get(0).getAsJsonObject().entrySet().forEach(f -> out.add(f.getKey(), f.getValue()));
                return ok(out);
            }
            return MediaApi.fail("No such tour");
        });
        // the houses a realtor can publish tours for: type 1 the region's resale listings, 3 its new projects, by number, name or address
        s.route(API + "HouseVR//GetHouseList", r -> {
            JsonObject data = new JsonObject();
            data.add("items", ApiServer.GSON.toJsonTree(MediaApi.page(MediaApi.houses(s, r.param("houseType", "1"), r.param("source", "1"), r.param("HouseNo", "")), r)));
            return ok(data);
        });
        // a link is taken once: a tour's link that no other tour has
        s.route(API + "HouseVR/ValidVrUrl", r -> {
            String link = r.param("vr", "");
            if (!link.startsWith("https://") && !link.startsWith("http://")) return MediaApi.fail("Not a link");
            return tour(records, o -> str(o, "video").equals(link)) != null ? MediaApi.fail("This VR link is already used") : ok("");
        });
        // new tours for a house: its record is made from the house (type 1 a resale listing, 3 a new project) the first time
        s.route(API + "HouseVR/PublishByCountryByNew", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return MediaApi.fail("Please log in");
            JsonObject b = r.body();
            String type = str(b, "type"), id = str(b, "houseno");
            synchronized (media) {
                List<JsonObject> l = filter(records, o -> str(o, "id").equals(id) && MediaApi.vrType(o).equals(type));
                JsonObject o = l.isEmpty() ? record(s, type, id, str(b, "source")) : l.get(0);
                if (o == null) return MediaApi.fail("No such house");
                if (l.isEmpty()) records.add(o);
                o.addProperty("memberId", str(me, "memberId"));
                o.addProperty("username", str(me, "memberLoginName"));
                for (JsonObject a : filter(s.data("realtor").getAsJsonArray("realtors"), a -> str(a, "memberId").equals(str(me, "memberId")))) {
                    o.addProperty("usecode", str(a, "userCode"));
                }
                o.addProperty("createTime", LocalDateTime.now().withNano(0).toString());
                for (JsonElement e : b.getAsJsonArray("vrlist")) {
                    JsonObject v = new JsonObject();
                    t.addProperty("vrNo", t.get("vrNo").getAsInt() + 1);
                    v.addProperty("vrid", t.get("vrNo").getAsString());
                    v.addProperty("recordlink", "");
                    edit(s, v, e.getAsJsonObject());
                    o.getAsJsonArray("vrs").add(v);
                }
            }
            return ok("");
        });
        s.route(API + "HouseVR/UpdateByNew", r -> {
            synchronized (media) {
                JsonObject[] at = tour(records, v -> str(v, "vrid").equals(str(r.body(), "id")));
                if (at == null) return MediaApi.fail("No such tour");
                edit(s, at[1], r.body());
            }
            return ok("");
        });
        // the older form: the house's first tour, by the house's id
        s.route(API + "HouseVR/Update", r -> {
            synchronized (media) {
                for (JsonObject o : filter(records, o -> str(o, "id").equals(str(r.body(), "id")) && o.getAsJsonArray("vrs").size() > 0)) {
                    edit(s, o.getAsJsonArray("vrs").get(0).getAsJsonObject(), r.body());
                    return ok("");
                }
            }
            return MediaApi.fail("No such tour");
        });
        s.route(API + "HouseVR/TopVr", r -> {
            synchronized (media) {
                JsonObject[] at = tour(records, v -> str(v, "vrid").equals(r.param("id", "")));
                if (at == null) return MediaApi.fail("No such tour");
                JsonArray vrs = at[0].getAsJsonArray("vrs");
                vrs.remove(at[1]);
                JsonArray topped = new JsonArray();
                topped.add(at[1]);
                topped.addAll(vrs);
                at[0].add("vrs", topped);
            }
            return ok("");
        });
        s.route(API + "HouseVR/DelMp3", r -> {
            synchronized (media) {
                JsonObject[] at = tour(records, v -> str(v, "vrid").equals(r.param("id", "")));
                if (at == null) return MediaApi.fail("No such tour");
                at[1].addProperty("recordlink", "");
            }
            return ok("");
        });
        ApiServer.Handler delete = r -> {
            synchronized (media) {
                JsonObject[] at = tour(records, v -> str(v, "vrid").equals(r.param("id", "")));
                if (at == null) return MediaApi.fail("No such tour");
                at[0].getAsJsonArray("vrs").remove(at[1]);
                if (at[0].getAsJsonArray("vrs").size() == 0) records.remove(at[0]);
            }
            return ok("");
        };
        s.route(API + "HouseVR/Del", delete);
        s.route(API + "HouseVR/DelByNew", delete);
        // all of a house's tours: only the realtor who published them deletes them
        s.route(API + "HouseVR/DelByHouse", r -> {
            JsonObject me = RealtorApi.signedIn(r);
            if (me == null) return MediaApi.fail("Please log in");
            synchronized (media) {
                for (JsonObject o : filter(records, o -> str(o, "id").equals(r.param("houseid", "")) && MediaApi.vrType(o).equals(r.param("type", "3"))
                        && str(o, "memberId").equals(str(me, "memberId")))) {
                    records.remove(o);
                    return ok("");
                }
            }
            return MediaApi.fail("No such tour of yours");
        });
    }

    /** a new VR record for a house: type 1 a resale listing of the home, 3 a new project; null if there is none */
    private static JsonObject record(ApiServer s, String type, String id, String source) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("source", source);
        if (type.equals("1")) {
            List<JsonObject> l = filter(s.data("home").getAsJsonArray("listings"), h -> str(h, "id").equals(id));
            if (l.isEmpty()) return null;
            JsonObject h = l.get(0);
            for (String[] k : new String[][]{{"area", "areaCode"}, {"name", "address"}, {"cityName", "areaName"}, {"cityChinese", "areaChinese"},
                    {"price", "listPrice"}, {"buildingtypestr", "type"}, {"developer", "listFirmName"}, {"summary", "title"}, {"pic", "pic"}, {"address", "address"}}) {
                o.add(k[0], h.get(k[1]));
            }
        } else {
            List<JsonObject> l = filter(s.data("listings").getAsJsonArray("projects"), h -> str(h, "id").equals(id));
            if (l.isEmpty()) return null;
            JsonObject h = l.get(0);
            for (String[] k : new String[][]{{"area", "areaCode"}, {"name", "name"}, {"cityName", "cityName"}, {"cityChinese", "cityChinese"},
                    {"price", "price"}, {"developer", "developer"}, {"summary", "summary"}, {"pic", "pic"}, {"address", "address"}}) {
                o.add(k[0], h.get(k[1]));
            }
            o.addProperty("buildingtypestr", MediaApi.kind(h));
        }
        o.addProperty("views", 0);
        o.add("vrs", new JsonArray());
        return o;
    }

    /** a tour's title, link, cover and voice from what the app sent (a cover or voice given in base64 is stored) */
    private static void edit(ApiServer s, JsonObject v, JsonObject b) {
        if (b.has("title")) v.addProperty("title", str(b, "title"));
        v.addProperty("video", str(b, "vrurl"));
        String cover = MediaApi.upload(s, str(b, "base64Cover"), ".jpg"), voice = MediaApi.upload(s, str(b, "base64mp3"), ".mp3");
        if (!cover.isEmpty() || !v.has("vrlink")) v.addProperty("vrlink", cover);
        if (!voice.isEmpty()) v.addProperty("recordlink", voice);
    }

    /** the first tour the predicate picks, with its record; null if none */
    private static JsonObject[] tour(JsonArray records, java.util.function.Predicate<JsonObject> p) {
        for (JsonElement e : records) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("vrs")) {
                if (p.test(v.getAsJsonObject())) return new JsonObject[]{e.getAsJsonObject(), v.getAsJsonObject()};
            }
        }
        return null;
    }
}
