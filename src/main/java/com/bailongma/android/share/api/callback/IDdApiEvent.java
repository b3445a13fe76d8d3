/*
 * Listener for the share service's events: a request or a response that reached the activity.
 */
package com.bailongma.android.share.api.callback;

import android.app.Activity;

public interface IDdApiEvent {
    void onReq(Activity activity);

    void onResp(Activity activity);
}
