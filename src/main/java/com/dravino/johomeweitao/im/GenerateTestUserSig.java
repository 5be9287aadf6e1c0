/*
 * Builds a signed login token for a user id. It HMAC-signs a newline-separated text of the user,
 * app id, current time and validity. It puts the same values and the signature in JSON, deflates
 * that JSON and encodes it in Base64 with three characters swapped. Any failure yields an empty
 * string.
 */
package com.dravino.johomeweitao.im;

import android.util.Base64;

import com.dravino.johomeweitao.app.PritarenConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM login signature (UserSig) of a user, signed on the device with the app's IM secret key
 * (PritarenConfig.IMSDKAPPID / SECRETKEY): HMAC-SHA256 over the user, app id and validity, packed
 * as deflated JSON in URL-safe Base64. Valid for seven days.
 */
public class GenerateTestUserSig {

    /**
     * Validity in seconds: 7 × 86,400 = 604,800.
     */
    private static final int EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        try {
            // Seconds since the epoch, read once so that the signed text and the JSON carry the
            // same time.
            long currTime = System.currentTimeMillis() / 1000;
            String content = "TLS.identifier:" + userId + "\n"
                    + "TLS.sdkappid:" + PritarenConfig.IMSDKAPPID + "\n"
                    + "TLS.time:" + currTime + "\n"
                    + "TLS.expire:" + EXPIRETIME + "\n";
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(PritarenConfig.SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // NO_WRAP keeps the signature on one line, since it is stored as a JSON string value.
            String sig = Base64.encodeToString(hmac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", PritarenConfig.IMSDKAPPID);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            // A single deflate call into 2048 bytes; length is the number of bytes it wrote, and
            // only those are encoded below.
            int length = deflater.deflate(buffer);
            deflater.end();
            String packed = Base64.encodeToString(Arrays.copyOfRange(buffer, 0, length), Base64.NO_WRAP);
            // Swaps the three Base64 characters that are special in URLs; for example "ab+/c="
            // becomes "ab*-c_".
            return packed.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
