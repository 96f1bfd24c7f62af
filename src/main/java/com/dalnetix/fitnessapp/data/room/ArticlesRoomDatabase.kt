/*
 * Declares a Room database base that exposes one DAO accessor and a volatile shared-instance slot
 * starting null.
 */
package com.dalnetix.fitnessapp.data.room

import androidx.room.RoomDatabase
import app.data.dao.ItemListDao

abstract class ArticlesRoomDatabase : RoomDatabase() {

    abstract fun articleDao() : ItemListDao

    companion object{
        @Volatile
        var instance : ArticlesRoomDatabase? = null
    }

}
