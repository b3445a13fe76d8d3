/*
 * The share API's implementation: hands every caller the one DD share service, so the last
 * share result outlives the activity that received it.
 */
package com.bailongma.android.share.api;

import android.app.Activity;

public class ShareApiService implements IShareApiService {

    public final DDShareService ddShareService = new DDShareService();

    @Override
    public IDDShareService getDDShareService(Activity activity) {
        return ddShareService;
    }
}
