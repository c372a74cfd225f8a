// Stand-in for the Facebook SDK: AccessTokenAppIdPair, named as written (a type only).
package com.facebook.appevents;

public class b_2 {
}
