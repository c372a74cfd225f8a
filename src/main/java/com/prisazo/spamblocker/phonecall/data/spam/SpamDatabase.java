package com.prisazo.spamblocker.phonecall.data.spam;

import app.spam.ContactSpamDao;

import w0.l;

public abstract class SpamDatabase extends l {
    /**
     * Shared instance; this class never assigns it, so callers must.
     */
    public static SpamDatabase instance;

    public abstract ContactSpamDao spamDao();

}
