/*
 * Retrofit interface for the statistics endpoints. Each method sends a form-encoded POST to a path
 * relative to ServiceFactory's base URL, and each reply is decoded as a SampleResult. The returned
 * Observable is cold: nothing is sent until someone subscribes, and each subscription sends the
 * request again.
 */
package com.app.videos;

import com.app.videos.bean.SampleResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsApi {

    /**
     * Sends two string fields in one request, start_data and down_error; the caller serializes
     * both beforehand.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/stat/start.php")
    Observable<SampleResult> sendStartData(@Field("start_data") String startData,
                                           @Field("down_error") String downError);

    @FormUrlEncoded
    @POST("app/android_v1.0/stat/keyword.php")
    Observable<SampleResult> reportKeyword(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("app/android_v1.0/stat/category.php")
    Observable<SampleResult> reportCategory(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/android_v1.0/stat/down_error.php")
    Observable<SampleResult> reportDownloadError(@Field("error_code") int errorCode,
                                                 @Field("video_name") String videoName,
                                                 @Field("episode") String episode,
                                                 @Field("retry_count") int retryCount);

    /**
     * The duration is sent as a long in whatever unit the caller measures; this method does not
     * convert it.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/stat/play_duration.php")
    Observable<SampleResult> reportPlayDuration(@Field("title") String title,
                                                @Field("episode") String episode,
                                                @Field("quality") String quality,
                                                @Field("source_url") String sourceUrl,
                                                @Field("duration") long duration,
                                                @Field("local_path") String localPath);

    /**
     * Sends a single int field named progress.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/stat/play_progress.php")
    Observable<SampleResult> reportPlayProgress(@Field("progress") int progress);

    @FormUrlEncoded
    @POST("app/android_v1.0/stat/detail_view.php")
    Observable<SampleResult> reportDetailView(@Field("id") String id);

    /**
     * Sends eight fields in one form. eventType and videoType are passed as raw ints, and their
     * meaning is set by the callers and the server.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/stat/video_event.php")
    Observable<SampleResult> reportVideoEvent(@Field("event_type") int eventType,
                                              @Field("video_type") int videoType,
                                              @Field("title") String title,
                                              @Field("episode") String episode,
                                              @Field("quality") String quality,
                                              @Field("source_url") String sourceUrl,
                                              @Field("local_path") String localPath,
                                              @Field("ip") String ip);

    /**
     * The three values are posted exactly as given; isRight is an int field, not a boolean.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/stat/down_event.php")
    Observable<SampleResult> reportDownloadEvent(@Field("video_id") String videoId,
                                                 @Field("definition_id") int definitionId,
                                                 @Field("is_right") int isRight);
}
