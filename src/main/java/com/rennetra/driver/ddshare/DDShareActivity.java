/*
 * Passes an activity's lifecycle and request and response callbacks to a share service obtained
 * from a service locator in onCreate. The service receives this activity both as its host and as
 * the event listener, so onReq and onResp from it are forwarded straight back to the same service.
 * No layout is set and no panel menu is offered.
 */
package com.rennetra.driver.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.bailongma.android.share.api.IDDShareService;
import com.bailongma.android.share.api.IShareApiService;
import com.bailongma.android.share.api.callback.IDdApiEvent;

import unnamed.ServiceLocator;

public class DDShareActivity extends Activity implements IDdApiEvent {

    public IDDShareService mDDShareService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDDShareService = ((IShareApiService) ServiceLocator.getService(IShareApiService.class))
                .getDDShareService(this);
        mDDShareService.onCreate(savedInstanceState, this, this);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    @Override
    public void onReq(Activity activity) {
        mDDShareService.onReq(activity);
    }

    @Override
    public void onResp(Activity activity) {
        mDDShareService.onResp(activity);
    }

    @Override
    public void finish() {
        // The service is told first, so its finish handling runs before the framework's own finish
        // of this activity.
        mDDShareService.finish(this);
        super.finish();
    }
}
