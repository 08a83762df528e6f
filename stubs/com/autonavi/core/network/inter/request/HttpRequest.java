// Stand-in for the network library's request, which no registry serves: URL, method, headers
// and the mark HttpService.cancel sets.
package com.autonavi.core.network.inter.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {

    public final String url;
    /** 0: GET */
    public int method;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public volatile boolean cancelled;

    public HttpRequest(String url) {
        super();
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
