// Stand-in for the Pangle SDK's bundled HTTP library: the client and its builder (named as written; the builder's ZRu/NOt/mZ set the connect, read and write timeouts, ZRu() builds).
package com.bytedance.sdk.component.NOt.ZRu;

import java.util.concurrent.TimeUnit;

public class ZH {
    public final String name;
    public final long connectTimeoutMs;
    public final long readTimeoutMs;
    public final long writeTimeoutMs;

    ZH(ZRu builder) {
        this.name = builder.name;
        this.connectTimeoutMs = builder.connectTimeoutMs;
        this.readTimeoutMs = builder.readTimeoutMs;
        this.writeTimeoutMs = builder.writeTimeoutMs;
    }

    public static class ZRu {
        final String name;
        long connectTimeoutMs;
        long readTimeoutMs;
        long writeTimeoutMs;

        public ZRu(String name) {
            this.name = name;
        }

        public ZRu ZRu(long timeout, TimeUnit unit) {
            connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public ZRu NOt(long timeout, TimeUnit unit) {
            readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public ZRu mZ(long timeout, TimeUnit unit) {
            writeTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public ZH ZRu() {
            return new ZH(this);
        }
    }
}
