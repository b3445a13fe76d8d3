/*
 * Parses the custom UI configs that the caller passes and keeps the latest one for each paramType
 * until clear().
 */
package unnamed;

import com.dtf.face.config.CustomUIConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UiConfigHelper {

    public static final Map<Integer, CustomUIConfig> configs = new ConcurrentHashMap<>();

    public static CustomUIConfig parseCustomUiConfig(int paramType, String value) {
        CustomUIConfig config = new CustomUIConfig(value);
        configs.put(paramType, config);
        return config;
    }

    public static void clear() {
        configs.clear();
    }
}
