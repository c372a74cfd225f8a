package com.prisazo.spamblocker.phonecall.data.block_number;

import blocked.numbers.BlockNumberDao;

import w0.l;

public abstract class BlockNumberDatabase extends l {
    /**
     * Shared instance; this class never assigns it, so callers must.
     */
    public static BlockNumberDatabase instance;

    public abstract BlockNumberDao blockedNumberDao();

}
