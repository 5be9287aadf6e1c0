/*
 * The resale part of the stand-in API server (PritaRenInterf): resale listing pages (Vancouver and Toronto),
 * a realtor's "my recommend" list and Chinese intro, leaving contact details, and the CRM's browsing track.
 * The listings are the home's (stubdata/home.json "listings"); stubdata/resale.json holds what only a listing's
 * page shows (photos, intro, taxes …) and what the app sent (customers, tracks, recommends). Favourites and
 * history are the realtor part's (RealtorApi), which the pages read back through the same store.
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

public final class ResaleApi {
    private static final String API = "java-api.estateapp.example/api/";
    private static final String CRM = "crmapi.estateapp.example/api/";

    private ResaleApi() {
    }

    public static void register(ApiServer s) {
        JsonObject d = s.data("resale");
        s.route(API + "House/Get", r -> {
            JsonObject h = listing(s, r.param("id", ""));
            return h == null ? RealtorApi.fail("No such listing") : RealtorApi.ok(detail(s, d, h, r));
        });
        s.route(API + "Member/AddHouse2MyRecommendList", r -> recommend(s, d, r, true));
        s.route(API + "Member/RemoveHouseRecommend", r -> recommend(s, d, r, false));
        s.route(API + "House/UpdateIntro", r -> updateIntro(s, d, r));
        s.route(API + "Member/AddCustomer", r -> addCustomer(d, r));
        s.route(CRM + "CustomerTrack/Add", r -> {
            JsonObject b = r.body();
            if (HomeApi.field(b, "clientid").isEmpty() || HomeApi.field(b, "sourceid").isEmpty()) return RealtorApi.fail("clientid and sourceid are required");
            synchronized (d) {
                d.getAsJsonArray("tracks").add(b);
            }
            return RealtorApi.ok("");
        });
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
        LocalDate listed = LocalDate.parse(HomeApi.str(h, "listDate").substring(0, 10));
        // Vancouver pages show the listing date, Toronto pages the days on the market
        m.addProperty("listDateString", source.equals("2") ? String.valueOf(ChronoUnit.DAYS.between(listed, LocalDate.now())) : listed.toString());
        m.addProperty("daysOnMarket", ChronoUnit.DAYS.between(listed, LocalDate.now()));
        String member = RealtorApi.member(r);
        m.addProperty("flag", member != null && has(s.data("realtor").getAsJsonArray("favorites"), "member", member, HomeApi.str(h, "id")) ? 1 : 0);
        JsonObject realtor = RealtorApi.realtor(s.data("realtor"), r);
        // a realtor may rewrite a listing's Chinese intro
        m.addProperty("editintro", realtor != null ? 1 : 0);
        m.addProperty("isrecommend", realtor != null && has(d.getAsJsonArray("recommends"), "agent", realtor.get("id").getAsString(), HomeApi.str(h, "id")) ? 1 : 0);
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
