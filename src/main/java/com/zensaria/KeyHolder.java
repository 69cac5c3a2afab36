package com.zensaria;

class KeyHolder {
    public static final String baseKey = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{77, 121, 53, 83, 52, 120, 79, 81, 61, 61})}));
    /**
     * derivedKey is built from baseKey, so baseKey must stay declared above it.
     */
    public static final String derivedKey = Crypto.derive(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{97, 62, 90, 88, 89, 61})})), 8, baseKey);
}
