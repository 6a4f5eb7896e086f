// Stand-in for the service payload decoding: Base64 to UTF-8 text, the encoding the service data uses.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class PayloadDecoder {
    public static String decode(String data) {
        return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }
}
