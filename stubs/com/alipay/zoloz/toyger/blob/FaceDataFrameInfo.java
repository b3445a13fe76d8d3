/*
 * Stand-in for the face SDK's frame info, which no registry here serves: info_cache holds the token
 * that the frames of the current protocol carry.
 */
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {
    public static volatile String info_cache;
}
