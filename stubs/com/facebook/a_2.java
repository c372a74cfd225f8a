// Stand-in for the Facebook SDK: AccessToken, named as written; inert.
package com.facebook;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public static Object n;
    public String g;
    public String j;
    public String k;
    public String m;
    public Set c;
    public Set d;
    public Set f;
    public Object h;
    public Date b;
    public Date l;

    /**
     * The lastRefresh argument is not stored here, though the real AccessToken keeps it.
     */
    public a_2(String token, String applicationId, String userId, Collection permissions, Collection declined, Collection expired, Object source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.g = token;
        this.j = applicationId;
        this.k = userId;
        this.c = permissions == null ? null : new HashSet(permissions);
        this.d = declined == null ? null : new HashSet(declined);
        this.f = expired == null ? null : new HashSet(expired);
        this.h = source;
        this.b = expires;
        this.l = dataAccessExpiration;
        this.m = graphDomain;
    }
}
