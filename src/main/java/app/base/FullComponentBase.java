/*
 * Abstract component type that gathers many screen-level injector, binder, callback, visitor,
 * listener and proxy interfaces, plus ComponentMarker, into one type, so a single object can be
 * handed to every screen and flow that expects any one of them. It declares no members of its own,
 * so a concrete subclass must implement every abstract method that these interfaces declare. The
 * imports span the onboarding, workout, coach chat, diet, paywall, sign-in and settings packages,
 * which makes this type the meeting point for all of them. ComponentMarker tags it the same way it
 * tags the other component bases in this package.
 */
package app.base;

import ui.account.actions.AccountFragmentComponent;

import beforeprogress.BeforeMyProgress1DialogVisitor;
import beforeprogress.BeforeMyProgress2DialogVisitor;
import beforeprogress.BeforeMyProgress3DialogVisitor;

import chest.ChestCallback;

import coachchat.CoachChatCallback;

import coachchats.CoachChatListComponent;

import coachmessages.CoachChatMessagesComponent;

import connectivity.AnalyticsAndConnectivity;
import connectivity.ConnectivityFragmentInjector;

import contactcoach.ContactCoachCallback;

import app.ui.content.ContentFragmentComponent;

import di.ComponentMarker;

import app.diet.view.DietCynoVoCallback;

import app.paywall.DietPayWallListener;
import app.paywall.DietPayWallPromoListener;

import diettype.DietTypeFragmentComponent;

import entrypoints.Entries.BillingCallback;

import app.velvador.VelvaDorView2;

import exercise.visitors.ExerciseFragmentVisitor;
import exercise.visitors.ExerciseListFragmentVisitor;
import exercise.visitors.ExercisesContainerVisitor;

import forgotpassword.ForgotPasswordViewComponent;

import myprogress.MyProgressFragmentCallback;

import onboarding.OnboardingFragmentInjector;

import paywall.PaywallFragmentInjector;

import app.ui.personalsettings.PersonalSettingsCallback;

import app.plan.PlanFragmentInjector;

import price.PriceDialogViewComponent;

import ui.roundchoice.RoundChoiceBinder;

import views.SettingsContainerFragmentComponent;

import app.signin.flow.BaseSignInComponent;
import app.signin.flow.CreateAccountComponent;
import app.signin.flow.SignInComponent;

import signinproxy.CreateAccountProxy;
import signinproxy.SignInProxy;

import ui.onboarding.OnBoardingReadyListener;
import ui.onboarding.Start2ReadyListener;
import ui.onboarding.StartReadyListener;

import app.streaming.ui.StreamingFragmentComponent;

import app.ui.training.SurveyCallback;
import app.ui.training.WorkoutExercisesCallback;

import training.FragmentCallback;

import app.onboarding.callbacks.TrainingGoalVisitor;
import app.onboarding.callbacks.TrainingLocationVisitor;
import app.onboarding.callbacks.TrainingZonesVisitor;

import workouts.WorkoutCardListCallback;
import workouts.WorkoutListCallback;

import ui.workoutsettings.WorkoutSettingsBinder;

/**
 * RoundChoiceBinder and WorkoutSettingsBinder both declare a method named bind, so the
 * implementing class holds two overloads that differ only in their fragment parameter type. Any
 * new interface added here must not declare a method with the same signature but a different
 * return type, or this class can no longer be implemented.
 */
public abstract class FullComponentBase implements ContentFragmentComponent, AccountFragmentComponent, PersonalSettingsCallback,
        SettingsContainerFragmentComponent, StreamingFragmentComponent, CoachChatMessagesComponent, CoachChatListComponent,
        MyProgressFragmentCallback, WorkoutSettingsBinder, PriceDialogViewComponent, BeforeMyProgress1DialogVisitor,
        BeforeMyProgress2DialogVisitor, BeforeMyProgress3DialogVisitor, CoachChatCallback, ContactCoachCallback, DietTypeFragmentComponent, DietCynoVoCallback, ChestCallback, ExerciseFragmentVisitor, ExerciseListFragmentVisitor,
        ExercisesContainerVisitor, PlanFragmentInjector, SurveyCallback, WorkoutExercisesCallback,
        VelvaDorView2, FragmentCallback, WorkoutListCallback, WorkoutCardListCallback, OnBoardingReadyListener,
        Start2ReadyListener, StartReadyListener, OnboardingFragmentInjector, AnalyticsAndConnectivity, ConnectivityFragmentInjector, TrainingGoalVisitor,
        TrainingLocationVisitor, TrainingZonesVisitor, RoundChoiceBinder, BaseSignInComponent, CreateAccountComponent, SignInComponent, SignInProxy, CreateAccountProxy, ForgotPasswordViewComponent, DietPayWallListener, DietPayWallPromoListener, PaywallFragmentInjector, BillingCallback, ComponentMarker {
}
