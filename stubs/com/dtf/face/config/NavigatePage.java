/*
 * Stand-in for the face SDK's NavigatePage, which no registry here serves: a navigation page of
 * the protocol, plain data that fastjson fills; nothing in this app reads a member of it.
 */
package com.dtf.face.config;

public class NavigatePage {
}
