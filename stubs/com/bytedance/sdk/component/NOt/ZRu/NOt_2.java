// Stand-in for the Pangle SDK's bundled HTTP library: Call (named as written; a type only).
package com.bytedance.sdk.component.NOt.ZRu;

public class NOt_2 {
}
