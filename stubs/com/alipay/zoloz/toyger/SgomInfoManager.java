/*
 * Stand-in for the face SDK's security info manager, which no registry here serves: it keeps
 * whether simple-flags detection is on.
 */
package com.alipay.zoloz.toyger;

public class SgomInfoManager {

    public static volatile boolean simpleFlagsDetect = true;

    public static void setSimpleFlagsDetect(boolean enable) {
        simpleFlagsDetect = enable;
    }
}
