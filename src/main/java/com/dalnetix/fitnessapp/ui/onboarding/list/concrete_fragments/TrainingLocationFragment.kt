/*
 * Shows the onboarding question about where the user trains as two tappable choices, saves the
 * pick as a TrainingLocation preference and sends an analytics event with it. inflateBinding reads
 * "listType" from the fragment's JSON to choose between two layouts. That same value later decides
 * whether selectView and deselectView use oval backgrounds or the base styling. setupViews looks
 * the cards, labels and images up by ID on the root, and bindChoices fills them from JSON and
 * wires clicks plus the host's Next action. List index i maps to enum entry i + 1.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import app.analytics.trackEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.bundle.GradientConfig
import app.ui.clicks.ViewClickListener
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SimpleLayoutBinding
import host.OnBoardingHost
import model.TrainingLocation
import parsing.ParseUtils
import app.activity.AppUtils

@AndroidEntryPoint
open class TrainingLocationFragment:
    Hilt_TrainingLocationFragment<View>(){

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var labels : List<String>
    lateinit var  images : GradientConfig
    /**
     * Holds 2 until inflateBinding parses the JSON, and is read again on every select and
     * deselect.
     */
    var listType = 2
    lateinit var binding : ViewBinding
    lateinit var textViews : ArrayList<TextView>
    lateinit var imageViews : ArrayList<ImageView>

    override fun inflateBinding(inflater: LayoutInflater) : ViewBinding {
        // When parseIntOrNull gives null, listType falls back to 2.
        listType = ParseUtils.parseIntOrNull(json.getString("listType")) ?: 2
        // Both branches look up the same six IDs and differ only in the layout file. The root must
        // be a ConstraintLayout, and listType is passed into SimpleLayoutBinding.
        if (listType == 1){
            val view = inflater.inflate(R.layout.fragment_training_location, null, false)
            val c1 = view.findViewById<ConstraintLayout>(R.id.element1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element1))
            val c2 = view.findViewById<ConstraintLayout>(R.id.element2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element2))
            val image1 =  view.findViewById<ImageView>(R.id.imageView1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView1))
            val image2 =  view.findViewById<ImageView>(R.id.imageView2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView2))
            val text1 = view.findViewById<TextView>(R.id.text1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text1))
            val text2 = view.findViewById<TextView>(R.id.text2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text2))

            binding = SimpleLayoutBinding(
                view as ConstraintLayout,
                c1,
                c2,
                image1,
                image2,
                text1,
                text2,
                listType,
            )
        }
        if (listType == 2){
            val view = inflater.inflate(R.layout.fragment_training_location_2, null, false)
            val c1 = view.findViewById<ConstraintLayout>(R.id.element1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element1))
            val c2 = view.findViewById<ConstraintLayout>(R.id.element2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element2))
            val image1 =  view.findViewById<ImageView>(R.id.imageView1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView1))
            val image2 =  view.findViewById<ImageView>(R.id.imageView2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView2))
            val text1 = view.findViewById<TextView>(R.id.text1)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text1))
            val text2 = view.findViewById<TextView>(R.id.text2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text2))

            binding = SimpleLayoutBinding(
                view as ConstraintLayout,
                c1,
                c2,
                image1,
                image2,
                text1,
                text2,
                listType,
            )
        }
        return binding
    }

    override fun setupViews() {
        // Views are found by ID on the root because binding is typed as a plain ViewBinding. Both
        // layouts must therefore share these IDs.
        views  = arrayListOf(
            binding.root.findViewById(R.id.element1),
            binding.root.findViewById(R.id.element2),
        )

        textViews = arrayListOf(
            binding.root.findViewById(R.id.text1),
            binding.root.findViewById(R.id.text2)
        )

        imageViews = arrayListOf(
            binding.root.findViewById(R.id.imageView1),
            binding.root.findViewById(R.id.imageView2)
        )
    }

    override fun bindChoices() {
        // Index 0 shows "textRight" and index 1 shows "textLeft", so the first card's label comes
        // from the right key.
        labels = listOf(
            json.getString("textRight"),
            json.getString("textLeft"))
        // Entries are strings handed to Glide by card index. An empty array or an empty string
        // leaves that image as the layout has it.
        images = json.getArray("images")

        views.forEachIndexed { i,it->
            val tv = it as ViewGroup
            textViews[i].text = labels[i]
            // For Arabic, scaleX -1 mirrors each image horizontally and FIT_START aligns it to the
            // view's start edge.
            if (AppUtils.getFragmentLanguage(this)=="ar"){
                imageViews[i].scaleType = ImageView.ScaleType.FIT_START
                imageViews[i].scaleX = -1f
            }
            if (images.size() !=0){
                images.getString(i).let {
                    if (it.isNotEmpty()){
                        Glide.with(requireContext()).load(it).into(imageViews[i])
                    }
                }
            }
            tv.setOnClickListener(ViewClickListener(this,i,tv))
            (parentFragment as? OnBoardingHost)?.setOnNextAction {
                onIndexSelected(selectedIndex)
                remoteDataSyncModule.update()
            }
        }
    }

    /**
     * Example: index 0 selects TrainingLocation.values()[1].
     */
    override fun onIndexSelected(integer: Int?) {
        integer?.let {
            val value = TrainingLocation.values()[it+1]
            // The changed flag is raised only when a location was already saved and differs from
            // the new one, so a first choice never counts as a change.
            if (viewModel.trainingLocation != value && viewModel.preferences.hasLocation()) {
                viewModel.preferences.setLocationChanged(true)
            }
            viewModel.preferences.setLocationSet(true)
            viewModel.preferences.setLocation(value)
        }

        // Every value other than IN_GYM is reported as "Home".
        val name = when(viewModel.trainingLocation){
            TrainingLocation.IN_GYM-> "Gym"
            else -> "Home"
        }
        // The event is built and tracked only when eventFactory and buildEvent both return
        // non-null.
        viewModel.userDataEventsTracker.eventFactory
            ?.buildEvent()
            ?.also {
                it.addCallbackParameter(
                    "traininglocation",
                    name
                )
                trackEvent(it)
            }
    }

    // the first enum entry has no list item
    override fun getSavedIndex(): Int {
        // Example: ordinal 1 restores card 0, while the first enum entry gives -1.
        return viewModel.trainingLocation.ordinal - 1
    }

    override fun selectView(view: View) {
        val tv = view as ViewGroup
        // On selection, type 1 cards switch to the filled oval and put the parent into its loading
        // state. Type 2 uses the base SingleChoiceFragment styling.
        if (listType == 1){
            tv.setBackgroundResource(R.drawable.bg_oval_main)
            setParentLoading(true)
        } else super.selectView(tv)
    }

    override fun deselectView(view: View) {
        val tv = view as ViewGroup
        // Type 1 restores the grey-stroked oval; other types defer to the base class.
        if (listType == 1){
            tv.setBackgroundResource(R.drawable.bg_oval_main_stroke_grey)
        } else super.deselectView(tv)
    }
}
