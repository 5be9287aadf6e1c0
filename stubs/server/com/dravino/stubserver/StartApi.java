/*
 * The endpoints the start calls (splash and home): the app's latest release, and the agent of a device or member.
 * Data: stubdata/start.json ("releases"); "memberAgents" and "clientAgents" are the server's memory of which
 * agent serves which member and which device. The agents are the checked realtors (stubdata/realtor.json's
 * "realtors"), each serving his province's region.
 */
package com.dravino.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StartApi {
    private static final String API = "java-api.estateapp.example/api/";

    private StartApi() {
    }

    public static void register(ApiServer s) {
        s.route(API + "Common/GetAppVersion", req -> ok(latestRelease(s.data("start"))));
        s.route(API + "Agent/GetAgentDetailWithAlgo", req -> {
            JsonObject data = s.data("start"), realtors = s.data("realtor"), realtor = RealtorApi.realtor(realtors, req);
            synchronized (realtors) {
                return ok(agentFor(data, realtors.getAsJsonArray("realtors"), req.param("agentid", ""), req.param("clientid", ""), req.param("source", "1"), realtor));
            }
        });
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("isError", false);
        body.put("message", "");
        body.put("data", data);
        return body;
    }

    /** the release with the highest androidParam */
    static JsonObject latestRelease(JsonObject data) {
        JsonObject latest = null;
        for (JsonElement e : data.getAsJsonArray("releases")) {
            JsonObject r = e.getAsJsonObject();
            if (latest == null || r.get("androidParam").getAsLong() > latest.get("androidParam").getAsLong()) latest = r;
        }
        return latest;
    }

    /**
     * agentid is an agent's id or code (an agent logged in, or the channel an agent shared the app
     * through: the device is then that agent's), or a member's id: the member keeps the agent they
     * were given in that region (source), else gets the agent of the region who serves the fewest members.
     * Without agentid, a device gets the agent it came through before, else the agent of the region
     * who serves the fewest members, and keeps him for that region. A checked realtor signed in on the
     * device (realtor: his record) is his own agent, asked for by his id or without agentid.
     */
    static JsonObject agentFor(JsonObject data, JsonArray agents, String agentid, String clientid, String source, JsonObject realtor) {
        if (realtor != null && realtor.get("checked").getAsInt() == 1 && (agentid.isEmpty() || agentid.equals(realtor.get("id").getAsString()))) return realtor;
        JsonObject memberAgents = data.getAsJsonObject("memberAgents");
        JsonObject clientAgents = data.getAsJsonObject("clientAgents");
        if (agentid.isEmpty()) {
            String key = clientAgents.has(clientid) ? clientid : clientid + "/" + source;
            if (clientAgents.has(key)) return agent(agents, clientAgents.get(key).getAsString());
            JsonObject assigned = leastBusy(agents, memberAgents, source);
            if (assigned != null && !clientid.isEmpty()) clientAgents.addProperty(key, assigned.get("id").getAsString());
            return assigned;
        }
        JsonObject agent = agent(agents, agentid);
        if (agent != null) {
            if (!clientid.isEmpty()) clientAgents.addProperty(clientid, agent.get("id").getAsString());
            return agent;
        }
        String key = agentid + "/" + source;
        if (memberAgents.has(key)) return agent(agents, memberAgents.get(key).getAsString());
        JsonObject best = leastBusy(agents, memberAgents, source);
        if (best != null) memberAgents.addProperty(key, best.get("id").getAsString());
        return best;
    }

    /** the checked realtor of the region (source: his province) who serves the fewest members */
    private static JsonObject leastBusy(JsonArray agents, JsonObject memberAgents, String source) {
        JsonObject best = null;
        int bestCount = Integer.MAX_VALUE;
        for (JsonElement e : agents) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("checked").getAsInt() != 1 || !a.get("province").getAsString().equals(source)) continue;
            int count = 0;
            for (Map.Entry<String, JsonElement> m : memberAgents.entrySet()) {
                if (m.getValue().getAsString().equals(a.get("id").getAsString())) count++;
            }
            if (count < bestCount) {
                best = a;
                bestCount = count;
            }
        }
        return best;
    }

    private static JsonObject agent(JsonArray agents, String idOrCode) {
        for (JsonElement e : agents) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(idOrCode) || a.get("userCode").getAsString().equalsIgnoreCase(idOrCode)) return a;
        }
        return null;
    }
}
