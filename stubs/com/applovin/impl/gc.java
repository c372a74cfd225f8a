// Stand-in for the AppLovin SDK: the bundled player's listener set (named as written).
package com.applovin.impl;

public class gc {
    public interface a_2 {
        void a(Object event);
    }
}
