/*
 * Runs one event prediction as a Runnable. It extracts features from the payload, runs the
 * app-event prediction model with a text built from the event name, model key and settings hash,
 * caches the label under cacheKey and logs it unless it is "other".
 */
package app.prediction

import app.config.SettingsProvider
import app.crash.CrashReporter
import com.facebook.appevents.ml.ModelManager as ModelRunner
import app.util.HashUtils
import org.json.JSONObject
import java.util.Locale

internal class EventPredictionTask(
    private val owner: PredictionModel,
    private val payload: JSONObject,
    private val eventName: String,
    private val cacheKey: String
) :
    Runnable {
    override fun run() {
        // Skip when the crash handler has disabled this instance
        if (CrashReporter.isIgnored(this)) return
        try {
            // The hash is lowercased with the device's default locale and goes into both the
            // features and the input text.
            val pid = HashUtils.hash(SettingsProvider.current()).lowercase(Locale.getDefault())
            val features = EventFeatures.extractFeatures(payload, pid)
            var appVersion: String? = null
            if (!CrashReporter.isIgnored(PredictionModel::class.java)) {
                try {
                    appVersion = owner.modelKey
                } catch (t: Throwable) {
                    CrashReporter.reportCrash(t, PredictionModel::class.java)
                }
            }
            val inputText = EventFeatures.buildInputText(eventName, appVersion, pid)
            if (features == null) {
                return
            }
            val predictions = ModelRunner.predict(
                ModelRunner.Task.MTML_APP_EVENT_PREDICTION,
                arrayOf(features),
                arrayOf(
                    inputText
                )
            )
                ?: return
            // Only the first label is read because exactly one feature row and one text were
            // passed in.
            val predictionValue = predictions[0]
            OptionBinding.store(
                cacheKey,
                predictionValue
            )
            if (predictionValue != "other") {
                PredictionModel.PredictionLogger.log(
                    PredictionModel.predictionTag,
                    predictionValue,
                    eventName,
                    features
                )
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashReporter.reportCrash(t, this)
        }
    }
}
