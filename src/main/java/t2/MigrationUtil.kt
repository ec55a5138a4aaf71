package t2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.migration.ObserverHolder
import n2.Observer

object MigrationUtil {
    /** Hands the database to the observer that the holder keeps. */
    fun bind(holder: ObserverHolder, db: SupportSQLiteDatabase) {
        (holder.observer as Observer).migrate(db)
    }
}
