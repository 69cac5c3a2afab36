package com.zensaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class KeyHolderTest {
    @Test
    public void derivedKeyIsEightBytesFromBothValues() {
        String text = StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{97, 62, 90, 88, 89, 61})}));
        assertEquals(16, KeyHolder.derivedKey.length());
        assertEquals(Crypto.derive(text, 8, KeyHolder.baseKey), KeyHolder.derivedKey);
        assertNotEquals(Crypto.derive(text, 8, KeyHolder.baseKey + "x"), KeyHolder.derivedKey);
    }
}
