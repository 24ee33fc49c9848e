/*
 * Builds and caches a per-user database whose implementation class is found by name at run time.
 * Factory.getInstance reads the logged-in flag and user id from the "default" shared preferences
 * and uses the id as the database name. It creates the implementation reflectively, then wires in
 * auto migration specs, migrations, write-ahead logging and type converters. A provided spec or
 * converter that matches no required class throws IllegalArgumentException, and so does a required
 * class with no match. The result sits in the volatile instance field, which RegisterActivity
 * resets to null to force a rebuild.
 */
package net.caltario.data

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import d1.f_2
import d1.g_2
import d1.t_2
import d1.w_2
import dao.PrimaryDao
import dao.SecondaryDao
import dao.TertiaryDao
import e1.a_2
import e1.b_2
import h1.c_2
import java.util.ArrayDeque
import java.util.BitSet
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.Executor

/**
 * Subclasses supply the three DAOs; the factory instantiates the class named LocalDb_Impl in this
 * package.
 */
abstract class LocalDb : t_2() {


    abstract val primaryDao: PrimaryDao
    abstract val secondaryDao: SecondaryDao
    abstract val tertiaryDao: TertiaryDao


    companion object{
        /**
         * Volatile so that a value set inside the synchronized factory, or a reset to null from
         * elsewhere, is seen by every thread.
         */
        @Volatile
        @JvmField
        var instance:LocalDb?=null
    }

    object Factory {
        // Builds the database of the logged-in user, named after the user id
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalDb? {
            if(instance == null) {
                if(context.getSharedPreferences("default",Context.MODE_PRIVATE).getBoolean("logged_in", false)) {
                    // Each user id names a separate database; "0" is used when no id is stored.
                    val u = context.getSharedPreferences("default",Context.MODE_PRIVATE).getString("user_id", "0")
                            .toString()
                    if(u.trim().isEmpty()) {
                        throw java.lang.IllegalArgumentException(
                            "Cannot build a database with null or empty name." +
                                    " If you are trying to create an in memory database, use Room" +
                                    ".inMemoryDatabaseBuilder"
                        )
                    }
                    val migrationContainer = t_2.b_2()
                    val executor: Executor = m.a_2.t
                    val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

                    val journalMode = if(systemService != null && !systemService.isLowRamDevice) 3 else 2

                    // journalMode is 3 when the ActivityManager exists and the device is not
                    // low-RAM, otherwise 2.
                    val configuration = g_2(context, u, c_2(), migrationContainer, journalMode, executor, executor)

                    // Locate the generated implementation class next to this one
                    val packageName = LocalDb::class.java.`package`!!.name
                    val canonicalName = LocalDb::class.java.canonicalName
                    // Example: package net.caltario.data and canonical name net.caltario.data.LocalDb
                    // give LocalDb_Impl, loaded as net.caltario.data.LocalDb_Impl; a nested
                    // Outer.Inner would become Outer_Inner_Impl.
                    val implName = (if(packageName.isEmpty()) canonicalName else canonicalName.substring(packageName.length + 1))
                        .replace('.', '_') + "_Impl"
                    // Each of the three reflective failures is rethrown as a RuntimeException
                    // naming the expected class.
                    val database = try {
                        Class.forName(
                            if(packageName.isEmpty()) implName else "$packageName.$implName",
                            true,
                            LocalDb::class.java.classLoader
                        ).newInstance() as t_2
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException(
                            "cannot find implementation for " + LocalDb::class.java.canonicalName + ". " + implName + " does not exist"
                        )
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(
                            "Cannot access the constructor" + LocalDb::class.java.canonicalName
                        )
                    } catch (e: InstantiationException) {
                        throw RuntimeException(
                            "Failed to create an instance of " + LocalDb::class.java.canonicalName
                        )
                    }

                    database.c = database.e(configuration)
                    val requiredSpecs = database.g()
                    val usedSpecs = BitSet()
                    val autoMigrationSpecs = configuration.f
                    // For each required spec class, the provided specs are scanned from the last
                    // index down, so when several match, the highest index wins and only that one
                    // is marked used. Example: provided [A, B], both assignable to required R,
                    // picks index 1 and leaves index 0 unmarked, which makes the next check throw.
                    for(spec in requiredSpecs) {
                        val specClass = spec as Class<*>
                        var specIndex = -1

                        for(index in autoMigrationSpecs.size - 1 downTo 0) {
                            if(specClass.isAssignableFrom(autoMigrationSpecs[index].javaClass)) {
                                usedSpecs.set(index)
                                specIndex = index
                                break
                            }
                        }

                        if(specIndex < 0) {
                            throw java.lang.IllegalArgumentException(
                                "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
                            )
                        }

                        database.g.put(specClass, autoMigrationSpecs[specIndex] as a_2)
                    }

                    // Every provided spec must have been claimed by some required class.
                    for(index in autoMigrationSpecs.size - 1 downTo 0) {
                        if(!usedSpecs.get(index)) {
                            throw java.lang.IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                    }

                    // Migrations are stored under key 0 of the outer map and key 0 of the inner
                    // map, but only while the outer map lacks key 0. Example: with two migrations
                    // the first is stored and creates key 0, so the second is skipped.
                    for(migration in database.f() as List<b_2>) {
                        val migrations = configuration.d
                        val unmodifiableMap = Collections.unmodifiableMap(migrations.a)
                        if(!unmodifiableMap.containsKey(0)) {
                            val startMigrations = migrations.a
                            var endMigrations = startMigrations[0]
                            if(endMigrations == null) {
                                endMigrations = TreeMap()
                                startMigrations[0] = endMigrations
                            }
                            val existing = endMigrations[0]
                            if(existing != null) {
                                Log.w("ROOM", "Overriding migration $existing with $migration")
                            }
                            endMigrations[0] = migration
                        }
                    }

                    val copyOpenHelper = t_2.m(w_2::class.java, database.c) as w_2?
                    if(copyOpenHelper != null) {
                        copyOpenHelper.r = configuration
                    }

                    if(t_2.m(f_2::class.java, database.c) as f_2? != null) {
                        throw NullPointerException()
                    }

                    // Write-ahead logging is on only when configuration.g is 3, which is also the
                    // journalMode value picked above for devices that are not low-RAM.
                    database.c.setWriteAheadLoggingEnabled(configuration.g == 3)
                    database.f = null
                    database.b = configuration.h
                    ArrayDeque<Any>()
                    database.e = false
                    val converterClassesMap = database.h()
                    val usedConverters = BitSet()
                    val typeConverters = configuration.e

                    // Converters follow the same rule as specs: for each required converter class
                    // listed for a DAO, the last assignable provided converter is chosen and
                    // marked used, and a required class with no match throws an error naming the
                    // DAO.
                    for(entry in converterClassesMap.entries) {
                        val daoClass = entry.key as Class<*>

                        for(converterClass in entry.value as List<Class<*>>) {
                            var converterIndex = -1

                            for(index in typeConverters.size - 1 downTo 0) {
                                if(converterClass.isAssignableFrom(typeConverters[index].javaClass)) {
                                    usedConverters.set(index)
                                    converterIndex = index
                                    break
                                }
                            }

                            if(converterIndex < 0) {
                                throw java.lang.IllegalArgumentException(
                                    "A required type converter (" + converterClass + ") for " + daoClass.canonicalName + " is missing in the database configuration."
                                )
                            }

                            database.j.put(converterClass, typeConverters[converterIndex])
                        }
                    }

                    // Any provided converter that was never chosen is rejected.
                    for(index in typeConverters.size - 1 downTo 0) {
                        if(!usedConverters.get(index)) {
                            val converter = typeConverters[index]
                            throw java.lang.IllegalArgumentException(
                                "Unexpected type converter $converter. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                            )
                        }
                    }

                    // Cached only after every check has passed, so an exception leaves instance
                    // null and the next call tries again.
                    instance = database as LocalDb
                }

            }
            return instance
        }
    }
}
