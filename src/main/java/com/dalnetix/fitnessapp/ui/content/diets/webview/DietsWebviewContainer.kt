/*
 * Declares a container that hands the diet web view layout to EmptyContainer.
 */
package com.dalnetix.fitnessapp.ui.content.diets.webview

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.EmptyContainer

class DietsWebviewContainer : EmptyContainer(R.layout.fragment_diets_webview_container)
