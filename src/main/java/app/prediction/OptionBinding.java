package app.prediction;

import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

/**
 * Remembers the predicted event for a view path (the SDK's Kotlin-internal history).
 */
final class OptionBinding {
    private OptionBinding() {}

    static void store(String pathId, String predictedEvent) {
        PredictionHistoryManager.addPrediction(pathId, predictedEvent);
    }
}
