/*
 * Process-wide registry of services by their interface; the application registers each service at
 * start, and getService returns it, or null for a type that nothing registered.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {

    public static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static Object getService(Class<?> type) {
        return services.get(type);
    }
}
