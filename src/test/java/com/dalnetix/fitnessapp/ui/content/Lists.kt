package com.dalnetix.fitnessapp.ui.content

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnetix.fitnessapp.waitUntil

fun RecyclerView.rows(): Int = adapter?.itemCount ?: 0

/** Lays the whole list out, so each row has its view. */
fun RecyclerView.layoutAll() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
}

fun RecyclerView.row(position: Int): View {
    layoutAll()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Lays the list out in its window again (after [layoutAll]). */
private fun RecyclerView.layoutInWindow() {
    requestLayout()
    waitUntil { !isLayoutRequested }
}

/** The rows the list draws in its window. */
fun RecyclerView.drawnRows(): Int {
    layoutInWindow()
    return childCount
}

/** Row [position] as the list draws it in its window. */
fun RecyclerView.shownRow(position: Int): View {
    layoutInWindow()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The text of the view [id] in each row, or "" where a row lacks it. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until rows()).map { row(it).findViewById<TextView>(id)?.text?.toString() ?: "" }
