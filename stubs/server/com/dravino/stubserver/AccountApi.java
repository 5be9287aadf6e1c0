/*
 * Stand-in endpoints of the account part (login, account, settings, personal centre). State is
 * stubdata/account.json: members, WeChat accounts (the WeChat OAuth side), the company's texts; the server
 * adds to it the SMS codes and mail codes it sends ("sms": regional code without "+" + mobile -> code, "mails": address
 * -> code, which a test reads back as the user reads his phone or mailbox), the sessions (token -> member),
 * the devices and tracked clients.
 * The signed-in member is the one whose token comes as "Authorization: Bearer <token>", else the one who
 * logged in last (the app is this server's only client). A member's token stays the same across logins;
 * his favourites are those the realtor part keeps under that token (stubdata/realtor.json).
 */
package com.dravino.stubserver;

import static com.dravino.stubserver.HomeApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class AccountApi {
    private static final String API = "java-api.estateapp.example/api/";
    private final ApiServer s;
    private final JsonObject db;
    private final Map<String, JsonObject> thirdParty = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private volatile int current;

    private AccountApi(ApiServer s) {
        this.s = s;
        this.db = s.data("account");
        for (String k : new String[]{"sms", "mails", "uploads", "sessions"}) db.add(k, new JsonObject());
        for (String k : new String[]{"devices", "tracked"}) db.add(k, new JsonArray());
    }

    public static void register(ApiServer s) {
        AccountApi a = new AccountApi(s);
        s.route(API + "Member/GetVerificationCode", a::verificationCode);
        s.route(API + "Member/CodeLogin", a::codeLogin);
        s.route(API + "Member/UserRegister", a::userRegister);
        s.route(API + "WeChat/WxLogin", a::wxLogin);
        s.route(API + "Member/LoginByGoogle", a::loginByGoogle);
        s.route(API + "Member/AddAgentDevice", r -> a.device(r, true));
        s.route(API + "Member/DeleteAgentDevice", r -> a.device(r, false));
        s.route("crmapi.estateapp.example/api/Member/UpdateTrack", a::updateTrack);
        s.route(API + "Member/logout", a::logout);
        s.route(API + "Member/GetMember", a::getMember);
        s.route(API + "Member/Edit", a::edit);
        s.route(API + "ImageUpload/UploadImgByBase64", a::upload);
        s.route(API + "Member/ModifyMobile", a::modifyMobile);
        s.route(API + "Member/ValidatePassWord", a::validatePassword);
        s.route(API + "Member/ModifyPassword", a::modifyPassword);
        s.route(API + "Member/SendMail", a::sendMail);
        s.route(API + "Member/ActivateEmail", a::activateEmail);
        s.route(API + "Article/GetPritarenTreatyList", a::treaties);
        s.route(API + "Member/HistoryCount", a::historyCount);
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", false);
        o.addProperty("message", "");
        o.addProperty("code", 200);
        o.add("data", ApiServer.GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject err(String message, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", true);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("data", null);
        return o;
    }

    private static JsonObject err(String message) {
        return err(message, 400);
    }

    // ------------------------------------------------------------------ members and sessions

    private synchronized JsonObject member(Predicate<JsonObject> p) {
        for (JsonElement e : db.getAsJsonArray("members")) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private synchronized JsonObject newMember() {
        JsonObject m = new JsonObject();
        int id = db.get("nextMemberId").getAsInt();
        db.addProperty("nextMemberId", id + 1);
        m.addProperty("memberId", id);
        for (String k : new String[]{"memberLoginName", "memberMobile", "regionalCode", "memberEmail", "memberPic", "password", "unionid", "googleid"}) m.addProperty(k, "");
        for (String k : new String[]{"memberMobileValidated", "memberEmailValidated", "type", "devuser", "crm", "memberReservation"}) m.addProperty(k, 0);
        m.addProperty("checked", -1);
        db.getAsJsonArray("members").add(m);
        return m;
    }

    private JsonObject current(ApiServer.Request r) {
        String auth = r.headers.getOrDefault("authorization", "");
        JsonElement id = auth.startsWith("Bearer ") ? db.getAsJsonObject("sessions").get(auth.substring(7)) : null;
        int want = id != null ? id.getAsInt() : current;
        return want == 0 ? null : member(m -> m.get("memberId").getAsInt() == want);
    }

    private static String tokenOf(int memberId) {
        return UUID.nameUUIDFromBytes(("member " + memberId).getBytes()).toString();
    }

    /** the member as the app's UserRegisterBean / UserMemberBean reads it */
    private JsonObject view(JsonObject m, String registed, ApiServer.Request r) {
        JsonObject v = m.deepCopy();
        v.remove("password");
        v.remove("pendingEmail");
        v.addProperty("isError", false);
        v.addProperty("registed", registed);
        v.addProperty("agentId", m.get("memberId").getAsInt());
        v.addProperty("token", tokenOf(m.get("memberId").getAsInt()));
        v.addProperty("memberFavoriteCount", RealtorApi.favouriteCount(str(v, "token"), r));
        return v;
    }

    private JsonObject login(JsonObject m, String registed, ApiServer.Request r) {
        int id = m.get("memberId").getAsInt();
        synchronized (this) {
            db.getAsJsonObject("sessions").addProperty(tokenOf(id), id);
        }
        current = id;
        return view(m, registed, r);
    }

    /** a third-party user with no member yet: the app registers him with this id */
    private static JsonObject unlinked(String idField, String id) {
        JsonObject v = new JsonObject();
        v.addProperty("isError", false);
        v.addProperty("memberId", 0);
        v.addProperty(idField, id);
        return v;
    }

    /** where a texted code is kept: the regional code without its "+", then the mobile */
    private static String smsKey(String region, String mobile) {
        return region.replace("+", "") + mobile;
    }

    /** whether member m holds this number; regional codes are compared without their "+", as a typed one is sent */
    private static boolean holds(JsonObject m, String region, String mobile) {
        return mobile.equals(str(m, "memberMobile")) && region.replace("+", "").equals(str(m, "regionalCode").replace("+", ""));
    }

    private String sentCode(String key) {
        JsonElement e = db.getAsJsonObject("sms").get(key);
        return e == null ? null : e.getAsString();
    }

    // ------------------------------------------------------------------ login

    private Object verificationCode(ApiServer.Request r) {
        String mobile = r.param("mobile", ""), region = r.param("code", "");
        if (mobile.isEmpty()) return err("mobile is required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            db.getAsJsonObject("sms").addProperty(smsKey(region, mobile), code);
        }
        return ok(region + " " + mobile);
    }

    private Object codeLogin(ApiServer.Request r) {
        JsonObject b = r.body();
        String mobile = str(b, "mobile"), region = str(b, "regionalCode"), code = str(b, "authedicationCode");
        if (mobile.isEmpty()) return err("mobile is required");
        if (code.isEmpty() || !code.equals(sentCode(smsKey(region, mobile)))) return err("wrong verification code");
        db.getAsJsonObject("sms").remove(smsKey(region, mobile));
        JsonObject m = member(x -> holds(x, region, mobile));
        String registed = "1";
        if (m == null) {
            m = newMember();
            m.addProperty("memberMobile", mobile);
            m.addProperty("regionalCode", region);
            m.addProperty("memberMobileValidated", 1);
            registed = "0";
        }
        return ok(login(m, registed, r));
    }

    private Object wxLogin(ApiServer.Request r) {
        String code = r.param("code", "");
        JsonObject account = null;
        for (JsonElement e : db.getAsJsonArray("wechatAccounts")) if (code.equals(str(e.getAsJsonObject(), "code"))) account = e.getAsJsonObject();
        if (account == null) return err("invalid WeChat code");
        String unionid = str(account, "unionid");
        JsonObject profile = new JsonObject();
        profile.addProperty("name", str(account, "nickname"));
        profile.addProperty("pic", str(account, "headimgurl"));
        thirdParty.put(unionid, profile);
        JsonObject m = member(x -> unionid.equals(str(x, "unionid")));
        return ok(m != null ? login(m, "1", r) : unlinked("unionid", unionid));
    }

    private Object loginByGoogle(ApiServer.Request r) {
        JsonObject b = r.body();
        String googleid = str(b, "googleid");
        if (googleid.isEmpty()) return err("googleid is required");
        JsonObject profile = new JsonObject();
        profile.addProperty("name", str(b, "name"));
        profile.addProperty("pic", "null".equals(str(b, "headpic")) ? "" : str(b, "headpic"));
        profile.addProperty("email", str(b, "email"));
        profile.addProperty("google", true);
        thirdParty.put(googleid, profile);
        JsonObject m = member(x -> googleid.equals(str(x, "googleid")));
        return ok(m != null ? login(m, "1", r) : unlinked("googleid", googleid));
    }

    /** registers the WeChat or Google user the app saw last under this id (or logs him in if he exists) */
    private Object userRegister(ApiServer.Request r) {
        String id = str(r.body(), "unionid");
        if (id.isEmpty()) return err("unionid is required");
        JsonObject m = member(x -> id.equals(str(x, "unionid")) || id.equals(str(x, "googleid")));
        if (m != null) return ok(login(m, "1", r));
        JsonObject profile = thirdParty.getOrDefault(id, new JsonObject());
        m = newMember();
        m.addProperty(profile.has("google") ? "googleid" : "unionid", id);
        m.addProperty("memberLoginName", str(profile, "name"));
        m.addProperty("memberPic", str(profile, "pic"));
        m.addProperty("memberEmail", str(profile, "email"));
        return ok(login(m, "0", r));
    }

    private synchronized Object device(ApiServer.Request r, boolean add) {
        JsonArray devices = db.getAsJsonArray("devices");
        String agent = r.param("agentid", ""), token = r.param("devicetoken", "");
        for (int i = devices.size() - 1; i >= 0; i--) {
            JsonObject d = devices.get(i).getAsJsonObject();
            if (token.equals(str(d, "devicetoken")) && (add || agent.equals(str(d, "agentid")))) devices.remove(i);
        }
        if (add) {
            JsonObject d = new JsonObject();
            d.addProperty("agentid", agent);
            d.addProperty("devicetoken", token);
            d.addProperty("type", r.param("type", ""));
            devices.add(d);
        }
        return ok(null);
    }

    private synchronized Object updateTrack(ApiServer.Request r) {
        String client = r.param("clientid", "");
        if (client.isEmpty()) return err("clientid is required");
        db.getAsJsonArray("tracked").add(client);
        return ok(null);
    }

    private Object logout(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m != null) {
            int id = m.get("memberId").getAsInt();
            synchronized (this) {
                db.getAsJsonObject("sessions").remove(tokenOf(id));
            }
            if (current == id) current = 0;
        }
        return ok(null);
    }

    // ------------------------------------------------------------------ profile

    private Object getMember(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        // a member without a picture has none: the screens loading it (Me tab, profile) show the app's own default
        // (a login's answer keeps the empty text, which the login screen takes for none)
        JsonObject v = view(m, "1", r);
        if (str(v, "memberPic").isEmpty()) v.remove("memberPic");
        return ok(v);
    }

    private Object edit(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        String name = str(r.body(), "nickName"), img = str(r.body(), "memberImg");
        synchronized (this) {
            if (!name.isEmpty()) m.addProperty("memberLoginName", name);
            if (!img.isEmpty()) m.addProperty("memberPic", img);
        }
        return ok(str(m, "memberLoginName"));
    }

    private Object upload(ApiServer.Request r) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(r.body(), "base64String"));
        } catch (IllegalArgumentException e) {
            return err("not base64");
        }
        if (bytes.length == 0) return err("empty image");
        String url = s.upload(bytes, "-" + str(r.body(), "filename"));
        synchronized (this) {
            db.getAsJsonObject("uploads").addProperty(url, bytes.length);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isError", false);
        data.addProperty("url", url);
        return ok(data);
    }

    private Object modifyMobile(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        JsonObject b = r.body();
        String mobile = str(b, "mobile"), region = str(b, "regionalCode"), code = str(b, "authedicationCode");
        if (code.isEmpty() || !code.equals(sentCode(smsKey(region, mobile)))) return err("wrong verification code");
        JsonObject other = member(x -> x != m && holds(x, region, mobile));
        if (other != null) return err("this number belongs to another account");
        synchronized (this) {
            db.getAsJsonObject("sms").remove(smsKey(region, mobile));
            m.addProperty("memberMobile", mobile);
            m.addProperty("regionalCode", region);
            m.addProperty("memberMobileValidated", 1);
        }
        return ok(mobile);
    }

    private Object validatePassword(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        String pwd = str(m, "password");
        return !pwd.isEmpty() && pwd.equals(r.param("PassWord", "")) ? ok(null) : err("wrong password");
    }

    private Object modifyPassword(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        String old = r.param("oldPassWord", ""), pwd = r.param("newPassWord", "");
        if (!old.equals(str(m, "password"))) return err("wrong password");
        if (pwd.length() < 6) return err("the password needs at least 6 characters");
        synchronized (this) {
            m.addProperty("password", pwd);
        }
        return ok("updated");
    }

    private Object sendMail(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        String to = r.param("sendto", "");
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err("not an e-mail address");
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            db.getAsJsonObject("mails").addProperty(to, code);
            m.addProperty("pendingEmail", to);
        }
        return ok(to);
    }

    private Object activateEmail(ApiServer.Request r) {
        JsonObject m = current(r);
        if (m == null) return err("please log in", 401);
        String to = str(m, "pendingEmail");
        JsonElement sent = db.getAsJsonObject("mails").get(to);
        if (to.isEmpty() || sent == null || !sent.getAsString().equals(r.param("code", ""))) return err("wrong code");
        synchronized (this) {
            db.getAsJsonObject("mails").remove(to);
            m.remove("pendingEmail");
            m.addProperty("memberEmail", to);
            m.addProperty("memberEmailValidated", 1);
        }
        return ok(to);
    }

    // ------------------------------------------------------------------ personal centre

    private Object treaties(ApiServer.Request r) {
        JsonObject all = db.getAsJsonObject("treaties");
        String lang = r.param("language", "cn");
        return ok(all.has(lang) ? all.get(lang) : all.get("cn"));
    }

    /** the listings of this region in the browsing history (the realtor part's store, as its HistoryList reads it) */
    private Object historyCount(ApiServer.Request r) {
        return ok(RealtorApi.historyCount(r));
    }
}
