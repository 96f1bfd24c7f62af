/*
 * Reacts to purchase-state changes for MainActivity and decides what screen to show. Kind 0 only
 * opens main navigation once a premium user's state is PURCHASED. Any other kind also manages the
 * "promo" launcher shortcut, then tries the promo paywall and then the special offer. When neither
 * is shown, it falls back to main navigation, a start screen or a paywall, and it finishes by
 * running the startup check.
 */
package app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.Observer;

import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.MainActivity;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment2;
import com.dalnetix.fitnessapp.ui.payments.alternative.PayWallAlternative;
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment;
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment;

import app.settings.UserSettings;
import app.util.AppExtensionsKt;
import billing.PurchaseState;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseObserver implements Observer {
  public final int kind;
  public final MainActivity activity;

  @Override
  public final void onChanged(Object p) {
    switch (kind) {
      case 0: {
      MainActivity owner = this.activity;
      PurchaseState purchaseState = (PurchaseState) p;
      int i = MainActivity.flags;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      // Both conditions are required, so a premium container with any other state leaves the
      // screen unchanged.
      if (owner.getContainer().isPremium() && purchaseState == PurchaseState.PURCHASED) {
        owner.showMainNavigation();
      }
      return;
      }
      default: {
      MainActivity owner = this.activity;
      PurchaseState purchaseState = (PurchaseState) p;
      int i = MainActivity.flags;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (owner.getContainer().isPremium() && purchaseState == PurchaseState.PURCHASED) {
        // ShortcutManager exists only from API 25, so older devices skip the shortcut step.
        if (Build.VERSION.SDK_INT >= 25) {
          owner.getSystemService(ShortcutManager.class).disableShortcuts(AppExtensionsKt.listOfArgs("promo"));
        }
        // Short-circuit order: the special offer is tried only when the promo paywall returns
        // false, and main navigation opens only when both return false.
        if (!owner.tryShowPromoPayWall(true) && !owner.tryShowSpecialOffer(true)) {
          owner.showMainNavigation();
        }
      } else if (!owner.getContainer().isPremium() || purchaseState == PurchaseState.NOT_PURCHASED) {
        if (Build.VERSION.SDK_INT >= 25) {
          ShortcutManager shortcutManager = (ShortcutManager) owner.getSystemService(ShortcutManager.class);
          Intent promoIntent = new Intent();
          // The shortcut intent targets MainActivity in this package with action ACTION_SHORTCUT,
          // so tapping it reopens this activity.
          promoIntent.setComponent(new ComponentName(owner.getPackageName(), MainActivity.class.getName()));
          promoIntent.setAction("ACTION_SHORTCUT");
          promoIntent.setData(Uri.parse("shortcut"));
          ShortcutInfo promoShortcut = new ShortcutInfo.Builder(owner, "promo").setShortLabel(owner.getString(R.string.promo_shortcut)).setLongLabel(owner.getString(R.string.promo_shortcut)).setIcon(Icon.createWithResource(owner, R.drawable.ic_promo)).setIntent(promoIntent).build();
          Intrinsics.checkNotNullExpressionValue(promoShortcut, "Builder(this, SHORTCUT_PROMO_ID)\n                .setShortLabel(getString(R.string.promo_shortcut))\n                .setLongLabel(getString(R.string.promo_shortcut))\n                .setIcon(Icon.createWithResource(this, R.drawable.ic_promo))\n                .setIntent(promoIntent)\n                .build()");
          shortcutManager.setDynamicShortcuts(Collections.singletonList(promoShortcut));
        }
        if (!owner.tryShowPromoPayWall(false) && !owner.tryShowSpecialOffer(false)) {
          // With A as isOnBoardingFinished2, B as the user key matching the literal, and C as
          // signInShowed, this reduces to !A or (B and !C). For example, if onboarding is
          // finished, the key matches and sign-in was not yet shown, the start screen opens. Since
          // signInShowed is then set to true, the next pass falls through to the paywall branches.
          if ((!owner.getSettings().isOnBoardingFinished2() || Intrinsics.areEqual(owner.getSettings().getUserKey2(), "QwD3I4wQd0")) && (!owner.getSettings().isOnBoardingFinished2() || !Intrinsics.areEqual(owner.getSettings().getUserKey2(), "QwD3I4wQd0") || !((Boolean) owner.getSettings().signInShowed.getValue(owner.getSettings(), UserSettings.PROPERTIES[31])).booleanValue())) {
            int style = (int) owner.getContainer().configDefaults.remoteConfig.getValueDetails("START_SCREEN_STYLE");
            FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            a_2 transaction = new a_2(supportFragmentManager);
            transaction.h(17432576, 17432577);
            // Style 1 adds StartFragment and style 2 adds StartFragment2. Any other style adds no
            // fragment, but signInShowed is still marked true.
            if (style != 1) {
              if (style == 2) {
                transaction.g(R.id.main_container, StartFragment2.class, null, null);
              }
            } else {
              transaction.g(R.id.main_container, StartFragment.class, null, null);
            }
            transaction.d();
            owner.getSettings().signInShowed.setValue(owner.getSettings(), UserSettings.PROPERTIES[31], true);
          } else if (Boolean.parseBoolean(owner.payWallSettings.getString("isAlternative"))) {
            FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            a_2 transaction = new a_2(supportFragmentManager);
            transaction.h(17432576, 17432577);
            transaction.g(R.id.main_container, PayWallAlternative.class, null, "PAY_WALL_ALTERNATIVE");
            transaction.d();
          } else {
            // Integer.parseInt throws NumberFormatException if listType is not numeric. Type 1
            // shows PayWallFragment, type 2 shows PayWall2Fragment, and other values add nothing.
            // Both paywalls use the tag "PAY_WALL".
            int type = Integer.parseInt(owner.getContainer().configDefaults.getValueFor("PAY_WALL").getString("listType"));
            if (type != 1) {
              if (type == 2) {
                FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                a_2 transaction = new a_2(supportFragmentManager);
                transaction.h(17432576, 17432577);
                transaction.g(R.id.main_container, PayWall2Fragment.class, null, "PAY_WALL");
                transaction.d();
              }
            } else {
              FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
              Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
              a_2 transaction = new a_2(supportFragmentManager);
              transaction.h(17432576, 17432577);
              transaction.g(R.id.main_container, PayWallFragment.class, null, "PAY_WALL");
              transaction.d();
            }
          }
        }
      }
      // Runs for every pass of this branch, whichever screen was chosen, or none.
      owner.getStartupCheck().check();
      return;
      }
    }
  }

  public PurchaseObserver(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
