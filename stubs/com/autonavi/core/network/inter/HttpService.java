// Stand-in for the network library's HTTP service, which no registry serves: downloads a
// DownloadRequest to its output file with HttpURLConnection, on a thread of its own.
package com.autonavi.core.network.inter;

import com.autonavi.common.filedownload.DownloadCallback;
import com.autonavi.common.filedownload.DownloadRequest;
import com.autonavi.core.network.inter.request.HttpRequest;
import com.autonavi.core.network.inter.response.HttpResponse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpService {

    private static final HttpService INSTANCE = new HttpService();

    public static HttpService getInstance() {
        return INSTANCE;
    }

    public void download(final DownloadRequest request, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                transfer(request, callback);
            }
        }, "download").start();
    }

    /** A transfer still running stops at its next block, without further callbacks. */
    public void cancel(HttpRequest request) {
        request.cancelled = true;
    }

    void transfer(DownloadRequest request, DownloadCallback callback) {
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onError(code, code);
                return;
            }
            long total = connection.getContentLengthLong();
            callback.onStart(total, connection.getHeaderFields(), code);
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(request.getOutputPath())) {
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (request.isCancelled()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    callback.onProgressUpdate(current, total);
                }
            }
            callback.onFinish(new HttpResponse(request, code));
        } catch (IOException e) {
            callback.onError(code, -1);
        }
    }
}
