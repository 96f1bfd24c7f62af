/*
 * Immutable holder for a label's title, subtitle and unit strings.
 */
package app.graphics;

public class LabelSet {
    public LabelSet(String title, String subtitle, String unit, float threshold) {
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
    }

    public final String title;
    public final String subtitle;
    public final String unit;
}
