package com.prisazo.spamblocker.phonecall.data.spam;

import app.spam.ContactSpamDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SpamDatabase extends RoomDatabase {
    /**
     * Shared instance; getInstance builds it on first use, and some callers assign it themselves.
     */
    public static SpamDatabase instance;

    public abstract ContactSpamDao spamDao();

    public static synchronized SpamDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, SpamDatabase.class, "spam_database").build();
        }
        return instance;
    }
}
