/*
 * Converts bytes to standard Base64 text and back, with "+" and "/" as the last two digits and "="
 * as padding. encode walks the input three bytes at a time and writes four characters for each
 * group. decode turns each character back into six bits through the codes table and collects the
 * bits into bytes.
 */
package com.dravino.johomeweitao.utils;

public class BASE64 {


    /**
     * Index 64 is "=", which encode picks for padding positions.
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * Maps a character code 0 to 255 to its six-bit value, or to -1 for anything outside the
     * alphabet, including "=", so decode skips those characters.
     */
    private static byte[] codes = new byte[256];



    static {

        for ( int i = 0;i<256;i++)
            codes[i] = -1;

        for (int i = 'A';i<='Z';i++)
            codes[i] = (byte)(i-'A');

        for (int i = 'a';i<='z';i++)
            codes[i] = (byte)(26+i-'a');

        for (int i = '0';i<='9';i++)
            codes[i] = (byte)(52 + i-'0');

        codes['+'] = 62;

        codes['/'] = 63;
    }


    public static char[] encode(byte[] data) {

        // Every group of up to three bytes yields four characters, so 2 bytes give ((2+2)/3)*4 = 4
        // characters.
        char[] out = new char[((data.length + 2) / 3) * 4];
        for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
            boolean quad = false;
            boolean trip = false;
            int val = (0xFF & (int) data[i]);
            val <<= 8;
            if ((i + 1) < data.length) {
                val |= (0xFF & (int) data[i + 1]);
                trip = true;
            }
            val <<= 8;
            if ((i + 2) < data.length) {
                val |= (0xFF & (int) data[i + 2]);
                quad = true;
            }
            // Missing bytes become "=". For example "Ma" (0x4D, 0x61) packs to 0x4D6100 with trip
            // true and quad false, which gives "TWE=".
            out[index + 3] = alphabet[(quad ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 2] = alphabet[(trip ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 1] = alphabet[val & 0x3F];
            val >>= 6;
            out[index + 0] = alphabet[val & 0x3F];
        }
        return out;
    }


    public static byte[] decode(char[] data) {

        // Starts from three bytes per four characters and subtracts one for each trailing "=", so
        // "TWE=" gives 3 - 1 = 2.
        int len = ((data.length + 3) / 4) * 3;
        if (data.length > 0 && data[data.length - 1] == '=')
            --len;
        if (data.length > 1 && data[data.length - 2] == '=')
            --len;
        byte[] out = new byte[len];
        int shift = 0;
        int accum = 0;
        int index = 0;


        for (int ix = 0; ix < data.length; ix++) {
            int value = codes[0xFF & (int) data[ix]];
            // Characters outside the alphabet are skipped here but still counted in len. The Error
            // below therefore fires unless the input holds only alphabet characters plus trailing
            // "=" in complete groups of four; "TW" expects 3 bytes but yields 1.
            if (value >= 0 /* skip over non-code */) {
                accum <<= 6;
                shift += 6;
                accum |= value;
                // Once eight or more bits are pending, the top eight form the next byte and the
                // rest stay in accum for the next character.
                if (shift >= 8) {
                    shift -= 8;
                    out[index++] =
                            (byte) ((accum >> shift) & 0xff);
                }
            }
        }


        if (index != out.length)
            throw new Error("miscalculated data length!");
        return out;
    }

}
