package d6;

import com.google.android.exoplayer2.source.SequenceableLoader;

/**
 * ExoPlayer's SequenceableLoader under its short name: c isLoading, d getNextLoadPositionUs,
 * f getBufferedPositionUs, g continueLoading, i reevaluateBuffer; the real names hand on to them.
 */
public interface f0_2 extends SequenceableLoader {
    boolean c();

    long d();

    long f();

    boolean g(long positionUs);

    void i(long positionUs);

    @Override
    default boolean isLoading() {
        return c();
    }

    @Override
    default long getNextLoadPositionUs() {
        return d();
    }

    @Override
    default long getBufferedPositionUs() {
        return f();
    }

    @Override
    default boolean continueLoading(long positionUs) {
        return g(positionUs);
    }

    @Override
    default void reevaluateBuffer(long positionUs) {
        i(positionUs);
    }
}
