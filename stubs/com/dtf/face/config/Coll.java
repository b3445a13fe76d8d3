/*
 * Stand-in for the face SDK's Coll, which no registry here serves: the client config's
 * collection settings, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class Coll {
    public int captureFrameLimit;

    public int getCaptureFrameLimit() {
        return captureFrameLimit;
    }
}
