package unnamed;

import android.os.SystemClock;

import com.xm.ark.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {
    public final StatUploadCallback uploader;
    public final long startTime;

    public StatReporter(StatUploadCallback uploader) {
        this.uploader = uploader;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void report(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) return;

        JSONObject body = StatJsonBuilder.build(stats, startTime);
        if (body == null) return;

        uploader.upload(body);
    }
}
