/*
 * Stand-in for the face SDK's Protocol, which no registry here serves: the protocol that the
 * server sends, plain data that fastjson fills.
 */
package com.dtf.face.config;

public class Protocol {
    public ProtocolContent protocolContent;
}
