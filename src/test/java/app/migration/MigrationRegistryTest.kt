/*
 * Checks that MigrationRegistry files Room migrations by start version and then end version, with
 * a later migration for the same pair replacing the earlier one. It also checks that a registry
 * built on an ObserverHolder passes migrate, onSuccess, onError and onComplete to the held
 * observer in call order.
 */
package app.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MigrationRegistryTest {
    /**
     * A Migration whose versions are the only part in use; migrate throws, so any test that ran it
     * would fail.
     */
    private class Step(start: Int, end: Int) : Migration(start, end) {
        override fun migrate(db: SupportSQLiteDatabase) = error("not run here")
    }

    @Test
    fun keepsMigrationsByStartThenEndVersion() {
        val registry = MigrationRegistry()
        val oneToThree = Step(1, 3)
        val twoToThree = Step(2, 3)
        val oneToTwo = Step(1, 2)
        registry.addMigrations(oneToThree, twoToThree, Step(1, 2))
        // Adding a new object for 1 to 2 replaces the first Step(1, 2), as the assertSame below
        // shows.
        registry.addMigrations(oneToTwo)

        @Suppress("UNCHECKED_CAST")
        val byStart = registry.target as Map<Int, Map<Int, Migration>>
        assertEquals(mapOf(1 to mapOf(2 to oneToTwo, 3 to oneToThree), 2 to mapOf(3 to twoToThree)), byStart)
        assertSame(oneToTwo, byStart.getValue(1).getValue(2))
        // Start 1 got end 3 before end 2, yet its keys read [2, 3], so each inner map is ordered
        // by end version.
        assertEquals(listOf(2, 3), byStart.getValue(1).keys.toList())
    }

    @Test
    fun forwardsEachCallToTheHeldObserver() {
        val calls = mutableListOf<Any?>()
        val observer = object : Observer {
            override fun migrate(db: SupportSQLiteDatabase) { calls += db }
            override fun onSuccess(t: Any?) { calls += t }
            override fun onError(e: Throwable?) { calls += e }
            override fun onComplete() { calls += "complete" }
        }
        // A stand-in database: the observer only receives it.
        val db = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SupportSQLiteDatabase::class.java)) { proxy, method, args ->
            if (method.name == "equals") proxy === args[0] else null
        } as SupportSQLiteDatabase
        val error = IllegalStateException("failed")
        val registry = MigrationRegistry(ObserverHolder(observer))

        registry.migrate(db)
        registry.onSuccess("done")
        registry.onError(error)
        registry.onComplete()

        // The list comparison calls db.equals, which the proxy answers by identity; a null for
        // that boolean result would make the proxy throw.
        assertEquals(listOf(db, "done", error, "complete"), calls)
    }
}
