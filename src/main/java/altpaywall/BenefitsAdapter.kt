/*
 * Shows each benefit string as one full-width TextView row; the row count and each row's text come
 * from the list given at construction.
 */
package altpaywall

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The alternative paywall's benefits, one text row each, in the config's order.
 */
class BenefitsAdapter(private val benefits: List<String>) : RecyclerView.Adapter<BenefitsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            /**
             * MATCH_PARENT width makes each row span the list; the height wraps the text.
             */
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = benefits[position]
    }

    override fun getItemCount(): Int = benefits.size
}
