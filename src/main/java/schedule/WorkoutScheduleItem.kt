package schedule

import android.view.View
import android.widget.TextView

/** One day of the workouts schedule: the day element and its label. */
class WorkoutScheduleItem(val root: View, val textDay: TextView)
