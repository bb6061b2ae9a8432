/*
 * Streams the body from an absolute URL without buffering it, sending the given RANGE header value
 * to request part of the file.
 */
package com.ixrerix.cookbook.http.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {
    @GET
    @Streaming
    Observable<ResponseBody> download
            (@Header("RANGE") String start, @Url String url);
}
