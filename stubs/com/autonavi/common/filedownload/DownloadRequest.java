// Stand-in for the network library's file download request, which no registry serves: a GET
// whose body goes to outputPath, by default the URL's file name in the temp dir.
package com.autonavi.common.filedownload;

import com.autonavi.core.network.inter.request.HttpRequest;

import java.io.File;
import java.net.URI;

public class DownloadRequest extends HttpRequest {

    public String outputPath;

    public DownloadRequest(String url) {
        super(url);
        outputPath = new File(System.getProperty("java.io.tmpdir"),
                new File(URI.create(url).getPath()).getName()).getPath();
    }

    public String getOutputPath() {
        return outputPath;
    }
}
