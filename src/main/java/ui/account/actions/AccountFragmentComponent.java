package ui.account.actions;

import com.dalnetix.fitnessapp.ui.content.account.AccountFragment;

/**
 * Implemented by the fragment component; fills a AccountFragment's injected members.
 */
public interface AccountFragmentComponent {
    void injectAccountFragment(AccountFragment fragment);
}
