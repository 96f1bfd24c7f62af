/*
 * Declares a Room database base that exposes two DAO accessors and a volatile shared-instance slot
 * starting null.
 */
package com.dalnetix.fitnessapp.data.room

import androidx.room.RoomDatabase
import app.data.dao.CynoVoDao
import app.data.dao.ItemDao

abstract class NutritionRoomDatabase : RoomDatabase() {

    abstract fun recipeDao() : ItemDao

    abstract fun dietDao() : CynoVoDao

    companion object{
        @Volatile
        var instance : NutritionRoomDatabase? = null
    }



}
