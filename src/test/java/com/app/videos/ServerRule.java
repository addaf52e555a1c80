package com.app.videos;

import android.net.Uri;

import com.app.videos.server.ReplacementServer;

import org.junit.rules.ExternalResource;

import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the replacement server on the port of the api_base_url setting, and makes the app's
 * request schedulers synchronous so a report has reached the server when its call returns.
 */
public class ServerRule extends ExternalResource {
    /**
     * Public so tests can read the reports directly. before assigns a new server for every test.
     */
    public ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        // Trampoline runs each scheduled task at once on the calling thread, for both the io and
        // the main-thread schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Only the port of the configured base URL is used, and the server answers from
        // stubs/catalog.json.
        int port = Uri.parse(AppContext.getContext().getString(R.string.api_base_url)).getPort();
        server = new ReplacementServer(port, "stubs/catalog.json");
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
        // Resetting the plugins returns later tests to the normal schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Counts the reports whose path field equals the given path exactly.
     */
    public long count(String path) {
        return server.getReports().stream().filter(r -> path.equals(r.get("path"))).count();
    }

    /**
     * Returns the latest matching report, or null when the path was never requested.
     */
    public Map<String, String> last(String path) {
        Map<String, String> found = null;
        for (Map<String, String> report : server.getReports()) {
            if (path.equals(report.get("path"))) {
                found = report;
            }
        }
        return found;
    }
}
