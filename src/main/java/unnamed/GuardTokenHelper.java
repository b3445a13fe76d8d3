/*
 * Stand-in for the device-security guard token service, which is not part of this app: it makes a
 * stable token from the certifyId, and none for an empty one.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GuardTokenHelper {
    public static String getGuardToken(String certifyId) {
        if (TextUtils.isEmpty(certifyId)) {
            return null;
        }
        return UUID.nameUUIDFromBytes(certifyId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
