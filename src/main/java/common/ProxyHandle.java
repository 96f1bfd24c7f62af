package common;

/**
 * A local certificate: CertDataStub answers code 2 with its certFlags.
 */
public abstract class ProxyHandle extends CertDataStub {
    public final int certFlags;

    protected ProxyHandle(int certFlags) {
        this.certFlags = certFlags;
    }

    @Override
    public abstract wrapper.ObjectWrapper getCertData();

    @Override
    public int getCertFlags() {
        return certFlags;
    }
}
