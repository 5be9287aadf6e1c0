/*
 * Stand-in endpoints of the tools: the home appraisal's value and report (the appraisal's addresses, comparables
 * and the history list are MediaApi's; reports are kept in stubdata/media.json's assessReports, which it lists),
 * and the realtor's VR tours. Counters live in stubdata/tools.json.
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.filter;
import static com.dravino.stubserver.HomeApi.ok;
import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

public final class ToolsApi {
    private static final String ASSESS = "assess.estateapp.example/api/";

    private ToolsApi() {
    }

    public static void register(ApiServer s) {
        JsonObject t = s.data("tools");
        JsonObject media = s.data("media");
        // the value: the chosen sales' (or listings') price per square foot, times the home's area; the range from the cheapest to the dearest
        s.route(ASSESS + "HouseAssess/GetHouseValue", r -> {
            JsonObject b = r.body();
            double area = Double.parseDouble(str(b, "totalArea").isEmpty() ? "0" : str(b, "totalArea"));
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
    }
}
