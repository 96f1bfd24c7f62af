package app.preferences

/** A preference store as enumOption reads it: source holds the values. */
class PreferenceModel(val source: Any)
