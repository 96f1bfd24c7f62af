package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The type lists build their list binding under these names (the Java constructor takes no named arguments). */
fun ListScreenBinding(root: ConstraintLayout, container: ConstraintLayout, content: View, titleText: TextView) =
    ListScreenBinding(root, container, content as RecyclerView, titleText)
