/*
 * Retrofit endpoints that report user events as form posts, each to a path relative to the
 * service's base url. Each call returns an Observable of SampleResult, and the post is only sent
 * when that Observable is subscribed. Every report carries a first field. Ints and floats are sent
 * as their decimal text and strings as given, and a null string field is left out of the form.
 */
package com.app.videos;

import com.app.videos.bean.SampleResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EventStatisticsApi {

    /**
     * The only field sent is first.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/like_show.php")
    Observable<SampleResult> reportLikeShow(@Field("first") int first);

    /**
     * like is an int, so the caller passes a number, not a boolean.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/like_click.php")
    Observable<SampleResult> reportLikeClick(@Field("video_id") String videoId,
                                             @Field("like") int like,
                                             @Field("first") int first);

    /**
     * Sends the search string together with first.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/search_show.php")
    Observable<SampleResult> reportSearchShow(@Field("search") String search,
                                              @Field("first") int first);

    /**
     * The search string is sent with the clicked item's qkid, title and episode.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/search_click.php")
    Observable<SampleResult> reportSearchClick(@Field("search") String search,
                                               @Field("qkid") String qkid,
                                               @Field("title") String title,
                                               @Field("episode") String episode,
                                               @Field("first") int first);

    /**
     * Carries page_type where play_ok carries entry_type and definition_id; the other fields are
     * the same.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/play_start.php")
    Observable<SampleResult> reportVideoPlayStart(@Field("page_type") int pageType,
                                                  @Field("entry_id") String entryId,
                                                  @Field("video_id") String videoId,
                                                  @Field("video_name") String videoName,
                                                  @Field("episode") String episode,
                                                  @Field("src_name") String srcName,
                                                  @Field("play_path") String playPath,
                                                  @Field("dq") int dq,
                                                  @Field("first") int first);

    /**
     * The same fields as play start, plus definition_id, with entry_type in place of page_type.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/play_ok.php")
    Observable<SampleResult> reportVideoPlayOk(@Field("entry_type") int entryType,
                                               @Field("definition_id") int definitionId,
                                               @Field("entry_id") String entryId,
                                               @Field("video_id") String videoId,
                                               @Field("video_name") String videoName,
                                               @Field("episode") String episode,
                                               @Field("src_name") String srcName,
                                               @Field("play_path") String playPath,
                                               @Field("dq") int dq,
                                               @Field("first") int first);

    /**
     * The item's ids and titles are sent with definition_id, is_right and video_type as given.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/download.php")
    Observable<SampleResult> reportDownload(@Field("video_id") String videoId,
                                            @Field("qkid") String qkid,
                                            @Field("definition_id") int definitionId,
                                            @Field("is_right") int isRight,
                                            @Field("title") String title,
                                            @Field("episode") String episode,
                                            @Field("video_type") String videoType,
                                            @Field("first") int first);

    /**
     * time is a float written as its text, e.g. 1.5f is sent as "1.5".
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/event/load_time.php")
    Observable<SampleResult> reportLoadTime(@Field("first") int first,
                                            @Field("type") int type,
                                            @Field("time") float time);
}
