package androidx.appcompat.widget;

/** The shrunk sum helper: a(a, b, c, d) is their sum, used to size string builders. */
public final class d_2 {
    private d_2() {
    }

    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
