package unnamed;

import com.garrolix.libs.android.common.activity.WebViewActivity;

/**
 * Opens the in-app customer-service chat (the config's xgm_kefu_ad page) once this install's chat
 * id is known: the id is kept under KEFU_CHAT_ID for the next time, the page's {appId}, {userId}
 * and {chatId} are filled in, and callback hears the outcome.
 */
public final class ChatIdTask {
    public final App app;
    public final ScoreAdInfo info;
    public final String appId;
    public final String userId;
    public final CompletionCallback callback;

    public ChatIdTask(App app, ScoreAdInfo info, String appId, String userId, CompletionCallback callback) {
        this.app = app;
        this.info = info;
        this.appId = appId;
        this.userId = userId;
        this.callback = callback;
    }

    public void resolve(String chatId, boolean success) {
        if (!success || StringUtils.isEmpty(chatId)) {
            callback.onCompleted(chatId, false);
            return;
        }
        CacheStore.getInstance(app).put("KEFU_CHAT_ID", chatId, true);
        String url = info.url.replace("{appId}", appId).replace("{userId}", userId).replace("{chatId}", chatId);
        WebViewActivity.start(app, url, info.title);
        callback.onCompleted(chatId, true);
    }
}
