/*
 * Runs one of two background jobs, chosen by the integer passed at construction. Kind 0 gathers
 * the distinct application ids from the keys of AccessTokenStore.store and loads settings for each
 * one. Every other kind gets the ActivityManager system service and passes it to
 * ActivityManagerHelper.check. Both paths first ask CrashReporter whether the class they use is
 * disabled, and they report failures to CrashReporter against that class.
 */
package app.events2

import android.app.ActivityManager
import android.content.Context
import app.guard.CrashReporter
import app.progress.AppContextHolder
import app.system.ActivityManagerHelper
import app.tasks.SdkInitializer

class BackgroundTask(private val kind: Int) :Runnable {
    override fun run() {
        when(kind){
            0-> {
                // A set, so settings load once per application id even when several pairs share
                // the same id.
                val applicationIds = HashSet<String?>()
                val pairs: Set<AccessTokenAppIdPair?>?
                if (CrashReporter.isDisabled(
                        AccessTokenStore::class.java
                    )
                ) {
                    pairs = null
                } else {
                    // A Throwable from reading the store is reported and leaves pairs null, the
                    // same result as when the store is disabled.
                    pairs = try {
                        AccessTokenStore.store.keySet()
                    } catch (th: Throwable) {
                        CrashReporter.report(
                            AccessTokenStore::class.java, th
                        )
                        null
                    }
                }
                for (accessTokenAppIdPair in pairs!!) {
                    applicationIds.add(accessTokenAppIdPair!!.applicationId)
                }
                for (applicationId in applicationIds) {
                    // Every id gets the same true flag.
                    SdkInitializer.loadSettings(
                        applicationId!!, true
                    )
                }
            }
            else->{
                if (CrashReporter.isDisabled(ActivityManagerHelper::class.java)) {
                    return
                }
                // Catch order matters: any Exception, including the NullPointerException thrown
                // below, is swallowed. Only non-Exception Throwables such as Errors reach
                // CrashReporter.
                try {
                    val systemService =
                        AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE)
                    if (systemService != null) {
                        ActivityManagerHelper.check(systemService as ActivityManager)
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
                    }
                } catch (ignored: Exception) {
                } catch (th2: Throwable) {
                    CrashReporter.report(ActivityManagerHelper::class.java, th2)
                }
            }
        }

    }
}
