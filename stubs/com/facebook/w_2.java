// Stand-in for the Facebook SDK: GraphRequest.Callback, named as written.
package com.facebook;

public interface w_2 {
    void a(E_2 response);
}
