/*
 * Diets screen container that only supplies fragment_diets_container to EmptyContainer.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.EmptyContainer

class DietsContainer : EmptyContainer(R.layout.fragment_diets_container)
