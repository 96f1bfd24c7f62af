/*
 * One binding type serves eleven layouts, each built by its own constructor. Each constructor
 * stamps a fixed variant number and files its views into four Object slots, in an order that
 * differs per variant. bind probes the view for a marker id and casts the root and children so
 * that Java picks the matching constructor; with no marker it falls back to bindOffer, which
 * builds the promo offer (variant 7). The typed getters cast a slot back and are only meaningful
 * for the variant named above them; getRoot and getLayout use variant to choose between a
 * ScrollView and a ConstraintLayout root.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.custom_views.Pickers;

import i.e_2;

public final class OfferBinding implements ViewBinding {
    /**
     * Variants 3 and 6 store a ScrollView here and all the others a ConstraintLayout.
     */
    public final View root;
    /**
     * Fixed by whichever constructor ran (0 to 10); final, so it always matches the slot layout
     * that constructor chose.
     */
    public final int variant;

    /**
     * The four slots are typed Object because each variant puts different types in them. For
     * example, textSumWas holds the "yes" button in variant 1 but an IncludedLayoutBinding in
     * variant 10.
     */
    public final Object textSumWas;
    public final Object textSumNow;
    public final Object imageOffer;
    public final Object buttonOffer;

    /**
     * Diet type page: the ImageView goes to imageOffer, the RecyclerView to buttonOffer, tv_title
     * to textSumNow and tv_subtitle to textSumWas.
     */
    public OfferBinding(@NonNull ScrollView rootView,
                           @NonNull ImageView first,
                           @NonNull RecyclerView second,
                           @NonNull TextView third,
                           @NonNull TextView fourth) {
        this.variant = 3;
        this.root = rootView;
        this.imageOffer = first;
        this.buttonOffer = second;
        this.textSumNow = third;
        this.textSumWas = fourth;
    }

    /**
     * Push-ups step: the four texts land in textSumNow, textSumWas, imageOffer and buttonOffer in
     * argument order, which is the order getTvPushups to getTvPushups3 read back.
     */
    public OfferBinding(@NonNull ScrollView rootView,
                           @NonNull TextView first,
                           @NonNull TextView second,
                           @NonNull TextView third,
                           @NonNull TextView fourth) {
        this.variant = 6;
        this.root = rootView;
        this.textSumNow = first;
        this.textSumWas = second;
        this.imageOffer = third;
        this.buttonOffer = fourth;
    }

    /**
     * Pickers step: image_weight goes to textSumNow, the Pickers to imageOffer, the title to
     * textSumWas and value_text to buttonOffer.
     */
    public OfferBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView first,
                            @NonNull Pickers second,
                            @NonNull TextView third,
                            @NonNull TextView fourth) {
        this.variant = 5;
        this.root = rootView;
        this.textSumNow = first;
        this.imageOffer = second;
        this.textSumWas = third;
        this.buttonOffer = fourth;
    }

    /**
     * Promo offer, built only by bindOffer: the image goes to imageOffer, the two sum texts keep
     * their names, and the time text lands in buttonOffer.
     */
    public OfferBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ImageView first,
                            @NonNull TextView second,
                            @NonNull TextView third,
                            @NonNull TextView fourth) {
        this.variant = 7;
        this.root = rootView;
        this.imageOffer = first;
        this.textSumNow = second;
        this.textSumWas = third;
        this.buttonOffer = fourth;
    }

    /**
     * Checks imageNewOffer, textSumNow, textSumWas and textTimeOffer in that order, overwriting id
     * before each lookup so the throw below names the first one missing. PaywallBinding also calls
     * this for each of its two included offer cards.
     */
    public static OfferBinding bindOffer(@NonNull View root) {
        int id = R.id.imageNewOffer;
        ImageView first = (ImageView) e_2.c(root, id);

        if (first != null) {
            id = R.id.textSumNow;
            TextView second = (TextView) e_2.c(root, id);

            if (second != null) {
                id = R.id.textSumWas;
                TextView third = (TextView) e_2.c(root, id);

                if (third != null) {
                    id = R.id.textTimeOffer;
                    TextView fourth = (TextView) e_2.c(root, id);

                    if (fourth != null) {
                        // Reached only with all four children present; the root cast to
                        // ConstraintLayout can still throw ClassCastException for another root
                        // type.
                        return new OfferBinding((ConstraintLayout) root, first, second, third, fourth);
                    }
                }
            }
        }

        // id names the first lookup that failed, for example
        // com.dalnetix.fitnessapp:id/textSumWas.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Log-out dialog: the container goes to imageOffer, the "no" button to buttonOffer, the "yes"
     * button to textSumWas and the title to textSumNow.
     */
    public OfferBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout first,
                                 @NonNull MaterialButton second,
                                 @NonNull MaterialButton third,
                                 @NonNull TextView fourth) {
        this.variant = 1;
        this.root = rootView;
        this.imageOffer = first;
        this.buttonOffer = second;
        this.textSumWas = third;
        this.textSumNow = fourth;
    }

    /**
     * Meal-check dialog: the MaterialButton (second argument) goes to buttonOffer, while the title
     * and text fill textSumNow and textSumWas.
     */
    public OfferBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView first,
                           @NonNull MaterialButton second,
                           @NonNull TextView third,
                           @NonNull TextView fourth) {
        this.variant = 9;
        this.root = rootView;
        this.imageOffer = first;
        this.textSumNow = third;
        this.textSumWas = fourth;
        this.buttonOffer = second;
    }

    public OfferBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView first,
                                  @NonNull FrameLayout second,
                                  @NonNull TextView third,
                                  @NonNull TextView fourth) {
        this.variant = 2;
        this.root = rootView;
        this.imageOffer = first;
        this.buttonOffer = second;
        this.textSumNow = third;
        this.textSumWas = fourth;
    }

    public OfferBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout first,
                                  @NonNull AppCompatButton second,
                                  @NonNull TextView third,
                                  @NonNull TextView fourth) {
        this.variant = 0;
        this.root = rootView;
        this.imageOffer = first;
        this.buttonOffer = second;
        this.textSumNow = third;
        this.textSumWas = fourth;
    }

    public OfferBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView first,
                              @NonNull View second,
                              @NonNull TextView third,
                              @NonNull TextView fourth) {
        this.variant = 8;
        this.root = rootView;
        this.imageOffer = first;
        this.buttonOffer = second;
        this.textSumNow = third;
        this.textSumWas = fourth;
    }

    public OfferBinding(@NonNull ConstraintLayout rootView,
                            @NonNull SeekBar first,
                            @NonNull TextView second,
                            @NonNull TextView third,
                            @NonNull TextView fourth) {
        this.variant = 4;
        this.root = rootView;
        this.imageOffer = first;
        this.textSumNow = second;
        this.textSumWas = third;
        this.buttonOffer = fourth;
    }

    /**
     * Settings container: unlike the other variants, textSumWas holds a nested
     * IncludedLayoutBinding rather than a view, and textSumNow holds the FragmentContainerView.
     */
    public OfferBinding(@NonNull ConstraintLayout rootView,
                            @NonNull MaterialButton first,
                            @NonNull FragmentContainerView second,
                            @NonNull ConstraintLayout third,
                            @NonNull IncludedLayoutBinding fourth) {
        this.variant = 10;
        this.root = rootView;
        this.buttonOffer = first;
        this.textSumNow = second;
        this.imageOffer = third;
        this.textSumWas = fourth;
    }

    @Override
    public @NonNull View getRoot() {
        // Variants 3 and 6 cast root to ScrollView here, because getLayout's ConstraintLayout cast
        // would throw ClassCastException for them.
        switch (variant) {
            case 0: return getLayout();
            case 1: return getLayout();
            case 2: return getLayout();
            case 3: return (root instanceof ScrollView ? (ScrollView) root : (ScrollView) root);
            case 4: return getLayout();
            case 5: return getLayout();
            case 6: return (root instanceof ScrollView ? (ScrollView) root : (ScrollView) root);
            case 7: return getLayout();
            case 8: return getLayout();
            case 9: return getLayout();
            default: return getLayout();
        }
    }

    /**
     * Precondition: call only for a ConstraintLayout-rooted variant, which is every variant except
     * 3 and 6. The default branch applies the same cast to 3, 6 and 10.
     */
    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0: return (ConstraintLayout) root;
            case 1: return (ConstraintLayout) root;
            case 2: return (ConstraintLayout) root;
            case 4: return (ConstraintLayout) root;
            case 5: return (ConstraintLayout) root;
            case 7: return (ConstraintLayout) root;
            case 8: return (ConstraintLayout) root;
            case 9: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }

    /**
     * Returns the child with this id, or throws a NullPointerException with the same message text
     * as bindOffer. T is taken from the type the call site expects.
     */
    private static <T extends View> T need(View root, int id) {
        T view = e_2.c(root, id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Binds whichever of the offer-shaped layouts the view is, told apart by a view only that
     * layout has: the fitness level step (4), the pickers step (5), the push-ups step (6), the
     * chosen-us step (8), the log-out dialog (1), the meal-check dialog (9), the diet type page
     * (3), the settings container (10), else the promo offer (7).
     */
    public static OfferBinding bind(@NonNull View root) {
        // The first marker found decides the variant, so a layout holding two markers is bound as
        // the earlier one. tv_title and tv_subtitle occur in both variant 8 and variant 3, so
        // those two are told apart by poster and rv_type_choice instead.
        if (e_2.c(root, R.id.seek_bar) != null) {
            // The SeekBar cast selects the variant 4 constructor, and the three need calls then
            // infer TextView from its parameters.
            return new OfferBinding((ConstraintLayout) root, (SeekBar) need(root, R.id.seek_bar),
                    need(root, R.id.tv_fitness_level), need(root, R.id.tv_in_great_shape), need(root, R.id.tv_out_of_shape));
        }
        if (e_2.c(root, R.id.offer_pickers) != null) {
            return new OfferBinding((ConstraintLayout) root, (TextView) need(root, R.id.image_weight),
                    (Pickers) need(root, R.id.offer_pickers), need(root, R.id.tv_pickers_title), need(root, R.id.value_text));
        }
        if (e_2.c(root, R.id.tv_pushups) != null) {
            return new OfferBinding((ScrollView) root, (TextView) need(root, R.id.tv_pushups),
                    (TextView) need(root, R.id.tv_pushups1), need(root, R.id.tv_pushups2), need(root, R.id.tv_pushups3));
        }
        if (e_2.c(root, R.id.poster) != null) {
            // Casting chosen_us_view to View selects variant 8. The meal-check branch passes a
            // MaterialButton instead, which makes variant 9 the more specific overload even though
            // variant 8 would also accept it.
            return new OfferBinding((ConstraintLayout) root, (ImageView) need(root, R.id.poster),
                    (View) need(root, R.id.chosen_us_view), need(root, R.id.tv_subtitle), need(root, R.id.tv_title));
        }
        if (e_2.c(root, R.id.button_no) != null) {
            return new OfferBinding((ConstraintLayout) root, (ConstraintLayout) need(root, R.id.container_log_out),
                    (MaterialButton) need(root, R.id.button_no), need(root, R.id.button_yes), need(root, R.id.dialog_title));
        }
        if (e_2.c(root, R.id.button_ok) != null) {
            return new OfferBinding((ConstraintLayout) root, (ImageView) need(root, R.id.image_meal_check),
                    (MaterialButton) need(root, R.id.button_ok), need(root, R.id.title_meal_check), need(root, R.id.text_meal_check));
        }
        if (e_2.c(root, R.id.rv_type_choice) != null) {
            return new OfferBinding((ScrollView) root, (ImageView) need(root, R.id.image_offer),
                    (RecyclerView) need(root, R.id.rv_type_choice), need(root, R.id.tv_title), need(root, R.id.tv_subtitle));
        }
        if (e_2.c(root, R.id.settings_container_host) != null) {
            // settings_bar is fetched twice: once as the ConstraintLayout stored in imageOffer,
            // and once as the view that IncludedLayoutBinding.bind wraps.
            return new OfferBinding((ConstraintLayout) root, (MaterialButton) need(root, R.id.button_offer),
                    (FragmentContainerView) need(root, R.id.settings_container_host), need(root, R.id.settings_bar),
                    IncludedLayoutBinding.bind(need(root, R.id.settings_bar)));
        }
        // No marker matched; if the view is some other layout, bindOffer throws at the first promo
        // id it lacks.
        return bindOffer(root);
    }

    /** The settings container (fragment_settings_container, variant 10). */
    public static OfferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent. The
        // view is then added by hand, so it is already attached when bind runs and stays attached
        // if bind throws.
        View root = inflater.inflate(R.layout.fragment_settings_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind probes the earlier markers first, so this returns variant 10 only when the settings
        // layout holds none of them.
        return bind(root);
    }

    // Variant 1 (log-out dialog).
    public MaterialButton getButtonNo() { return (MaterialButton) buttonOffer; }
    public MaterialButton getButtonYes() { return (MaterialButton) textSumWas; }
    public TextView getDialogTitle() { return (TextView) textSumNow; }
    // Variant 9 (meal-check dialog).
    public MaterialButton getButtonOk() { return (MaterialButton) buttonOffer; }
    // Variant 4 (fitness level step).
    public SeekBar getSeekBar() { return (SeekBar) imageOffer; }
    public TextView getTvFitnessLevel() { return (TextView) textSumNow; }
    public TextView getTvInGreatShape() { return (TextView) textSumWas; }
    public TextView getTvOutOfShape() { return (TextView) buttonOffer; }
    // Variant 5 (pickers step).
    public TextView getImageWeight() { return (TextView) textSumNow; }
    public Pickers getOfferPickers() { return (Pickers) imageOffer; }
    public TextView getValueText() { return (TextView) buttonOffer; }
    public Pickers getPicker() { return (Pickers) imageOffer; }
    /**
     * Not cached: looks unit_label up under root on every call, and returns null when findViewById
     * finds nothing.
     */
    public TextView getUnitLabel() { return root.findViewById(R.id.unit_label); }
    // Variant 6 (push-ups step).
    public TextView getTvPushups() { return (TextView) textSumNow; }
    public TextView getTvPushups1() { return (TextView) textSumWas; }
    public TextView getTvPushups2() { return (TextView) imageOffer; }
    public TextView getTvPushups3() { return (TextView) buttonOffer; }
    // Variant 8 (chosen-us step).
    public ImageView getPoster() { return (ImageView) imageOffer; }
    public TextView getTvSubtitle() { return (TextView) textSumNow; }
    public TextView getTvTitle() { return (TextView) textSumWas; }
    // Variant 3 (diet type page).
    public RecyclerView getRvTypeChoice() { return (RecyclerView) buttonOffer; }
}
