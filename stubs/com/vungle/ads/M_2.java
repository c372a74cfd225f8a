// Stand-in for the Vungle SDK: an ad class (named as written; a type only).
package com.vungle.ads;

public class M_2 {
}
