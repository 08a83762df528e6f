// Stand-in for the network library's download callback, which no registry serves; HttpService
// calls it from its download thread.
package com.autonavi.common.filedownload;

import com.autonavi.core.network.inter.response.HttpResponse;

import java.util.List;
import java.util.Map;

public interface DownloadCallback {

    void onStart(long totalLen, Map<String, List<String>> headers, int code);

    void onProgressUpdate(long curLen, long totalLen);

    /** The file is written. */
    void onFinish(HttpResponse response);

    /** responseCode: the HTTP status (0 if none); netResponseCode: the status, or -1 on an I/O failure. */
    void onError(int responseCode, int netResponseCode);
}
