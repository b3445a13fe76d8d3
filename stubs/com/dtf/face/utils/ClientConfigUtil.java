/*
 * Stand-in for the face SDK's client config util, which no registry here serves: it caches values
 * worked out from the client config, and o00o0o00o00oo() clears that cache between sessions.
 */
package com.dtf.face.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfigUtil {

    public static final Map<String, Object> cache = new ConcurrentHashMap<>();

    public static void o00o0o00o00oo() {
        cache.clear();
    }
}
