/*
 * Plays one of two roles, chosen by the constructor: built with an ObserverHolder, it passes
 * migrate and the Observer callbacks on to that holder; built empty, it collects Room migrations
 * by start version, then end version. Each method casts target to the type its own role needs, so
 * calling a method of the other role throws ClassCastException.
 */
package app.migration

import java.io.Serializable
import java.util.LinkedHashMap
import java.util.TreeMap
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import androidx.room.migration.Migration

class MigrationRegistry :Observer{
    // Holds either an ObserverHolder or the start-version -> (end-version -> migration) map, depending on the constructor used.
    val target: Serializable

    constructor(holder: ObserverHolder){
        this.target = holder
    }

    constructor() {
        this.target = LinkedHashMap<Int, TreeMap<Int, Migration>>()
    }

    override fun migrate(db: SqliteDatabase) {
        MigrationUtil.bind((target as ObserverHolder), db)
    }

    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            var tailMap = (target as LinkedHashMap<Int, TreeMap<Int, Migration>>)[migration.startVersion]
            if (tailMap == null) {
                tailMap = TreeMap<Int, Migration>()
                target[migration.startVersion] = tailMap
            }
            // A second migration with the same start and end versions replaces the first, and the
            // TreeMap keeps end versions in ascending order.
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
