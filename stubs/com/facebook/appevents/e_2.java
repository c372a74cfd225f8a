// Stand-in for the Facebook SDK: AppEvent, named as written (a type only).
package com.facebook.appevents;

public class e_2 {
}
