// Stand-in for the Facebook SDK: the captures of AccessTokenManager's refresh callback, named as written; inert.
package com.facebook;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.TokenData;

public class d_2 {
    public TokenData a;
    public a_2 b;
    public AtomicBoolean c;
    public Set d;
    public Set e;
    public Set f;
    public f_2 g;
}
