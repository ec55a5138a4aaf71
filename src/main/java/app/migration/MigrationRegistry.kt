package app.migration

import java.io.Serializable
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import n2.Observer
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import t2.MigrationUtil
import androidx.room.migration.Migration

class MigrationRegistry :Observer{
    // Holds either an ObserverHolder or the start-version -> (end-version -> migration) map, depending on the constructor used.
    val target: Serializable

    constructor(hex: ObserverHolder){
        this.target =  hex
    }

    constructor() {
        this.target = LinkedHashMap<Int, TreeMap<Int, Migration>>()
    }

    /**
     * Only works on an instance built with an ObserverHolder; a map-backed instance throws
     * ClassCastException here and in the callbacks below.
     */
    override fun migrate(db: SqliteDatabase) {
        MigrationUtil.bind((target as ObserverHolder), db)
    }

    /**
     * Needs the no-argument constructor, or the cast throws ClassCastException.
     */
    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            var tailMap = (target as LinkedHashMap<Int, TreeMap<Int, Migration>>)[migration.startVersion]
            if (tailMap == null) {
                tailMap = TreeMap<Int, Migration>()
                (target )[migration.startVersion] = tailMap
            }
            if (tailMap.containsKey(migration.endVersion)) {
                // An existing migration for the same versions is replaced below.
                Objects.toString(tailMap[migration.endVersion])
                migration.toString()
            }
            // A later migration with the same start and end versions overwrites the earlier one,
            // and TreeMap keeps end versions ascending.
            tailMap[migration.endVersion] = migration
        }
    }

    override fun onSuccess(t: Any?) {
        ((target as ObserverHolder).observer as Observer).onSuccess(t)
    }

    override fun onError(e: Throwable?) {
        ((target as ObserverHolder).observer as Observer).onError(e)
    }

    override fun onComplete() {
        ((target as ObserverHolder).observer as Observer).onComplete()

    }
}
