/*
 * Every request goes through parse. It checks the network first, then on an io scheduler reads the
 * body, passes it through check, and turns it into the result with a reader for each screen.
 * Results are delivered on the main thread. deliver adds AutoDispose, so the stream ends with the
 * given lifecycle owner. requestHomeCards, requestMessage and requestMediaRank without a scope
 * subscribe directly instead. Calls either use the typed VideoApiService or post commonFields to a
 * path through HomeApi.
 */
package com.app.videos;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.a.videos.bean.CardBean;
import com.a.videos.bean.channel.CResult;
import com.a.videos.bean.depot.DResult;
import com.a.videos.db.bean.BoxInfo;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.bean.VideoInfo;
import com.app.videos.bean.ColumnResult;
import com.app.videos.bean.MediaRankResult;
import com.app.videos.bean.MovieResult;
import com.app.videos.bean.config.VideosVersionConfig;
import com.app.videos.res.AppBuildConfig;
import com.app.videos.retrofit.exception.VideosIllegalCodeException;
import com.app.videos.retrofit.exception.VideosNullResponseException;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.app.videos.util.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests of the home, channel, rank and column screens and of the video page. Each answer is a
 * JSON object whose code must be 1; it is parsed into the screen's bean and delivered on the main
 * thread.
 */
public class MediaRankRequest {
    /**
     * One Gson is shared by every reader; Gson can be used from several threads, and the readers
     * run on the io scheduler.
     */
    private static final Gson GSON = new Gson();

    /**
     * A form post whose url is given on each call, so a card page can post to whatever url its
     * arguments carry. It returns the raw body so that check sees the code before any bean is
     * built.
     */
    interface HomeApi {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> fields);
    }

    /**
     * The cards (tabs) of the home page, from "cards".
     */
    public static void requestCards(Context context, LifecycleOwner owner, Observer<List<CardInfo>> observer) {
        // The 0L and the empty strings fill getTrailerRec's remaining arguments. Nothing is sent
        // until parse's stream is subscribed in deliver.
        Observable<ResponseBody> call = api().getTrailerRec(
                "android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(), 0L, "", "");
        // The TypeToken keeps the element type, so Gson builds CardInfo objects rather than maps.
        // If cards is absent, fromJson returns null, and RxJava's map turns a null result into an
        // error for the observer.
        deliver(context, call, json -> GSON.<List<CardInfo>>fromJson(json.get("cards"), new TypeToken<List<CardInfo>>() {
        }.getType()), owner, observer);
    }

    /**
     * The boxes of one card page, from the card's url.
     */
    public static void requestHomeCards(Context context, Bundle args, long lastTs, Observer<CardBean> observer) {
        // lastTs is sent as last_ts; the card's own fields come from the args Bundle.
        Map<String, String> fields = commonFields(lastTs);
        // A missing cid or oldcid reads as 0 and is sent as "0".
        fields.put("cid", String.valueOf(args.getInt("cid")));
        fields.put("oldcid", String.valueOf(args.getInt("oldcid")));
        // A missing type becomes the text "null" through String.valueOf, while a missing sjType
        // falls back to the empty string.
        fields.put("type", String.valueOf(args.getString("type")));
        fields.put("sjType", String.valueOf(args.getString("sjType", "")));
        // Retrofit uses an absolute url as it is and resolves a relative one against the base url.
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post(args.getString("url"), fields);
        // With no scope, this request is tied to no screen; it runs until an answer or an error
        // arrives.
        parse(context, call, json -> GSON.fromJson(json, CardBean.class)).subscribe(observer);
    }

    public static void requestChannels(Context context, AutoDisposeConverter<CResult> scope, Observer<CResult> observer) {
        // commonFields(0L) sends last_ts as "0".
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post("app/android_v1.0/getChannel.php", commonFields(0L));
        // The caller's converter decides when the stream is disposed.
        parse(context, call, json -> GSON.fromJson(json, CResult.class)).as(scope).subscribe(observer);
    }

    /**
     * Without a scope the request runs to its end.
     */
    public static void requestMediaRank(Context context, int type, AutoDisposeConverter<MediaRankResult> scope, Observer<MediaRankResult> observer) {
        Map<String, String> fields = commonFields(0L);
        fields.put("type", String.valueOf(type));
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post("app/android_v1.0/getRank.php", fields);
        // The parsed stream is built once, so both branches below get the same checks and threads.
        Observable<MediaRankResult> result = parse(context, call, json -> GSON.fromJson(json, MediaRankResult.class));
        if (scope != null) {
            result.as(scope).subscribe(observer);
        } else {
            result.subscribe(observer);
        }
    }

    /**
     * One column (e.g. "zhuiju"), disposed when the owner's view goes.
     */
    public static void request(Context context, String col, LifecycleOwner owner, Observer<ColumnResult> observer) {
        // col is passed as the last argument, after the fields shared with the other typed calls.
        Observable<ResponseBody> call = api().getColumn(
                "android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(), 0L, "", "", col);
        // The whole answer, code included, is parsed into ColumnResult.
        deliver(context, call, ColumnResult.class, owner, observer);
    }

    /**
     * The shows of one weekday (1 Monday to 7 Sunday), disposed when the owner goes.
     */
    public static void requestTimeTable(Context context, int weekday, LifecycleOwner owner, Observer<MediaRankResult> observer) {
        Observable<ResponseBody> call = api().getTimeTable(
                "android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(), 0L, "", "", weekday);
        deliver(context, call, MediaRankResult.class, owner, observer);
    }

    /**
     * A shortcut for a reader that maps the whole JSON object onto one bean class.
     */
    private static <T> void deliver(Context context, Observable<ResponseBody> call, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
        deliver(context, call, json -> GSON.fromJson(json, type), owner, observer);
    }

    /**
     * The scope comes from the owner's lifecycle at subscription and ends the stream at the
     * matching event. Subscribing in onStart ends it at onStop, and subscribing in onCreate ends
     * it at onDestroy.
     */
    private static <T> void deliver(Context context, Observable<ResponseBody> call, Function<JsonObject, T> reader, LifecycleOwner owner, Observer<T> observer) {
        parse(context, call, reader)
                .as(AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(observer);
    }

    /**
     * The newest version of the app, from "data".
     */
    public static void requestVersion(Context context, LifecycleOwner owner, Observer<VideosVersionConfig> observer) {
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post("app/android_v1.0/version.php", commonFields(0L));
        // Only the data member is read; if it is missing, the reader yields null and the stream
        // fails.
        deliver(context, call, json -> GSON.fromJson(json.get("data"), VideosVersionConfig.class), owner, observer);
    }

    /**
     * One page of a channel's videos: genres is a code ("0" for all), area and time are labels
     * ("全部" for all).
     */
    public static void requestVodList(Context context, LifecycleOwner owner, int cid, String genres, String area, String time,
                                      int page, Observer<DResult> observer) {
        // The filters and the page go straight into the typed call and are not checked here, so an
        // empty area or time is sent as it is.
        Observable<ResponseBody> call = api().getVodList("android", Build.VERSION.RELEASE,
                AppBuildConfig.VERSION_NAME, timestamp(), 0L, "", genres, area, time, cid, page, "", 0);
        deliver(context, call, DResult.class, owner, observer);
    }

    /**
     * A list answered as one box: the subjects of a channel ("getSubject.php", cid), a subject's
     * videos ("getSubjectDetail.php", id) or the search results ("search.php", keyword).
     */
    public static void requestBox(Context context, LifecycleOwner owner, String path, String key, String value, Observer<BoxInfo> observer) {
        // One method serves several endpoints. For example, path "search.php" with key "keyword"
        // posts keyword=value besides the common fields. A key equal to a common name, such as
        // "timestamp", replaces that field's value.
        Map<String, String> fields = commonFields(0L);
        fields.put(key, value);
        // The path is appended to the versioned folder, so it must be a bare file name such as
        // "getSubject.php".
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post("app/android_v1.0/" + path, fields);
        deliver(context, call, BoxInfo.class, owner, observer);
    }

    /**
     * The video page's video, with its whole description.
     */
    public static void requestVideoInfo(FragmentActivity activity, String id, String index, Observer<VideoInfo> observer) {
        // The activity is both the context for the network check and the lifecycle owner, so the
        // request ends with the activity.
        deliver(activity, api().getVideoInfo("android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(),
                id, index, "", "", "", "", 0, 0), VideoInfo.class, activity, observer);
    }

    /**
     * The videos that the video page recommends.
     */
    public static void requestRecommend(FragmentActivity activity, String id, String index, Observer<BoxInfo> observer) {
        // Here id and index sit in different argument positions than in getVideoInfo; the zeros
        // and empty strings fill the rest.
        deliver(activity, api().getVideo("android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(),
                id, 0, "", "", index, "", "", "", 0, 0), BoxInfo.class, activity, observer);
    }

    /**
     * The episodes of a video that are out, from "data".
     */
    public static void requestEpisodes(FragmentActivity activity, String id, Observer<List<String>> observer) {
        // data must be an array of strings; each episode comes back as one string.
        deliver(activity, api().getJuji("android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(),
                id, "", "", "", "", 0, 0), json -> GSON.<List<String>>fromJson(json.get("data"), new TypeToken<List<String>>() {
        }.getType()), activity, observer);
    }

    /**
     * An episode's address to play: the first one of a player from "playvideo", a switch from
     * another episode (fromIndex) from "play".
     */
    public static void requestMovie(FragmentActivity activity, String id, String index, int fromIndex, Observer<MovieResult> observer) {
        // fromIndex 0 picks playVideo. Any other value, negatives included, picks play and passes
        // fromIndex through; for example, fromIndex 2 calls play with 2.
        Observable<ResponseBody> call = fromIndex == 0
                ? api().playVideo("android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(), id, 0, "", "", index, "", "", "", 0, 0)
                : api().play("android", Build.VERSION.RELEASE, AppBuildConfig.VERSION_NAME, timestamp(), id, index, 0, "", "", fromIndex, "", "", 0);
        deliver(activity, call, MovieResult.class, activity, observer);
    }

    /**
     * An episode's address to download, from "url".
     */
    public static void requestDown(FragmentActivity activity, String id, String index, Observer<String> observer) {
        // getDown takes no os fields or timestamp. A missing url member makes get return null, so
        // getAsString throws and the error reaches onError.
        deliver(activity, api().getDown(id, index, AppBuildConfig.VERSION_NAME, "", "", 0, 0),
                json -> json.get("url").getAsString(), activity, observer);
    }

    /**
     * A text of the given type (such as the one shown before a video plays), from "data"; it runs
     * to its end.
     */
    public static void requestMessage(Context context, int type, Observer<String> observer) {
        Map<String, String> fields = commonFields(0L);
        fields.put("type", String.valueOf(type));
        Observable<ResponseBody> call = ServiceFactory.create(HomeApi.class).post("app/android_v1.0/getMessage.php", fields);
        // A missing or non-string data member makes the reader throw, and that exception reaches
        // the observer's onError.
        parse(context, call, json -> json.get("data").getAsString()).subscribe(observer);
    }

    /**
     * Asks ServiceFactory for the service again on every call.
     */
    private static VideoApiService api() {
        return ServiceFactory.create(VideoApiService.class);
    }

    /**
     * Whole seconds since the epoch, truncated; e.g. 123456789 ms gives 123456.
     */
    private static long timestamp() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Builds a new map on each call, so a caller can add or replace fields without touching other
     * requests.
     */
    private static Map<String, String> commonFields(long lastTs) {
        Map<String, String> fields = new HashMap<>();
        fields.put("os", "android");
        fields.put("os_version", Build.VERSION.RELEASE);
        fields.put("app_version", AppBuildConfig.VERSION_NAME);
        fields.put("timestamp", String.valueOf(timestamp()));
        fields.put("last_ts", String.valueOf(lastTs));
        return fields;
    }

    /**
     * Without a network, the HTTP call is never subscribed; the observer gets
     * VideosUnconnectedException on the main thread instead.
     */
    private static <T> Observable<T> parse(Context context, Observable<ResponseBody> call, Function<JsonObject, T> reader) {
        // The check runs when the stream is built; every caller here subscribes right away.
        if (!NetworkUtil.isNetworkConnected(context)) {
            return Observable.<T>error(new VideosUnconnectedException("network unconnected"))
                    .observeOn(UiSchedulers.mainThread());
        }
        // body.string() reads the whole body on the io thread, and check and the reader run there
        // too, so any exception they throw reaches onError. subscribeOn puts the HTTP call on io,
        // and observeOn brings results back to the main thread.
        return call.map(body -> reader.apply(check(body.string())))
                .subscribeOn(SchedulerHelper.io())
                .observeOn(UiSchedulers.mainThread());
    }

    /**
     * Rejects a blank body and any answer whose code is not 1. For example, {"code":0} throws
     * "illegal code 0", and {} throws "illegal code null".
     */
    private static JsonObject check(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new VideosNullResponseException("empty response");
        }
        // Text that is a JSON array or another non-object value throws at getAsJsonObject, and
        // malformed text throws in the parser.
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        JsonElement code = json.get("code");
        // getAsInt also parses a string, so "code":"1" passes, while a non-numeric code string
        // throws NumberFormatException.
        if (code == null || code.getAsInt() != 1) {
            throw new VideosIllegalCodeException("illegal code " + code);
        }
        return json;
    }
}
