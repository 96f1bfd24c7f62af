/*
 * Shows the onboarding question about training level as three tappable cards and stores the pick
 * as a Level preference. inflateBinding builds the DietsBinding by hand from
 * fragment_training_level. setupViews then gathers its cards, titles, subtitles and icons into
 * parallel lists that share one index. bindChoices fills each card from the fragment's JSON "list"
 * and optional "images" arrays and wires clicks and the host's Next action. List index and Level
 * are offset by one, so card 0 maps to the enum's second entry in both onIndexSelected and
 * getSavedIndex.
 */
package com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.clicks.ViewClickListener
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.onboarding.list.SingleChoiceFragment
import app.binding.DietsBinding
import host.OnBoardingHost
import model.Level

class TrainingLevelFragment:
    SingleChoiceFragment<ViewGroup>(){

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: DietsBinding
    /**
     * textViews, subtextViews and imageViews are filled in setupViews and indexed in step with
     * views, so position i in each list belongs to the same card.
     */
    lateinit var textViews: ArrayList<TextView>
    lateinit var subtextViews: ArrayList<TextView>
    lateinit var imageViews: ArrayList<ImageView>

    /**
     * Each lookup throws NullPointerException naming the missing resource, so a layout lacking any
     * of the twelve views fails here instead of later. The inflated root is cast to ScrollView, so
     * the layout's root must be one.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_training_level, null, false)
        val c1 = view.findViewById<ConstraintLayout>(R.id.element_level1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element_level1))
        val c2 = view.findViewById<ConstraintLayout>(R.id.element_level2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element_level2))
        val c3 = view.findViewById<ConstraintLayout>(R.id.element_level3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.element_level3))
        val image1 =  view.findViewById<ImageView>(R.id.icon_advanced)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_advanced))
        val image2 =  view.findViewById<ImageView>(R.id.icon_beginner)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_beginner))
        val image3 =  view.findViewById<ImageView>(R.id.icon_intermediate)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_intermediate))
        val text1 = view.findViewById<TextView>(R.id.tv_level1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_level1))
        val text2 = view.findViewById<TextView>(R.id.tv_level2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_level2))
        val text3 = view.findViewById<TextView>(R.id.tv_level3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_level3))
        val sub1 = view.findViewById<TextView>(R.id.tv_subtext1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_subtext1))
        val sub2 = view.findViewById<TextView>(R.id.tv_subtext2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_subtext2))
        val sub3 = view.findViewById<TextView>(R.id.tv_subtext3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_subtext3))


        // Arguments after root are positional, so their order must match the DietsBinding
        // constructor.
        binding = DietsBinding(
            root = view as ScrollView,
            c1,
            c2,
            c3,
            image1,
            image2,
            image3,
            text1,
            text2,
            text3,
            sub1,
            sub2,
            sub3
        )
        return binding
    }

    override fun setupViews() {
        // The card order here fixes the index that ViewClickListener reports, and so the Level
        // that gets stored.
        views = arrayListOf(
            binding.elementLevel1,
            binding.elementLevel2,
            binding.elementLevel3)

        textViews = arrayListOf(
            binding.tvLevel1,
            binding.tvLevel2,
            binding.tvLevel3)

        subtextViews = arrayListOf(
            binding.tvSubtext1,
            binding.tvSubtext2,
            binding.tvSubtext3)

        imageViews = arrayListOf(
            binding.iconBeginner,
            binding.iconIntermediate,
            binding.iconAdvanced)
    }

    override fun bindChoices() {

        // Both JSON arrays are read with the same index as the cards. An empty images array skips
        // loading for every card, and an empty string skips it for one card, leaving the layout's
        // own icon.
        val list = json.getArray("list")
        val images = json.getArray("images")
        views.forEachIndexed { i,it->
            val tv = it as ViewGroup
            if (images.size()!=0){
                images.getString(i).let {
                    if (it.isNotEmpty()) {
                        val image = imageViews[i]
                        Glide.with(requireContext()).load(it).into(image)

                    }
                }
            }
            // Each "list" entry must be an object with "text" and "subtext" keys.
            textViews[i].text = list.getObject(i).getString("text")
            subtextViews[i].text = list.getObject(i).getString("subtext")
            tv.setOnClickListener(ViewClickListener(this, i, tv))
            (parentFragment as? OnBoardingHost)?.setOnNextAction {
                selectedIndex?.let { onIndexSelected(it) }
                remoteDataSyncModule.update()
            }
        }
    }

    // the first enum entry has no list item
    override fun getSavedIndex(): Int {
        // Example: a saved Level with ordinal 2 restores card 1, while the first Level entry gives
        // -1.
        return viewModel.preferences.getLevel().ordinal - 1
    }

    override fun onIndexSelected(integer: Int?) {
      // integer must be non-null; bindChoices passes it only inside selectedIndex?.let. Card 0
      // stores Level.values()[1].
      viewModel.preferences.setLevel(Level.values()[integer!!+1])
    }
}
