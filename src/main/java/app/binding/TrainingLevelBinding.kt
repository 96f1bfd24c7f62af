package app.binding

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The training level step's binding, under the parameter names the step passes its views by. */
fun DietsBinding(
    root: ScrollView,
    elementLevel1: ConstraintLayout,
    elementLevel2: ConstraintLayout,
    elementLevel3: ConstraintLayout,
    iconAdvanced: ImageView,
    iconBeginner: ImageView,
    iconIntermediate: ImageView,
    tvLevel1: TextView,
    tvLevel2: TextView,
    tvLevel3: TextView,
    tvSubtext1: TextView,
    tvSubtext2: TextView,
    tvSubtext3: TextView
): DietsBinding = app.binding.DietsBinding.levels(
    root, elementLevel1, elementLevel2, elementLevel3, iconAdvanced, iconBeginner, iconIntermediate,
    tvLevel1, tvLevel2, tvLevel3, tvSubtext1, tvSubtext2, tvSubtext3
)
