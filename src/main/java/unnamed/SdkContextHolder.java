/*
 * Holds the application context that the app hands over at start, for SDK code that has none.
 */
package unnamed;

import android.content.Context;

public class SdkContextHolder {

    public static final SdkContextHolder instance = new SdkContextHolder();

    public static SdkContextHolder getInstance() {
        return instance;
    }

    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
