/*
 * The photo-article SDK's endpoints: com.callerix.network.ApiServices (my and all articles,
 * review, publish, delete, uploads) and ApiServices2 (the goods search, in the asked language), and the web
 * articles a user imports by their link. Data: stubdata/sdk.json ("articles", "pages"); the goods are the listings
 * of the parts serving their pages; published articles and uploaded files are added to the server's memory.
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SdkApi {
    private static final String API = "article.estateapp.example/api/";
    private static final String API2 = "article2.estateapp.example/api/";

    private SdkApi() {
    }

    public static void register(ApiServer s) {
        JsonObject data = s.data("sdk");
        for (JsonElement e : data.getAsJsonArray("pages")) {
            JsonObject p = e.getAsJsonObject();
            s.route(text(p, "path"), req -> webPage(p));
        }
        for (JsonElement e : data.getAsJsonArray("fonts")) {
            // the typeset fonts by their name: each a copy of a font of the host's runtime (its classpath)
            JsonObject f = e.getAsJsonObject();
            s.route("image.fontstore.example/font/" + text(f, "name") + ".ttf", req -> {
                try (InputStream in = SdkApi.class.getResourceAsStream("/" + text(f, "copyOf"))) {
                    return in.readAllBytes();
                }
            });
        }
        s.route(API + "Essay/List", req -> {
            synchronized (data) {
                // my articles: the author's own, in every status unless one is asked for
                return page(articles(data, req.param("author_id"), req.param("status"), req.param("title")), req);
            }
        });
        s.route(API + "Essay/VerifyList", req -> {
            synchronized (data) {
                // the review list: the articles of every author but the reviewer
                List<JsonObject> others = articles(data, null, req.param("status"), req.param("title"));
                others.removeIf(a -> text(a, "authorId").equals(req.param("author_id")));
                return page(others, req);
            }
        });
        s.route(API + "Essay/Create", req -> {
            synchronized (data) {
                JsonObject body = req.body();
                JsonObject article = new JsonObject();
                article.addProperty("id", String.valueOf(nextId(data)));
                article.addProperty("authorId", text(body, "author_id"));
                article.addProperty("author", text(body, "author"));
                article.addProperty("avatar", text(body, "avatar"));
                article.addProperty("title", text(body, "title"));
                article.addProperty("shorttitle", text(body, "shorttitle"));
                article.addProperty("summary", text(body, "shorttitle"));
                article.addProperty("pic", text(body, "pic"));
                article.addProperty("content", text(body, "content"));
                setStatus(data, article, 0, "");
                article.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                article.addProperty("pv", 0);
                data.getAsJsonArray("articles").add(article);
                JsonObject published = body.deepCopy();
                published.addProperty("id", article.get("id").getAsString());
                return result(published, "发布成功");
            }
        });
        s.route(API + "Essay/Delete", req -> {
            synchronized (data) {
                JsonObject article = find(data, req.param("id"));
                if (article == null) return error("文章不存在");
                data.getAsJsonArray("articles").remove(article);
                return result(null, "删除成功");
            }
        });
        s.route(API + "Essay/Verify", req -> {
            synchronized (data) {
                JsonObject article = find(data, req.param("id"));
                if (article == null) return error("文章不存在");
                setStatus(data, article, req.intParam("status", 0), req.param("reason", ""));
                return result(null, "操作成功");
            }
        });
        s.route(API + "ImageUpload/UploadImgByBase64", req -> {
            JsonObject body = req.body();
            byte[] bytes = Base64.getMimeDecoder().decode(text(body, "base64String"));
            synchronized (data) {
                JsonArray uploads = data.has("uploads") ? data.getAsJsonArray("uploads") : new JsonArray();
                data.add("uploads", uploads);
                JsonObject upload = new JsonObject();
                upload.addProperty("url", s.upload(bytes, "/" + text(body, "filename")));
                upload.addProperty("size", bytes.length);
                uploads.add(upload);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("data", Map.of("url", upload.get("url").getAsString()));
                out.put("isError", false);
                out.put("success", true);
                out.put("code", 200);
                return out;
            }
        });
        s.route(API2 + "Message/Search", req -> {
            synchronized (data) {
                String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT), region = HomeApi.region(req.param("source", "1"));
                // the search's tabs: 1 resale (the home's listings), 2 new projects, 3 assignments (listings.json), whose pages a goods row opens
                int type = req.intParam("type", 1);
                JsonArray kind = type == 2 ? s.data("listings").getAsJsonArray("projects") : type == 3 ? s.data("listings").getAsJsonArray("forsales")
                        : s.data("home").getAsJsonArray("listings");
                List<JsonObject> hits = new ArrayList<>();
                for (JsonElement e : HomeApi.inLanguage(kind, req.param("language", "cn")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (!CrmApi.first(o, "source", "region").equals(region)) continue;
                    if (!CrmApi.words(o).contains(keyword)) continue;
                    JsonObject g = new JsonObject();
                    g.add("houseId", o.get("id"));
                    g.addProperty("title", CrmApi.first(o, "title", "name"));
                    g.addProperty("address", CrmApi.first(o, "address", "title"));
                    g.addProperty("areaName", CrmApi.first(o, "areaName", "cityName"));
                    g.add("listPrice", o.get(o.has("listPrice") ? "listPrice" : "price"));
                    g.addProperty("currency", "$");
                    g.addProperty("customTypeName", o.has("type") ? text(o, "type") : MediaApi.kind(o));
                    g.add("pic", o.get("pic"));
                    hits.add(g);
                }
                int perPage = req.intParam("perPage", 20);
                int from = Math.min(hits.size(), (req.intParam("page", 1) - 1) * perPage);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("data", hits.subList(from, Math.min(hits.size(), from + perPage)));
                out.put("success", true);
                out.put("isError", false);
                out.put("msg", "");
                out.put("code", 200);
                return out;
            }
        });
    }

    /** a web article from "pages" as its site serves it: title, time, reads, then text and image blocks */
    private static String webPage(JsonObject page) {
        StringBuilder body = new StringBuilder();
        for (JsonElement e : page.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            body.append(item.has("img") ? "<div class=\"img-box\"><img src=\"" + text(item, "img") + "\"></div>"
                    : "<p class=\"text\">" + text(item, "text") + "</p>");
        }
        return "<html><head><title>" + text(page, "title") + "</title></head><body>"
                + "<h1 class=\"rich_media_title\">" + text(page, "title") + "</h1>"
                + "<div class=\"time-read\"><span>" + text(page, "time") + "</span></div>"
                + "<span class=\"read-count\">" + text(page, "reads") + "</span>"
                + "<div class=\"rich_media_content\"><div class=\"section\">" + body + "</div></div></body></html>";
    }

    /** newest first */
    private static List<JsonObject> articles(JsonObject data, String authorId, String status, String title) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (authorId != null && !authorId.equals(text(a, "authorId"))) continue;
            if (status != null && !status.equals(a.get("status").getAsString())) continue;
            if (title != null && !text(a, "title").contains(title)) continue;
            out.add(a);
        }
        out.sort((a, b) -> text(b, "createtime").compareTo(text(a, "createtime")));
        return out;
    }

    /** the ListResponse of one page (curpage from 1, pagesize) */
    private static Map<String, Object> page(List<JsonObject> all, ApiServer.Request req) {
        int size = req.intParam("pagesize", 20);
        int current = req.intParam("curpage", 1);
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("pages", (all.size() + size - 1) / size);
        pages.put("current", current);
        pages.put("size", size);
        pages.put("total", all.size());
        pages.put("records", all.subList(from, Math.min(all.size(), from + size)));
        return result(Map.of("pages", pages), "");
    }

    private static Map<String, Object> result(Object data, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        out.put("isError", false);
        out.put("message", message);
        return out;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> out = result(null, message);
        out.put("isError", true);
        return out;
    }

    private static void setStatus(JsonObject data, JsonObject article, int status, String reason) {
        article.addProperty("status", status);
        article.addProperty("statusName", data.getAsJsonObject("statusNames").get(String.valueOf(status)).getAsString());
        article.addProperty("reason", reason);
    }

    private static JsonObject find(JsonObject data, String id) {
        for (JsonElement e : data.getAsJsonArray("articles")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static long nextId(JsonObject data) {
        long max = 0;
        for (JsonElement e : data.getAsJsonArray("articles")) {
            max = Math.max(max, Long.parseLong(text(e.getAsJsonObject(), "id")));
        }
        return max + 1;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
