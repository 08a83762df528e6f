/*
 * Singleton that logs one debug line per finished request; report does not consult status, so it
 * logs whatever status holds.
 */
package unnamed;

import java.io.File;

/**
 * Reports finished requests to the log.
 */
public class NetworkReporter {

    private static final NetworkReporter INSTANCE = new NetworkReporter();

    /**
     * 1: 上报开启
     */
    public int status = 1;

    public static NetworkReporter getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return status;
    }

    public void report(String type, String url, int method, long startTime, long endTime,
            int code, long size) {
        // Elapsed time is endTime minus startTime; for example, 1000 and 1250 give time=250ms.
        Logger.debug("NetworkReporter", type + " " + method + " " + url + " code=" + code
                + " size=" + size + " time=" + (endTime - startTime) + "ms");
    }

    public long getFileSize(File file) {
        // File.length returns 0 for a missing file, so such a file reports size 0.
        return file.length();
    }
}
