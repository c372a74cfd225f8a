/*
 * Room database type whose countryDao hands out the DAO; instance holds a shared copy.
 */
package com.prisazo.spamblocker.phonecall.data.block_country;

import app.oblevia.ObleViaDao;

import androidx.room.RoomDatabase;

public abstract class ObleViaDatabase extends RoomDatabase {
    public static ObleViaDatabase instance;

    public abstract ObleViaDao countryDao();
}
