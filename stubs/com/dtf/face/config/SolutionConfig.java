/*
 * Stand-in for the face SDK's SolutionConfig, which no registry here serves: the solution config
 * of the protocol, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class SolutionConfig {
    public NavigatePage navi;
}
