// Stand-in for the Facebook SDK: AppEventQueue, named as written; inert.
package com.facebook.appevents;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import local.EventQueue;

public class i_2 {
    public static EventQueue a;
    public static ScheduledExecutorService b;
    public static ScheduledFuture c;
    public static Runnable d;

    public static void d(int reason) {
    }
}
