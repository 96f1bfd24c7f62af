package com.dalnetix.fitnessapp.ui.content.dialogs;

/**
 * The fragment component's entry point that injects a TooEarlyDialog.
 */
public interface TooEarlyDialog_GeneratedInjector {
    void injectTooEarlyDialog(TooEarlyDialog fragment);
}
