// Stand-in for the AppLovin SDK: the bundled player's media-source listener and event dispatcher (named as written; types only).
package com.applovin.impl;

public class s0 {
    public static class a_2 {
    }
}
