// Stand-in for the Vungle SDK: a presenter class (named as written; a type only).
package com.vungle.ads.internal;

public class d_2 {
}
