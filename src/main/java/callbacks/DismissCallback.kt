package callbacks

/**
 * A callback run when something is dismissed or set up (dialogs, billing preload, loader setup).
 */
interface DismissCallback : () -> Unit
