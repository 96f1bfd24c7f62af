package com.facebook.shimmer;

/**
 * Shimmer under the short names the paywall's plan tiles use. c_2 is a Shimmer.ColorHighlightBuilder:
 * its field a holds the settings (d the highlight colour, e the base colour, o auto start), e(..)
 * sets the base alpha, f(..) the duration, and a() builds the Shimmer.
 */
public final class a_2 {

    public static final class b_2 {
        public int d;
        public int e;
        public boolean o;
    }

    public static final class c_2 {
        public final b_2 a = new b_2();
        private final Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();

        public c_2() {
            a.d = builder.mShimmer.highlightColor;
            a.e = builder.mShimmer.baseColor;
            a.o = builder.mShimmer.autoStart;
        }

        public c_2 e(float alpha) {
            int value = (int) (Math.min(1f, Math.max(0f, alpha)) * 255f);
            a.e = (value << 24) | (a.e & 0x00FFFFFF);
            return this;
        }

        public c_2 f(long duration) {
            builder.setDuration(duration);
            return this;
        }

        public Shimmer a() {
            builder.mShimmer.highlightColor = a.d;
            builder.mShimmer.baseColor = a.e;
            builder.setAutoStart(a.o);
            return builder.build();
        }
    }
}
