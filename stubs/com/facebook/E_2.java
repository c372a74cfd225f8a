// Stand-in for the Facebook SDK: GraphResponse, named as written (a type only).
package com.facebook;

public class E_2 {
}
