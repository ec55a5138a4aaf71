package app.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/** Receives a database to migrate, then the outcome. */
interface Observer {
    fun migrate(db: SupportSQLiteDatabase)

    fun onSuccess(t: Any?)

    fun onError(e: Throwable?)

    fun onComplete()
}
