/*
 * Loadable that reads one URI through a byte-counting wrapper and keeps the parsed result. The
 * constructor builds a DataSpec for the whole resource (position 0, length -1) and takes a unique
 * id from a shared counter. load() zeroes the count, opens the stream, parses it and always closes
 * the stream; cancelLoad does nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

// 加载数据源 并通过解析结果转换给任务
public final class DataSourceLoadTask implements Loadable {
    public final long taskId;

    public final DataSpec dataSpec; // 本次请求的DataSpec
    public final int type;
    public final ResultParser parser;

    public final StatsDataSource dataSource; // 数据源

    /**
     * Volatile so that a result written by the loading thread is visible to threads that read it
     * afterwards.
     */
    public volatile Object result;

    public DataSourceLoadTask(DataSource dataSource, Uri uri, int type, ResultParser parser) {
        Map<String, String> emptyMap = Collections.emptyMap();
        Preconditions2.checkNotNull(uri, "The uri must be set.");
        DataSpec dataSpec = new DataSpec(
                uri,
                1,
                null,
                emptyMap,
                /* position= */ 0L,
                /* length= */ -1L,
                /* key= */ null,
                1);

        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
        this.taskId = LoadTaskIds.taskIdCounter.getAndIncrement();
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() throws IOException {
        dataSource.bytesRead = 0L;
        DecryptingInputStream inputStream = new DecryptingInputStream(dataSource, dataSpec);
        try {
            inputStream.dataSource.open(inputStream.dataSpec);
            inputStream.opened = true;
            Uri uri = dataSource.upstream.getUri();
            // The parser receives the URI reported by the upstream source after opening, together
            // with the stream.
            result = parser.parse(uri, inputStream);
        } finally {
            int sdkInt = Util.SDK_INT;
            // Errors on close are swallowed so they cannot replace an exception thrown by parsing.
            try {
                inputStream.close();
            } catch (IOException e) {
                // 忽略关闭时的异常
            }
        }
    }
}
