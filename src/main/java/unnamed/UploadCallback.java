package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;

/**
 * Reply to /api/infra/bucket/tx/config, the object storage bucket (Tencent COS) and a temporary
 * key for one upload: the callback's file goes up to prefix + time + name in that bucket, off the
 * main thread, and callback hears its address (or the failure) on the main thread.
 */
public final class UploadCallback extends ISResponseCallback {
    public final StringResultCallback callback;
    public final App app;

    public UploadCallback(StringResultCallback callback, App app) {
        this.callback = callback;
        this.app = app;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject reply = (JSONObject) result;
        if (!ColorStops.isSuccess(reply)) {
            onFailure(reply.getIntValue("status"), reply, reply.getString("msg"));
            return;
        }
        JSONObject data = reply.getJSONObject("data");
        JSONObject credentials = data.getJSONObject("credentials");
        File file = (File) callback.extra;
        String cosPath = data.getString("prefix") + System.currentTimeMillis() + "_" + file.getName();
        Handler main = new Handler(Looper.getMainLooper());
        TaskExecutor.execute(() -> {
            try {
                CosXmlSimpleService cos = new CosXmlSimpleService(data.getString("host"), data.getString("bucket"),
                        data.getString("region"), credentials.getString("tmpSecretId"),
                        credentials.getString("tmpSecretKey"), credentials.getString("sessionToken"));
                String url = cos.putObject(cosPath, file);
                main.post(() -> callback.onResult(true, url, null));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, null, String.valueOf(e.getMessage())));
            }
        });
    }

    @Override
    public void onFailure(int id, Object result, String eMsg) {
        callback.onResult(false, null, eMsg);
    }
}
