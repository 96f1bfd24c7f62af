package diettype;

import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment;

/**
 * Implemented by the fragment component; fills a DietTypeFragment's injected members.
 */
public interface DietTypeFragmentComponent {
    void injectDietTypeFragment(DietTypeFragment fragment);
}
