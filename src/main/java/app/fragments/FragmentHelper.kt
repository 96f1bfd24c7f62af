/*
 * Turns a step tag into a new fragment and puts it into a fragment transaction, along with a flag
 * saying whether the step runs in onboarding. replaceFragment always uses the onboarding
 * container, while placeStep takes any container id; both go through the same tag lookup. This
 * code only fills the transaction, so the caller must still commit it. An unknown tag fails before
 * the transaction is touched.
 */
package app.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.account.personal_settings.NameFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.AgeFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.CurrentWeightFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.DesiredWeightFragment
import com.dalnetix.fitnessapp.ui.onboarding.input.HeightFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.BodyTypeFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.DescribesFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.HowActiveFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.MotivationsFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.PushupsFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.StepsFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TargetBodyTypeFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingDaysFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingGoalFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLevelFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLocationFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingZonesFragment
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.WalkDailyFragment
import com.dalnetix.fitnessapp.ui.onboarding.round_choice.GenderFragment
import com.dalnetix.fitnessapp.ui.onboarding.unique.ChosenUsFragment
import com.dalnetix.fitnessapp.ui.onboarding.unique.CreatingPlanFragment
import com.dalnetix.fitnessapp.ui.onboarding.unique.FitnessLevelFragment
import com.dalnetix.fitnessapp.ui.onboarding.unique.TrainingPlanFragment

/**
 * Puts a user-data step into its container by its tag (the tags of the config's TAGS list): the
 * onboarding container's, or the settings container's (fragments.FragmentTagUtils). The step keeps
 * its tag, which names its config entry, and is told whether it runs in onboarding (its events are
 * then onboarding's, else the account's).
 */
object FragmentHelper {

    /**
     * Tags are matched as exact, case-sensitive strings against the twenty-four listed steps. Each
     * match returns a new instance, so two calls with "AGE" give two separate AgeFragment objects.
     * Any other tag gives null.
     */
    private fun stepFor(tag: String): Fragment? = when (tag) {
        "NAME" -> NameFragment()
        "GENDER" -> GenderFragment()
        "AGE" -> AgeFragment()
        "CURRENT_HEIGHT" -> HeightFragment()
        "CURRENT_WEIGHT" -> CurrentWeightFragment()
        "DESIRED_WEIGHT" -> DesiredWeightFragment()
        "HOW_ACTIVE" -> HowActiveFragment()
        "TRAINING_GOAL" -> TrainingGoalFragment()
        "TRAINING_LEVEL" -> TrainingLevelFragment()
        "BODY_TYPE" -> BodyTypeFragment()
        "TARGET_BODY_TYPE" -> TargetBodyTypeFragment()
        "TRAINING_ZONES" -> TrainingZonesFragment()
        "TRAINING_LOCATION" -> TrainingLocationFragment()
        "TRAINING_DAYS" -> TrainingDaysFragment()
        "FOOD_PREFERENCES" -> FoodPreferencesFragment()
        "MOTIVATIONS" -> MotivationsFragment()
        "DESCRIBES" -> DescribesFragment()
        "STEPS" -> StepsFragment()
        "PUSHUPS" -> PushupsFragment()
        "WALK_DAILY" -> WalkDailyFragment()
        "FITNESS_LEVEL" -> FitnessLevelFragment()
        "CHOSEN_US" -> ChosenUsFragment()
        "CREATING_PLAN" -> CreatingPlanFragment()
        "TRAINING_PLAN" -> TrainingPlanFragment()
        else -> null
    }

    /** Onboarding's step [tag]; [allowFallback] is true there (the step sends onboarding events). */
    fun replaceFragment(tag: String, transaction: FragmentTransaction, allowFallback: Boolean) =
        placeStep(tag, transaction, R.id.onboarding_container, allowFallback)

    fun placeStep(tag: String, transaction: FragmentTransaction, containerId: Int, inOnboarding: Boolean) {
        // A null from stepFor becomes an IllegalArgumentException naming the tag; for example,
        // "WEIGHT" fails here while "CURRENT_WEIGHT" succeeds.
        val step = stepFor(tag) ?: throw IllegalArgumentException("No user-data step $tag")
        // The arguments are attached before the transaction takes the fragment. The bundle holds
        // only the boolean onboarding flag.
        step.arguments = bundleOf("ASDJB3dn3891fdn3" to inOnboarding)
        // replace removes whatever fragments are in the container and adds the step under its tag,
        // so the step can later be found with findFragmentByTag using the same string.
        transaction.replace(containerId, step, tag)
    }
}
