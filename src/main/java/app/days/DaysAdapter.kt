/*
 * Shows a list of TrainingDay items, each as a text cell whose selection and opacity follow the
 * day's pressed and past flags. submitList replaces the whole list and redraws every row. Taps go
 * through PlanClickListener, which receives fieldListener, the holder and the day. onDaySelected
 * is a Kotlin-side way to set fieldListener.
 */
package app.days

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.FieldListener
import app.model2.TrainingDay
import app.plan.PlanClickListener
import com.dalnetix.fitnessapp.R

/**
 * The plan's strip of 29 days. A tapped day is reported to fieldListener (PlanClickListener's day
 * case) with its position, month and day of month.
 */
class DaysAdapter : RecyclerView.Adapter<DaysAdapter.ItemViewHolder>() {

    class Data {
        @JvmField
        val items = mutableListOf<TrainingDay>()
    }

    inner class Updater {
        @SuppressLint("NotifyDataSetChanged")
        fun refresh() = notifyDataSetChanged()
    }

    @JvmField
    val data = Data()

    @JvmField
    val updater = Updater()

    @JvmField
    var fieldListener: FieldListener? = null

    /** Set by the plan: called with the day's position, day of month and month. */
    var onDaySelected: ((Int, Int, Int) -> Unit)? = null
        set(value) {
            field = value
            // Swaps the listener's second and third arguments (named month and day) before calling
            // the callback, so the callback gets position, day, month. Setting null clears
            // fieldListener too.
            fieldListener = value?.let { select -> FieldListener { position, month, day -> select(position, day, month) } }
        }

    fun setDays(days: List<TrainingDay>) = submitList(days)

    fun submitList(days: List<TrainingDay>?) {
        // The days are copied into the adapter's own list, so later changes to the caller's list
        // do not show, and null empties the strip.
        data.items.clear()
        days?.let { data.items.addAll(it) }
        updater.refresh()
    }

    override fun getItemCount() = data.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan_day, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val day = data.items[position]
        holder.textDay.text = day.textDay.toString()
        holder.itemView.isSelected = day.pressed
        holder.itemView.alpha = if (day.past) 0.5f else 1f
        // Each bind makes a new click listener that captures the fieldListener current at that
        // moment, so a listener set later affects only rows bound afterwards.
        holder.itemView.setOnClickListener(PlanClickListener(fieldListener, holder, day))
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textDay: TextView = view.findViewById(R.id.text_day)

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
