package rf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import com.dalnetix.fitnessapp.R
import kotlinx.coroutines.Job

class PlanListAdapter(
    private val items: List<String>,
    private val animateView: (View, Long) -> Job
) : RecyclerView.Adapter<PlanListAdapter.PlanViewHolder>() {

    /**
     * The delay grows 500 ms per position, so rows fade in one after another at 500, 1000 and 1500 ms.
     */
    private var currentDelay = 500L
    private val delayStep = 500L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_plan, parent, false)
        return PlanViewHolder(MultiLayoutBinding.bind(view), animateView)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val text = items[position]
        // The delay comes from the row's position, so a row's text and icon share one delay.
        val animDelay = currentDelay + delayStep * position
        (holder.binding.second as TextView).apply {
            setText(text)
            holder.animateView(this, animDelay)
        }
        (holder.binding.first as ImageView).also {
            holder.animateView(it, animDelay)
        }
    }

    override fun getItemCount(): Int = items.size

    class PlanViewHolder(
        val binding: MultiLayoutBinding,
        val animateView: (View, Long) -> Job
    ): RecyclerView.ViewHolder(binding.getRoot())
}
