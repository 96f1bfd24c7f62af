package app.prediction

import android.util.Log

/**
 * The screen whose click is predicted; modelKey names it in the model's text input.
 */
internal class PredictionModel(val modelKey: String?) {

    object PredictionLogger {
        fun log(tag: String, predictedEvent: String, buttonText: String, features: FloatArray) {
            Log.d(tag, "\"$buttonText\" predicted as $predictedEvent from ${features.size} features")
        }
    }

    companion object {
        const val predictionTag = "PredictionModel"
    }
}
