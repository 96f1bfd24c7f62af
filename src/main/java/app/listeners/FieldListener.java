package app.listeners;

/**
 * Told when a day of the plan's day strip is chosen: its position, month and day of month.
 */
public interface FieldListener {
    void onFieldChanged(int position, int month, int day);
}
