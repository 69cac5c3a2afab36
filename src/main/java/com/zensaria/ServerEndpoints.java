package com.zensaria;

public class ServerEndpoints {
    public static final String prefsName;
    public static final String primaryUrl;
    public static final String secondaryUrl;
    public static final String fallbackUrl;
    public static final String reportUrl;
    public static final String updateUrl;
    static {
        // ConfigStore.getPrefsName returns this value rather than any of the URL fields.
        prefsName = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{78, 53, 86, 106, 85, 52, 79, 68, 85, 116, 77, 84, 89, 52, 78, 106, 69, 116, 78, 84, 99, 50, 77, 106, 107, 116, 79, 68, 81, 122, 78, 68, 107, 61})}));
        primaryUrl = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{90, 120, 54, 71, 53, 119, 100, 50, 78, 54, 81, 103, 61, 61})}));
        secondaryUrl = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{90, 65, 83, 70, 82, 90, 86, 49, 100, 108, 86, 103, 61, 61})}));
        fallbackUrl = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{87, 120, 50, 109, 49, 119, 97, 71, 74, 87, 90, 65, 61, 61})}));
        reportUrl = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{87, 75, 109, 108, 108, 74, 101, 107, 53, 122, 99, 65, 61, 61})}));
        updateUrl = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{89, 50, 108, 108, 107, 49, 86, 48, 52, 120, 78, 81, 61, 61})}));
    }
}
