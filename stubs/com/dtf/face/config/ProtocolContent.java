/*
 * Stand-in for the face SDK's ProtocolContent, which no registry here serves: the protocol's
 * content, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class ProtocolContent {
    public AndroidClientConfig androidClientConfig;
    public String token;
    public SolutionConfig solutionConfig;
    public AndroidDocConfig docConfig;
    public OSSConfig dtOSSConfig;
}
