package com.prisazo.spamblocker.phonecall.data.block_number;

import blocked.numbers.BlockNumberDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class BlockNumberDatabase extends RoomDatabase {
    /**
     * Shared instance; getInstance builds it on first use, and some callers assign it themselves.
     */
    public static BlockNumberDatabase instance;

    public abstract BlockNumberDao blockedNumberDao();

    public static synchronized BlockNumberDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, BlockNumberDatabase.class, "block_number_database").build();
        }
        return instance;
    }
}
