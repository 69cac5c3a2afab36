package com.zensaria;

import android.content.Context;

/**
 * Stand-in for the library's string codec, which is not part of these sources. fromCodes and pack
 * do their real work; decode decodes nothing and hands back the text it is given, still hidden,
 * and init has nothing to set up.
 */
final class StringCodec {
    static String fromCodes(int[] codes) {
        return new String(codes, 0, codes.length);
    }

    static String pack(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        return text.toString();
    }

    static String decode(int mode, String text) {
        return text;
    }

    static void init(Context context) {
    }
}
