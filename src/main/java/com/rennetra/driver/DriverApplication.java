/*
 * The app's start: hands the application context to SdkContextHolder and registers the share
 * service that DDShareActivity looks up.
 */
package com.rennetra.driver;

import android.app.Application;

import com.bailongma.android.share.api.IShareApiService;
import com.bailongma.android.share.api.ShareApiService;

import unnamed.SdkContextHolder;
import unnamed.ServiceLocator;

public class DriverApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkContextHolder.getInstance().setContext(this);
        ServiceLocator.register(IShareApiService.class, new ShareApiService());
    }
}
