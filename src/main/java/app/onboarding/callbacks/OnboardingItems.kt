package app.onboarding.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** A food-preferences row: its views and its button id (the row index the events are keyed by). */
class FoodPrefItemHolder(
    @JvmField val root: View,
    @JvmField val text: TextView,
    @JvmField val check: ImageView,
    @JvmField val image: ImageView,
    @JvmField val buttonId: Int
)

/** A motivations card: its views and its position. */
class MotivationViewHolder(
    @JvmField val root: View,
    @JvmField val text: TextView,
    @JvmField val check: ImageView,
    @JvmField val icon: ImageView,
    @JvmField val index: Int
)

/** A training-day cell: its views and its day index (0 = Sunday). */
class ListItem(
    @JvmField val root: View,
    @JvmField val text: TextView,
    @JvmField val image: ImageView,
    @JvmField val dayIndex: Int
)

/** A training zone on the body picture: its marker views and its position. */
class ZoneItem(
    @JvmField val container: View,
    @JvmField val lineHorizontal: View,
    @JvmField val lineVertical: View,
    @JvmField val pointer: View,
    @JvmField val zoneIndex: Int
)
