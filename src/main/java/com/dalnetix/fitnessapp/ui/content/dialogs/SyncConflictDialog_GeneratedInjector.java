package com.dalnetix.fitnessapp.ui.content.dialogs;

/**
 * The fragment component's entry point that injects a SyncConflictDialog.
 */
public interface SyncConflictDialog_GeneratedInjector {
    void injectSyncConflictDialog(SyncConflictDialog fragment);
}
