/*
 * Stand-in for the face SDK's AndroidDocConfig, which no registry here serves: the document
 * config inside the protocol, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class AndroidDocConfig {
    public DocColl coll;

    public DocColl getColl() {
        return coll;
    }

    public static class DocColl {
        public String opType;
    }
}
