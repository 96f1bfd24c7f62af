package d6;

/**
 * ExoPlayer's SequenceableLoader under its short name: c isLoading, d getNextLoadPositionUs,
 * f getBufferedPositionUs, g continueLoading, i reevaluateBuffer.
 */
public interface f0_2 {
    boolean c();

    long d();

    long f();

    boolean g(long positionUs);

    void i(long positionUs);
}
