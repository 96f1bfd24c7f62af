package time

import android.widget.TimePicker
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment

/** A schedule screen's time picker: a changed time is reported once, when the screen stops. */
class TimeChangedListener(private val onChanged: () -> Unit) : TimePicker.OnTimeChangedListener {
    constructor(fragment: ExercisesScheduleFragment) : this({ fragment.trackPending = true })
    constructor(fragment: WorkoutsScheduleFragment) : this({ fragment.trackPending = true })

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) = onChanged()
}
