/*
 * Plan screen container: an EmptyContainer built with the fragment_plan_container layout.
 */
package com.dalnetix.fitnessapp.ui.content.plan

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.EmptyContainer

class PlanContainer : EmptyContainer(R.layout.fragment_plan_container)
