package app.prediction;

import com.facebook.appevents.suggestedevents.FeatureExtractor;

import org.json.JSONObject;

/**
 * The prediction model's inputs: dense features from the view data, and the text feature.
 * (Java, since the SDK's FeatureExtractor is Kotlin-internal.)
 */
final class EventFeatures {
    private EventFeatures() {}

    static float[] extractFeatures(JSONObject viewData, String appName) {
        return FeatureExtractor.getDenseFeatures(viewData, appName);
    }

    static String buildInputText(String buttonText, String activityName, String appName) {
        return FeatureExtractor.getTextFeature(buttonText, activityName == null ? "" : activityName, appName);
    }
}
