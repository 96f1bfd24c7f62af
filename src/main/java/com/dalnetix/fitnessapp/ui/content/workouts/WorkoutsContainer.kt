/*
 * Declares the workouts container as an EmptyContainer built on the workouts-container layout.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.EmptyContainer

class WorkoutsContainer : EmptyContainer(R.layout.fragment_workouts_container)
