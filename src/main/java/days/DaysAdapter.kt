package days

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.AppUtils.getDayName
import app.model2.DietDay
import com.dalnetix.fitnessapp.R

/**
 * The day strip of the diet screens: one cell per day (day of month, weekday name), the cell at
 * [selectedPosition] selected. A tap hands the cell's position to [onDaySelected] (diet plan) and
 * [onDayChanged] (shopping list) as (position, previous position, day of month).
 */
class DaysAdapter(var selectedPosition: Int) : RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {

    var onDaySelected: ((Int, Int, Int) -> Unit)? = null
    var onDayChanged: ((Int, Int, Int) -> Unit)? = null
    var items: List<DietDay> = emptyList()

    var selectedDays: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    /** Shows [days]. */
    fun h(days: List<DietDay>) {
        items = days
        notifyDataSetChanged()
    }

    /** Redraws the cell at [position]. */
    fun d(position: Int) = notifyItemChanged(position)

    fun update(position: Int) = notifyItemChanged(position)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_day_header, parent, false)
    )

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = items[position]
        holder.textDay.text = day.dayOfMonth.toString()
        holder.textDayOfWeek.text = getDayName(day.dayOfWeek, holder.itemView.context)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            onDaySelected?.invoke(position, previous, day.dayOfMonth)
            onDayChanged?.invoke(position, previous, day.dayOfMonth)
        }
    }

    class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDay: TextView = view.findViewById(R.id.textDay)
        val textDayOfWeek: TextView = view.findViewById(R.id.textDayOfWeek)
    }
}
