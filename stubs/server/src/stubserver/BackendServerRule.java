// Test rule for the stand-in backend server (BackendServer): starts it in the test's own process
// on 127.0.0.1:18080 (the `server_url` default) before, stops it after. As a @ClassRule it serves
// the whole class; as a @Rule each test gets a fresh, empty server. While another process (another
// build's tests) holds the port, it waits for it.
package stubserver;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;

public final class BackendServerRule extends ExternalResource {

    private static final long WAIT_MS = 180_000;

    private BackendServer server;

    public BackendServer getServer() {
        return server;
    }

    @Override
    protected void before() throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            try {
                server = BackendServer.start(BackendServer.PORT, Paths.get(BackendServer.CONTENT_FILE));
                return;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        if (server != null) server.stop();
        server = null;
    }
}
