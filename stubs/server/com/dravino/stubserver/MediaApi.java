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

import java.util.Comparator;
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
        s.route(API + "Article/Query", r -> {
            String title = r.param("Title", "").toLowerCase();
            List<JsonObject> l = filter(s.data("home").getAsJsonArray("articles"), o -> str(o, "region").equals(HomeApi.region(r.param("regionId", "1")))
                    && str(o, "title").toLowerCase().contains(title));
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return ok(page(l, r));
        });
    }

    /** the page the request asks for (page from 1, perPage) */
    static List<JsonObject> page(List<JsonObject> l, ApiServer.Request r) {
        int per = r.intParam("perPage", 10);
        int from = Math.min((r.intParam("page", 1) - 1) * per, l.size());
        return l.subList(from, Math.min(from + per, l.size()));
    }

    static Object fail(String message) {
        java.util.Map<String, Object> m = ok(null);
        m.put("isError", true);
        m.put("message", message);
        return m;
    }
}
