// Stand-in for the network library's response, which no registry serves: the request and the
// HTTP status it got.
package com.autonavi.core.network.inter.response;

import com.autonavi.core.network.inter.request.HttpRequest;

public class HttpResponse {

    public final HttpRequest request;
    public final int statusCode;

    public HttpResponse(HttpRequest request, int statusCode) {
        super();
        this.request = request;
        this.statusCode = statusCode;
    }

    public HttpRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
