package com.prisazo.spamblocker.phonecall.data.block_country;

import app.oblevia.ObleViaDao;

import w0.l;

public abstract class ObleViaDatabase extends l {
    /**
     * Shared instance; this class never assigns it, so callers must.
     */
    public static ObleViaDatabase instance;

    public abstract ObleViaDao countryDao();
}
