package mh;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/**
 * OkHttp's ConnectionPool under its short name: a is the pool.
 */
public final class e_2 {
    public final ConnectionPool a;

    public e_2(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        a = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
