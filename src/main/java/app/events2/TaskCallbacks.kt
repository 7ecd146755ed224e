/*
 * Bundles several unrelated callback interfaces into one class, and the type chosen at
 * construction picks each method's branch. accept logs or prints a Throwable. fromBundle rebuilds
 * a PercentRating or a track override from keyed Bundle entries. onCompleted either sends a
 * settings request or switches TrackingState.enabled. The rest forward to a ValueSource, a single
 * DefaultExtractor or PayPalLogoutView.
 */
package app.events2

import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.cloud.SettingsCallback
import app.cloud.SettingsFetcher
import app.extractor.Extractor
import app.extractor.ExtractorsFactory
import app.extractor.formats.DefaultExtractor
import app.guard.CrashReporter
import app.model.ValueSource
import app.playback.BundleRestorable
import app.playback.PercentRating
import app.playback.TrackFormat
import app.playback.selection.TrackSelectionParams
import app.playback.source.TrackGroup
import app.playback.util.BundleListUtil
import app.primitives.IntArrays
import app.progress.ApiRequest
import app.progress.AppContextHolder
import app.progress.HttpMethod
import app.progress.LogCategory
import app.tasks.ErrorReporter
import app.tasks.Logger
import app.tracking.TrackingState
import app.util.ErrorFormatter
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalLogoutView
import com.paypal.pyplcheckout.utils.DialogMaker
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.json.JSONException
import java.util.Collections

class TaskCallbacks(private val type :Int): ErrorReporter.FeatureHandler, BundleRestorable.BundleRestorer,
    ExtractorsFactory, Function<Any, Any>, DialogMaker.NegativeClickListener, Consumer<Any> {
    override fun accept(
        param1: Any?
    ) {
        when(type){
            0-> {
                // The cast result is unused, so the logged line never includes the throwable's
                // details.
                param1 as Throwable?
                Log.e("FIAM.Headless", "Impression store write failure")
            }
            else -> (param1 as Throwable).printStackTrace()
        }
    }
    override fun fromBundle(bundle: Bundle): BundleRestorable {
        return when(type){
            2-> {
                // The flag is whether key "0" holds 1. A missing key reads as -1 and so gives
                // false.
                androidx.appcompat.widget.l_2.q(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                val f = bundle.getFloat(Integer.toString(1, 36), -1.0f)
                // -1.0f is the missing-key sentinel. An absent rating gives the no-argument
                // PercentRating, while a stored value such as 42.5 gives PercentRating(42.5).
                if (f == -1.0f) PercentRating() else PercentRating(f)
            }
            else -> {
                // The nested bundle under key "0" is required. Without it, restoring fails with a
                // NullPointerException.
                val bundle1 = bundle.getBundle(Integer.toString(0, 36))
                    ?: throw NullPointerException()
                val formatCreator = TrackFormat.CREATOR
                val parcelableArrayList = bundle1.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                // Each format Bundle in the nested list is rebuilt through TrackFormat.CREATOR,
                // and the spread array becomes the TrackGroup's formats.
                val list = BundleListUtil.fromBundleList(
                    formatCreator, parcelableArrayList, com.google.common.collect.g0_2.e
                )
                val formats = list.toTypedArray()
                val trackGroup = TrackGroup(*formats)
                // key "1" holds the selected track indices
                val intArray = bundle.getIntArray(Integer.toString(1, 36))
                // There are three cases. A missing array gives an override of the group alone. An
                // empty array gives an empty index list. Otherwise the whole array, from index 0
                // to size, is wrapped as the list, so [2, 5] selects tracks 2 and 5.
                if (intArray == null) {
                    TrackSelectionParams.TrackOverride(trackGroup)
                } else {
                    val list1: List<Int> = if (intArray.isEmpty()) {
                        Collections.emptyList()
                    } else {
                        IntArrays.IntArrayList(0, intArray.size, intArray)
                    }
                    TrackSelectionParams.TrackOverride(trackGroup, list1)
                }
            }
        }
    }
    override fun apply(param1: Any?):Any{
        // The cast plus !! means a null input throws instead of returning null.
        return (param1 as ValueSource?)!!.value()
    }
    override fun onCompleted(param1: Boolean) {
        when(type){
            // For type 0, a false result does nothing; only true triggers the settings GET.
            0-> if (param1) {
                try {
                    // The settings path follows the application id.
                    val request = ApiRequest(
                        null,
                        AppContextHolder.getApplicationId() + "/cloudbridge_settings",
                        null,
                        HttpMethod.GET,
                        SettingsCallback()
                    )
                    Logger.log(
                        LogCategory.APP_EVENTS,
                        SettingsFetcher.TAG as String,
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        request
                    )
                    // The request is logged before sending. A JSONException from building or
                    // sending it is only logged, never rethrown.
                    request.send()
                } catch (e: JSONException) {
                    Logger.log(
                        LogCategory.APP_EVENTS,
                        SettingsFetcher.TAG as String,
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        ErrorFormatter.format(e)
                    )
                }
            }
            else->{
                // Both branches copy param1 into TrackingState.enabled. Each branch is skipped
                // while CrashReporter has TrackingState disabled, and a failure in it is reported
                // rather than thrown.
                if (param1 ) {
                    if (!CrashReporter.isDisabled(TrackingState::class.java)) {
                        try {
                            TrackingState.enabled.set(true)
                        } catch (th: Throwable) {
                            CrashReporter.report(
                                TrackingState::class.java, th
                            )
                        }
                    }
                } else {
                    if (!CrashReporter.isDisabled(TrackingState::class.java)) {
                        try {
                            TrackingState.enabled.set(false)
                        } catch (th2: Throwable) {
                            CrashReporter.report(
                                TrackingState::class.java, th2
                            )
                        }
                    }
                }
            }
        }
    }
    override fun createHandlers(): Array<Extractor> {
        // Each call returns a fresh one-element array.
        return arrayOf<Extractor>(DefaultExtractor(0))
    }
    /**
     * Both arguments are ignored, so every input gets the same single extractor.
     */
    override fun createHandlers(
        param1: Uri,
        param2: Map<*, *>
    )= createHandlers()
    override fun onNegativeClick(param1: DialogMaker) {
        PayPalLogoutView.a(param1)
    }



}
