/*
 * Makes the ids that a verification session uses, such as its request id.
 */
package unnamed;

import java.util.UUID;

public class IdGenerator {
    /**
     * A new random UUID on each call, so no two calls give the same id.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
