/*
 * Handles row clicks on two onboarding list screens, and the constructor used picks the screen:
 * the food-preferences constructor sets kind 0 and the motivations one sets kind 1. Each listener
 * keeps its fragment and the row index it was built for. On click, food preferences logs the row's
 * button id, selects that row in the fragment's selection view model, then drops the list's last
 * index from the selection and emits both changes. Motivations sends an analytics event with a
 * motivation name, then selects the row.
 */
package app.onboarding.callbacks;

import android.view.View;

import adjust.AdjustEventTracker;
import adjust.EventFactory;
import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.FoodPreferencesFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.MotivationsFragment;
import kotlin.collections.CollectionsKt;
import model.Motivation;
import selection.ElementSelectionViewModel;
import app.analytics.AnalyticsUtilsKt;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int index;
    /**
     * Chooses the branch in onClick: 0 runs the food-preferences branch, and any other value runs
     * the motivations branch, which casts fragment to MotivationsFragment.
     */
    public final int kind;

    public FragmentClickListener(MotivationsFragment fragment, int index) {
        this.kind = 1;
        this.fragment = fragment;
        this.index = index;
    }

    public FragmentClickListener(FoodPreferencesFragment fragment, int index) {
        this.kind = 0;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FoodPreferencesFragment foodPreferencesFragment = (FoodPreferencesFragment) this.fragment;
                int position = this.index;
                int defaultIndex = FoodPreferencesFragment.DEFAULT_INDEX;
                // The click is tracked before the selection changes, using the button id of the
                // holder at this row.
                foodPreferencesFragment.getViewModel().getEventTracker().trackButtonClick(((FoodPrefItemHolder) foodPreferencesFragment.getElements().get(position)).buttonId);
                ElementSelectionViewModel viewWrapper = foodPreferencesFragment.getViewWrapper();
                FoodPrefItemHolder foodPrefItemHolder = (FoodPrefItemHolder) foodPreferencesFragment.getElements().get(position);
                viewWrapper.selectElement(foodPrefItemHolder);
                ElementSelectionViewModel viewWrapper2 = foodPreferencesFragment.getViewWrapper();
                // Picking an element deselects the last one in the list
                int lastIndex = CollectionsKt.getLastIndex(foodPreferencesFragment.getElements());
                // Boxing the index calls remove(Object), so the value lastIndex is removed, not
                // the entry at that position if the collection is a list.
                viewWrapper2.selectedIndices.remove(Integer.valueOf(lastIndex));
                // Listeners get the last item as deselected first, then the whole updated index
                // set.
                viewWrapper2.deselectedElements.emit(viewWrapper2.items.get(lastIndex));
                viewWrapper2.selectionUpdates.emit(viewWrapper2.selectedIndices);
                return;
            default:
                MotivationsFragment motivationsFragment = (MotivationsFragment) this.fragment;
                int itemPosition = this.index;
                int firstIndex = MotivationsFragment.FIRST_INDEX;
                AdjustEventTracker eventTracker = motivationsFragment.getViewModel().getEventTracker();
                // Enum constants are one ahead of row positions: row 2 gives values()[3], so the
                // last row needs a constant after it.
                String name = Motivation.values()[itemPosition + 1].name();
                EventFactory eventFactory = eventTracker.eventFactory;
                // The event is sent only when both the factory and its event exist, but the row is
                // selected either way.
                if (eventFactory != null) {
                    AdjustEvent event = eventFactory.getEvent();
                    if (event != null) {
                        event.addCallbackParameter("motivation_name", name);
                        AnalyticsUtilsKt.trackEvent(event);
                    }
                }
                ElementSelectionViewModel viewWrapper3 = motivationsFragment.getViewWrapper();
                Object element = motivationsFragment.getElements().get(itemPosition);
                viewWrapper3.selectElement(element);
                return;
        }
    }
}
