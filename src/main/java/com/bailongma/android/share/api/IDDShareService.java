/*
 * The DD share service that runs a share callback activity: onCreate reads the activity's intent
 * and reports it to the listener as a request or a response.
 */
package com.bailongma.android.share.api;

import android.app.Activity;
import android.os.Bundle;

import com.bailongma.android.share.api.callback.IDdApiEvent;

public interface IDDShareService {
    void onCreate(Bundle savedInstanceState, Activity activity, IDdApiEvent event);

    void onReq(Activity activity);

    void onResp(Activity activity);

    void finish(Activity activity);
}
