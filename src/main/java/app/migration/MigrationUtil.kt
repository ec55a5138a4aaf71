package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationUtil {
    /** Hands the database to the observer that the holder keeps. */
    fun bind(holder: ObserverHolder, db: SupportSQLiteDatabase) {
        (holder.observer as Observer).migrate(db)
    }
}
