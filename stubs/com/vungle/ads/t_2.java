// Stand-in for the Vungle SDK: an ad class (named as written; a type only).
package com.vungle.ads;

public class t_2 {
}
