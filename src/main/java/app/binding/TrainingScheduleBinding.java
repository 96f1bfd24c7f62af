/*
 * Gathers seven layouts into one binding type: each constructor stores its layout's views in the
 * same ten loosely typed slots and records itself in layoutKind, 0 through 6. Three factories
 * build particular kinds: inflate(LayoutInflater) builds the training schedule (kind 4), bind the
 * survey (kind 3) and inflate(LayoutInflater, ViewGroup, boolean) the training card (kind 5);
 * kinds 0, 1, 2 and 6 come only from their constructors. The getter groups cast the slots back to
 * one kind's view types, so a group is meaningful only on a binding of the kind it names. getRoot
 * returns root for every kind except 2, whose outer ShimmerFrameLayout sits in header.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.dalnetix.fitnessapp.R;

public final class TrainingScheduleBinding implements ViewBinding {

    // Set by the constructor that was used; selects how the root view is returned.
    public final int layoutKind;

    /**
     * For kind 2 this is the inner form container, not the outer view; every other kind stores its
     * top-level ConstraintLayout here.
     */
    public final ConstraintLayout root;

    /**
     * Holds, per kind: the SignInButton (0), the first option card (1), the ShimmerFrameLayout
     * root (2), the first feedback binding (3), the save button (4), the cl_card view (5) and the
     * age row (6).
     */
    public final Object header;

    /**
     * Every constructor stores a TextView here, so it needs no cast; kind 4 keeps textSelectTime
     * here and kind 6 the clear-cache button.
     */
    public final TextView title;

    public final Object logo;

    public final TextView subtitle;

    public final Object optionOne;

    public final Object optionTwo;

    /**
     * Kind 4 stores here the ShimmerItemBinding that wraps the seven day elements.
     */
    public final Object form;

    /**
     * Despite the name, kind 4 stores the lineScheduleActivities view here; its TimePicker is in
     * timeIcon and timePicker.
     */
    public final Object picker;

    public final Object timeIcon;
    /** Kind 4: the TimePicker (the same view as timeIcon), under the name the save handler reads. */
    public Object timePicker;

    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            ImageView icon,
            FeedbackBinding firstItem,
            FeedbackBinding secondItem,
            FeedbackBinding thirdItem,
            ConstraintLayout container,
            MaterialButton actionButton,
            TextView title,
            ImageView closeIcon,
            TextView subtitle
    ) {
        // Parameters do not follow the field order: icon goes to logo, the three feedback bindings
        // to header, optionOne and optionTwo, container to form, actionButton to picker and
        // closeIcon to timeIcon, which is where the survey getters read them.
        layoutKind = 3;
        this.root = rootView;
        this.logo = icon;
        this.header = firstItem;
        this.optionOne = secondItem;
        this.optionTwo = thirdItem;
        this.form = container;
        this.picker = actionButton;
        this.title = title;
        this.timeIcon = closeIcon;
        this.subtitle = subtitle;
    }

    /**
     * Checks the root-level views and the seven day elements in a fixed order and reports the
     * first one not found, naming a day element through dayId and any other view through id.
     */
    public static TrainingScheduleBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root carries no LayoutParams from its XML attributes.
        View root = inflater.inflate(R.layout.fragment_training_schedule_activities, null, false);
        int id;
        missingId: {
            id = R.id.buttonSaveActivity;
            MaterialButton buttonSaveActivity = ViewBindings.findChildViewById(root, id);
            if (buttonSaveActivity != null) {
                id = R.id.buttonTrainingActivityBack;
                ImageView buttonTrainingActivityBack = ViewBindings.findChildViewById(root, id);
                if (buttonTrainingActivityBack != null) {
                    id = R.id.clTrainingDays;
                    View clTrainingDays = ViewBindings.findChildViewById(root, id);
                    if (clTrainingDays != null) {
                        // The day elements are looked up inside the training days container.
                        int dayId = R.id.elementFR;
                        View elementFR = ViewBindings.findChildViewById(clTrainingDays, dayId);
                        if (elementFR != null) {
                            // Each day element is bound with TrainingDayItemBinding.bind as soon
                            // as it is found, before the next day element is searched.
                            TrainingDayItemBinding binding_elementFR = TrainingDayItemBinding.bind(elementFR);
                            dayId = R.id.elementMO;
                            View elementMO = ViewBindings.findChildViewById(clTrainingDays, dayId);
                            if (elementMO != null) {
                                TrainingDayItemBinding binding_elementMO = TrainingDayItemBinding.bind(elementMO);
                                dayId = R.id.elementSA;
                                View elementSA = ViewBindings.findChildViewById(clTrainingDays, dayId);
                                if (elementSA != null) {
                                    TrainingDayItemBinding binding_elementSA = TrainingDayItemBinding.bind(elementSA);
                                    dayId = R.id.elementSU;
                                    View elementSU = ViewBindings.findChildViewById(clTrainingDays, dayId);
                                    if (elementSU != null) {
                                        TrainingDayItemBinding binding_elementSU = TrainingDayItemBinding.bind(elementSU);
                                        dayId = R.id.elementTH;
                                        View elementTH = ViewBindings.findChildViewById(clTrainingDays, dayId);
                                        if (elementTH != null) {
                                            TrainingDayItemBinding binding_elementTH = TrainingDayItemBinding.bind(elementTH);
                                            dayId = R.id.elementTU;
                                            View elementTU = ViewBindings.findChildViewById(clTrainingDays, dayId);
                                            if (elementTU != null) {
                                                TrainingDayItemBinding binding_elementTU = TrainingDayItemBinding.bind(elementTU);
                                                dayId = R.id.elementWE;
                                                View elementWE = ViewBindings.findChildViewById(clTrainingDays, dayId);
                                                if (elementWE != null) {
                                                    TrainingDayItemBinding binding_elementWE = TrainingDayItemBinding.bind(elementWE);
                                                    // The seven day bindings are wrapped with their
                                                    // container, cast to ConstraintLayout, into one
                                                    // ShimmerItemBinding, which becomes the form slot of
                                                    // the result.
                                                    ShimmerItemBinding binding_clTrainingDays = new ShimmerItemBinding((ConstraintLayout) clTrainingDays, binding_elementFR, binding_elementMO, binding_elementSA, binding_elementSU, binding_elementTH, binding_elementTU, binding_elementWE);
                                                    id = R.id.lineScheduleActivities;
                                                    View lineScheduleActivities = ViewBindings.findChildViewById(root, id);
                                                    if (lineScheduleActivities != null) {
                                                        id = R.id.picker;
                                                        TimePicker picker = ViewBindings.findChildViewById(root, id);
                                                        if (picker != null) {
                                                            id = R.id.textSelectTime;
                                                            TextView textSelectTime = ViewBindings.findChildViewById(root, id);
                                                            if (textSelectTime != null) {
                                                                id = R.id.textTrainingActivityDescription;
                                                                TextView textTrainingActivityDescription = ViewBindings.findChildViewById(root, id);
                                                                if (textTrainingActivityDescription != null) {
                                                                    id = R.id.textTrainingActivityTitle;
                                                                    TextView textTrainingActivityTitle = ViewBindings.findChildViewById(root, id);
                                                                    if (textTrainingActivityTitle != null) {
                                                                        id = R.id.textYourActivities;
                                                                        TextView textYourActivities = ViewBindings.findChildViewById(root, id);
                                                                        if (textYourActivities != null) {
                                                                            return new TrainingScheduleBinding((ConstraintLayout) root, buttonSaveActivity, buttonTrainingActivityBack, binding_clTrainingDays, lineScheduleActivities, picker, textSelectTime, textTrainingActivityDescription, textTrainingActivityTitle, textYourActivities);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when a view after the day elements is
                                                    // missing. Breaking out of the labelled block skips
                                                    // the day-element throw below, which would otherwise
                                                    // report the last dayId instead of id. For example,
                                                    // a missing picker leaves id at R.id.picker, and the
                                                    // message names picker.
                                                    break missingId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a day element is missing, and dayId names it:
                        // R.id.elementSA, for example, when elementFR and elementMO were found but
                        // elementSA was not. The name is resolved through the container's
                        // resources.
                        String missingDayId = clTrainingDays.getResources().getResourceName(dayId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingDayId));
                    }
                }
            }
        }
        // Reached when one of the first three root-level lookups fails, or through the break
        // above; id holds the view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        switch (layoutKind) {
            case 0: return getRootLayout();
            case 1: return getRootLayout();
            // Kind 2's constructor puts its ShimmerFrameLayout root in header and the form
            // container in root, so the outer view is returned from header.
            case 2: return (ShimmerFrameLayout) header;
            case 3: return getRootLayout();
            case 4: return getRootLayout();
            default: return getRootLayout();
        }
    }

    /**
     * Kind 2 falls to the default branch, so for that kind this returns the inner form container
     * rather than the view getRoot returns.
     */
    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {
            case 0: return (ConstraintLayout) root;
            case 1: return (ConstraintLayout) root;
            case 3: return (ConstraintLayout) root;
            case 4: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }

    public TrainingScheduleBinding(
            ShimmerFrameLayout rootView,
            ConstraintLayout formContainer,
            CardView pickerContainer,
            AppCompatImageView iconTime,
            ShimmerFrameLayout logo,
            TextView logoTitle,
            TextView logoSubtitle,
            TextView headerTitle,
            TextView headerSubtitle,
            TextView footerInfo
    ) {
        // Unlike the other kinds, the first argument goes to header and the second to root;
        // getRoot depends on this swap.
        layoutKind = 2;
        this.header = rootView;
        this.root = formContainer;
        this.picker = pickerContainer;
        this.timeIcon = iconTime;
        this.logo = logo;
        this.title = logoTitle;
        this.subtitle = logoSubtitle;
        this.optionOne = headerTitle;
        this.optionTwo = headerSubtitle;
        this.form = footerInfo;
    }

    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            SignInButton header,
            TextView title,
            ImageView logo,
            TextView subtitle,
            TextView optionOne,
            TextView optionTwo,
            TextView form,
            TextView picker,
            TextView timeIcon
    ) {
        // Each parameter goes to the field of the same name; the SignInButton in header is what
        // getBtnSignIn casts back.
        layoutKind = 0;
        this.root = rootView;
        this.header = header;
        this.title = title;
        this.logo = logo;
        this.subtitle = subtitle;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.form = form;
        this.picker = picker;
        this.timeIcon = timeIcon;
    }

    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            ConstraintLayout formContainer,
            CardView pickerContainer,
            AppCompatImageView iconTime,
            View logoView,
            TextView title,
            TextView subtitle,
            TextView optionOne,
            TextView optionTwo,
            TextView form
    ) {
        // Kind 5 keeps its outer root in root and cl_card in header; for a card whose own id is
        // cl_card, both are the same view.
        layoutKind = 5;
        this.root = rootView;
        this.header = formContainer;
        this.picker = pickerContainer;
        this.timeIcon = iconTime;
        this.logo = logoView;
        this.title = title;
        this.subtitle = subtitle;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.form = form;
    }

    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            ImageView optionsIcon,
            OptionBinding option1Card,
            OptionBinding option2Card,
            OptionBinding option3Card,
            OptionBinding option4Card,
            OptionBinding option5Card,
            OptionBinding option6Card,
            TextView optionsTitle,
            TextView optionsSubtitle
    ) {
        // The six option card bindings fill header, optionOne, optionTwo, form, picker and
        // timeIcon in that order.
        layoutKind = 1;
        this.root = rootView;
        this.logo = optionsIcon;
        this.header = option1Card;
        this.optionOne = option2Card;
        this.optionTwo = option3Card;
        this.form = option4Card;
        this.picker = option5Card;
        this.timeIcon = option6Card;
        this.title = optionsTitle;
        this.subtitle = optionsSubtitle;
    }

    /** Kind 6, the personal settings page: back button, six rows, clear cache and title. */
    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            ImageView backButton,
            AltPayWallBinding age,
            AltPayWallBinding bodyType,
            AltPayWallBinding gender,
            AltPayWallBinding height,
            AltPayWallBinding name,
            AltPayWallBinding weight,
            TextView clearCashButton,
            TextView titleView
    ) {
        // The rows, in the order age, body type, gender, height, name, weight, go to header,
        // optionOne, optionTwo, form, picker and timeIcon, the same six slots kind 1 uses for its
        // option cards.
        layoutKind = 6;
        this.root = rootView;
        this.logo = backButton;
        this.header = age;
        this.optionOne = bodyType;
        this.optionTwo = gender;
        this.form = height;
        this.picker = name;
        this.timeIcon = weight;
        this.title = clearCashButton;
        this.subtitle = titleView;
    }

    public TrainingScheduleBinding(
            ConstraintLayout rootView,
            MaterialButton buttonSaveActivity,
            ImageView buttonTrainingActivityBack,
            ShimmerItemBinding binding_clTrainingDays,
            View lineScheduleActivities,
            TimePicker picker,
            TextView textSelectTime,
            TextView textTrainingActivityDescription,
            TextView textTrainingActivityTitle,
            TextView textYourActivities
    ) {
        // The TimePicker is stored twice, as timeIcon and as the separately named timePicker
        // field. Only this constructor sets timePicker, so it stays null for every other kind.
        layoutKind = 4;
        this.root = rootView;
        this.header = buttonSaveActivity;
        this.logo = buttonTrainingActivityBack;
        this.form = binding_clTrainingDays;
        this.picker = lineScheduleActivities;
        this.timeIcon = picker;
        this.timePicker = picker;
        this.title = textSelectTime;
        this.subtitle = textTrainingActivityDescription;
        this.optionOne = textTrainingActivityTitle;
        this.optionTwo = textYourActivities;
    }


    /**
     * Kind 3, the survey (fragment_survey): its status image, three feedback choices, the title
     * block, continue and back buttons.
     */
    public static TrainingScheduleBinding bind(View root) {
        // All nine views are looked up before any is checked. The chain below then names the first
        // missing one in the same order, for example back_button when only it and
        // subtitle_feedback are absent.
        int id = R.id.image_status;
        ImageView imageStatus = ViewBindings.findChildViewById(root, id);
        View first = ViewBindings.findChildViewById(root, R.id.cl_first_feedback);
        View second = ViewBindings.findChildViewById(root, R.id.cl_second_feedback);
        View third = ViewBindings.findChildViewById(root, R.id.cl_third_feedback);
        ConstraintLayout clTitleFeedback = ViewBindings.findChildViewById(root, R.id.cl_title_feedback);
        MaterialButton continueButton = ViewBindings.findChildViewById(root, R.id.continue_button);
        TextView titleFeedback = ViewBindings.findChildViewById(root, R.id.title_feedback);
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
        TextView subtitleFeedback = ViewBindings.findChildViewById(root, R.id.subtitle_feedback);
        // FeedbackBinding.bindFeedback runs on the three feedback views only when all nine views
        // are present, and the root is cast to ConstraintLayout only then.
        if (imageStatus == null) id = R.id.image_status;
        else if (first == null) id = R.id.cl_first_feedback;
        else if (second == null) id = R.id.cl_second_feedback;
        else if (third == null) id = R.id.cl_third_feedback;
        else if (clTitleFeedback == null) id = R.id.cl_title_feedback;
        else if (continueButton == null) id = R.id.continue_button;
        else if (titleFeedback == null) id = R.id.title_feedback;
        else if (backButton == null) id = R.id.back_button;
        else if (subtitleFeedback == null) id = R.id.subtitle_feedback;
        else return new TrainingScheduleBinding((ConstraintLayout) root, imageStatus,
                FeedbackBinding.bindFeedback(first), FeedbackBinding.bindFeedback(second),
                FeedbackBinding.bindFeedback(third), clTitleFeedback, continueButton, titleFeedback,
                backButton, subtitleFeedback);
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Kind 3 (survey) views under the names the survey reads.
    public ImageView getImageStatus() { return (ImageView) logo; }
    public FeedbackBinding getClFirstFeedback() { return (FeedbackBinding) header; }
    public FeedbackBinding getClSecondFeedback() { return (FeedbackBinding) optionOne; }
    public FeedbackBinding getClThirdFeedback() { return (FeedbackBinding) optionTwo; }
    public ConstraintLayout getClTitleFeedback() { return (ConstraintLayout) form; }
    public MaterialButton getContinueButton() { return (MaterialButton) picker; }
    public TextView getTitleFeedback() { return title; }
    public ImageView getBackButton() { return (ImageView) timeIcon; }
    /**
     * Not held by the binding: each call searches the root with findViewById and returns null when
     * no view with id duration exists.
     */
    public TextView getDuration() { return getRootLayout().findViewById(R.id.duration); }

    /** Kind 5, a plan training card (item_training_card). */
    public static TrainingScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the card gets LayoutParams from its XML, but the inflater
        // never attaches it. When attachToParent is true the view is added afterwards with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_training_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.cl_card, R.id.img_training_card, R.id.img_training_preview, R.id.training_state_color,
                R.id.tv_training_card_name, R.id.tv_training_card_status_progress, R.id.tv_training_duration,
                R.id.tv_training_duration_units, R.id.tv_training_muscle_type};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // findChildViewById searches only beneath the root, so an id that belongs to the root
            // itself is matched here directly; cl_card is an example, if the layout gives that id
            // to the root.
            views[k] = root.getId() == ids[k] ? root : ViewBindings.findChildViewById(root, ids[k]);
            // The first id not found stops the loop. If tv_training_duration is absent, for
            // example, views[0] to views[5] were found and the message names tv_training_duration.
            if (views[k] == null) {
                String missingId = root.getResources().getResourceName(ids[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Positions in ids fix the mapping: views[4], tv_training_card_name, becomes title and is
        // returned by getTvTrainingCardName. views[1] must be a CardView and views[2] an
        // AppCompatImageView, or the casts throw.
        return new TrainingScheduleBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (CardView) views[1],
                (AppCompatImageView) views[2], views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }

    // Kind 5 (training card) views under the names the card adapter reads.
    public ConstraintLayout getClCard() { return (ConstraintLayout) header; }
    public CardView getImgTrainingCard() { return (CardView) picker; }
    public AppCompatImageView getImgTrainingPreview() { return (AppCompatImageView) timeIcon; }
    public View getTrainingStateColor() { return (View) logo; }
    public TextView getTvTrainingCardName() { return title; }
    public TextView getTvTrainingCardStatusProgress() { return subtitle; }
    public TextView getTvTrainingDuration() { return (TextView) optionOne; }
    public TextView getTvTrainingDurationUnits() { return (TextView) optionTwo; }
    public TextView getTvTrainingMuscleType() { return (TextView) form; }

    // The create-account layout's views under the names its screen reads.
    public TextView getBtnSkip() { return title; }
    /**
     * Only kind 0 is declared to store a SignInButton in header; on kinds 2, 4 and 5, header holds
     * a ShimmerFrameLayout, MaterialButton or ConstraintLayout, and the cast throws
     * ClassCastException.
     */
    public SignInButton getBtnSignIn() { return (SignInButton) header; }
    public TextView getTerms_terms_of_use() { return (TextView) form; }
    public TextView getTerms_terms_privacy_policy() { return (TextView) picker; }
}
