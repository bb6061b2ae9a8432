/*
 * Callbacks that report each download's lifecycle by its URL: start, waiting, progress with
 * lengths and speed, pause, completion with the output file, error and deletion.
 */
package com.ixrerix.cookbook.http.download;

import java.io.File;

public interface DownloadListener {
    void start(String url);

    void wait(String url);

    void progress(long currentLength, long totalLength, boolean isDownload, String url,
                  long speed);

    void pause(String url);

    void complete(String url, File outputFile);

    void error(String url, String msg);

    void delete(String url);
}
