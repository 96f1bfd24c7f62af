/*
 * Groups three PointF values for origin, size and center; the no-arg constructor creates fresh
 * zeroed points, while the other stores the given instances.
 */
package app.graphics;

import android.graphics.PointF;

public class PointTriple {
    public PointTriple() {
        origin = new PointF();
        size = new PointF();
        center = new PointF();
    }

    public PointTriple(PointF origin, PointF size, PointF center) {
        this.origin = origin;
        this.size = size;
        this.center = center;
    }

    public final PointF origin;
    public final PointF center;
    public final PointF size;
}
