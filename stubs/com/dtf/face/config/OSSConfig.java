/*
 * Stand-in for the face SDK's OSSConfig, which no registry here serves: the OSS upload config,
 * plain data that fastjson fills.
 */
package com.dtf.face.config;

public class OSSConfig {
    public String BucketName;
    public boolean useOSSAsPossible;
}
