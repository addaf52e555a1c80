/*
 * Retrofit declaration of the app's backend API: eleven form-encoded POST endpoints under the
 * relative path app/android_v1.0/, each resolved against the base URL of the Retrofit instance
 * that creates the service. Every method sends its @Field arguments as the request body and
 * returns an RxJava 2 Observable of the raw ResponseBody. Parsing is therefore left to the caller,
 * and nothing is sent until the Observable is subscribed. Ten calls share os, os_version,
 * app_version, timestamp and sign; the list calls add last_ts, and the video calls add device and
 * operator fields.
 */
package com.app.videos;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApiService {

    // 随机点播
    @FormUrlEncoded
    @POST("app/android_v1.0/getRandTrailer.php")
    io.reactivex.Observable<ResponseBody> getRandTrailer(@Field("os") String os,
                                      @Field("os_version") String os_version,
                                      @Field("app_version") String app_version,
                                      @Field("timestamp") long timestamp,
                                      @Field("last_ts") long last_ts,
                                      @Field("sign") String sign);

    // 获取推荐栏目
    @FormUrlEncoded
    @POST("app/android_v1.0/getTrailerRec.php")
    io.reactivex.Observable<ResponseBody> getTrailerRec(@Field("os") String os,
                                          @Field("os_version") String os_version,
                                          @Field("app_version") String app_version,
                                          @Field("timestamp") long timestamp,
                                          @Field("last_ts") long last_ts,
                                          @Field("operator") String operator,
                                          @Field("sign") String sign);

    // 获取时间表
    @FormUrlEncoded
    @POST("app/android_v1.0/getTimeTable.php")
    io.reactivex.Observable<ResponseBody> getTimeTable(@Field("os") String os,
                                          @Field("os_version") String os_version,
                                          @Field("app_version") String app_version,
                                          @Field("timestamp") long timestamp,
                                          @Field("last_ts") long last_ts,
                                          @Field("operator") String operator,
                                          @Field("sign") String sign,
                                          @Field("type") int type);

    // 获取栏目
    @FormUrlEncoded
    @POST("app/android_v1.0/getColumn.php")
    io.reactivex.Observable<ResponseBody> getColumn(@Field("os") String os,
                                          @Field("os_version") String os_version,
                                          @Field("app_version") String app_version,
                                          @Field("timestamp") long timestamp,
                                          @Field("last_ts") long last_ts,
                                          @Field("operator") String operator,
                                          @Field("sign") String sign,
                                          @Field("col") String col);

    // 获取视频列表
    @FormUrlEncoded
    @POST("app/android_v1.0/getVodList.php")
    io.reactivex.Observable<ResponseBody> getVodList(@Field("os") String os,
                                        @Field("os_version") String os_version,
                                        @Field("app_version") String app_version,
                                        @Field("timestamp") long timestamp,
                                        @Field("last_ts") long last_ts,
                                        @Field("sign") String sign,
                                        @Field("genres") String genres,
                                        @Field("area") String area,
                                        @Field("time") String time,
                                        @Field("cid") int cid,
                                        @Field("page") int page,
                                        @Field("operator") String operator,
                                        @Field("ip_operator") int ip_operator);

    // 获取视频
    @FormUrlEncoded
    @POST("app/android_v1.0/getvideo.php")
    io.reactivex.Observable<ResponseBody> getVideo(@Field("os") String os,
                                      @Field("os_version") String os_version,
                                      @Field("app_version") String app_version,
                                      @Field("timestamp") long timestamp,
                                      @Field("id") String id,
                                      @Field("is_sim") int is_sim,
                                      @Field("device_id") String device_id,
                                      @Field("device_type") String device_type,
                                      @Field("index") String index,
                                      @Field("caton_list") String caton_list,
                                      @Field("operator") String operator,
                                      @Field("sign") String sign,
                                      @Field("ip_operator") int ip_operator,
                                      @Field("is_down") int is_down);

    /**
     * Uses the same device and operator fields as getVideo but drops caton_list and is_down, sends
     * index before is_sim, and adds fromindex as an int even though index itself is a String.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/play.php")
    io.reactivex.Observable<ResponseBody> play(@Field("os") String os,
                                  @Field("os_version") String os_version,
                                  @Field("app_version") String app_version,
                                  @Field("timestamp") long timestamp,
                                  @Field("id") String id,
                                  @Field("index") String index,
                                  @Field("is_sim") int is_sim,
                                  @Field("device_id") String device_id,
                                  @Field("device_type") String device_type,
                                  @Field("fromindex") int fromIndex,
                                  @Field("operator") String operator,
                                  @Field("sign") String sign,
                                  @Field("ip_operator") int ip_operator);

    // 获取某视频剧集列表
    @FormUrlEncoded
    @POST("app/android_v1.0/getjuji.php")
    io.reactivex.Observable<ResponseBody> getJuji(@Field("os") String os,
                                      @Field("os_version") String os_version,
                                      @Field("app_version") String app_version,
                                      @Field("timestamp") long timestamp,
                                      @Field("id") String id,
                                      @Field("operator") String operator,
                                      @Field("sign") String sign,
                                      @Field("device_id") String device_id,
                                      @Field("device_type") String device_type,
                                      @Field("is_sim") int is_sim,
                                      @Field("ip_operator") int ip_operator);

    /**
     * Carries the same fields as getJuji in the same order, with index added right after id, so a
     * caller holding getJuji's arguments needs only the index to build this call.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/getVideoInfo.php")
    io.reactivex.Observable<ResponseBody> getVideoInfo(@Field("os") String os,
                                     @Field("os_version") String os_version,
                                     @Field("app_version") String app_version,
                                     @Field("timestamp") long timestamp,
                                     @Field("id") String id,
                                     @Field("index") String index,
                                     @Field("operator") String operator,
                                     @Field("sign") String sign,
                                     @Field("device_id") String device_id,
                                     @Field("device_type") String device_type,
                                     @Field("is_sim") int is_sim,
                                     @Field("ip_operator") int ip_operator);

    // 下载
    @FormUrlEncoded
    @POST("app/android_v1.0/down.php")
    io.reactivex.Observable<ResponseBody> getDown(@Field("id") String id,
                                          @Field("index") String index,
                                          @Field("app_version") String app_version,
                                          @Field("device_id") String device_id,
                                          @Field("device_type") String device_type,
                                          @Field("is_sim") int is_sim,
                                          @Field("ip_operator") int ip_operator);

    /**
     * The parameter list matches getVideo field for field and in the same order; only the path,
     * playvideo.php, differs, so both can be called with identical arguments.
     */
    @FormUrlEncoded
    @POST("app/android_v1.0/playvideo.php")
    io.reactivex.Observable<ResponseBody> playVideo(@Field("os") String os,
                                      @Field("os_version") String os_version,
                                      @Field("app_version") String app_version,
                                      @Field("timestamp") long timestamp,
                                      @Field("id") String id,
                                      @Field("is_sim") int is_sim,
                                      @Field("device_id") String device_id,
                                      @Field("device_type") String device_type,
                                      @Field("index") String index,
                                      @Field("caton_list") String caton_list,
                                      @Field("operator") String operator,
                                      @Field("sign") String sign,
                                      @Field("ip_operator") int ip_operator,
                                      @Field("is_down") int is_down);

}
