package cn.com.zenvifen.ahc;

import cn.com.zenvifen.stub.AhcStubServer;

/**
 * Starts the server's stand-in once for the test run, on a free port, and points the app's base
 * URLs at it (the repositories keep their first base URL, so one server serves every test).
 */
public class TestServer {

    private static AhcStubServer server;

    /**
     * Synchronized so only one server is ever started; later calls only reset it, so a test must
     * call this before putting its own replies.
     */
    public static synchronized AhcStubServer get() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, and the base URL is read back only
                // after start.
                server = new AhcStubServer(0);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set after start so the URL carries the chosen port.
            System.setProperty("ahc.server", server.getBaseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        server.reset();
        return server;
    }
}
