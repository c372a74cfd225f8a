// Stand-in for the Facebook SDK: GraphRequestBatch, named as written (f = its callbacks); inert.
package com.facebook;

import java.util.ArrayList;

public class D_2 {
    public ArrayList f = new ArrayList();
}
