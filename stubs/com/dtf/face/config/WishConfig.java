/*
 * Stand-in for the face SDK's WishConfig, which no registry here serves: the caller's wish
 * config; nothing in this app reads a member of it.
 */
package com.dtf.face.config;

public class WishConfig {
}
