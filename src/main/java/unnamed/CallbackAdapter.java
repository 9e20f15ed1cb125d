package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountProfileActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

/**
 * kind selects the branch in onCompleted and execute. The other callbacks ignore kind and cast
 * target directly, so they work only when target has their type.
 */
public final class CallbackAdapter implements CompletionCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

   @Override
   public void onCompleted(Object result, boolean success) {
      // Kind 3 and any kind not listed fall into the score-list branch.
      switch (this.kind) {
         case 0:
            UnifyAccountProfileActivity profileActivity = (UnifyAccountProfileActivity)this.target;
            profileActivity.dismissLoading();
            if (success) {
               profileActivity.toastSuccess(R.string.lib_plugins_ndzhyjzxcg);
               profileActivity.finish();
            } else {
               profileActivity.toastError(R.string.lib_plugins_czcxcw);
            }
            break;
         case 1:
            ((UnifyKefuActivity)this.target).refresh();
            UnifyKefuActivity kefuActivity = (UnifyKefuActivity)this.target;

            kefuActivity.dismissLoading();
            break;
         case 4:
            ((UnifyRegisterActivity)this.target).dismissLoading();
            UnifyRegisterActivity registerActivity = (UnifyRegisterActivity)this.target;

            if (!success) {
               // On failure, result must be non-null because toString is called on it.
               registerActivity.toastMessage(1, result.toString());
            } else {
               // A successful result that is null keeps the previous countdown.
               if (result != null) {
                  registerActivity.countdownSeconds = (Integer)result;
               }
               registerActivity.toastSuccess(R.string.lib_plugins_yzmfscg);
               registerActivity.runOnUiThreadSafely(new ActionRunnable2(6, registerActivity));
            }
            break;
         case 5:
            ((UnifyResetPwdActivity)this.target).dismissLoading();
            UnifyResetPwdActivity resetActivity = (UnifyResetPwdActivity)this.target;

            if (!success) {
               resetActivity.toastMessage(1, result.toString());
            } else {
               if (result != null) {
                  resetActivity.countdownSeconds = (Integer)result;
               }
               resetActivity.toastSuccess(R.string.lib_plugins_yzmfscg);
               resetActivity.runOnUiThreadSafely(new ActionRunnable2(7, resetActivity));
            }
            break;
      }

   }

   /**
    * Kind 3, the push message list pulled down: it loads again from the newest message.
    */
   @Override
   public void onRefresh() {
      UnifyPushMessageActivity activity = (UnifyPushMessageActivity)this.target;
      // The timestamp and the list are reset before loadMessages, so the reload starts from the
      // fixed value with an empty list.
      activity.lastTimestamp = 9718024546000L;
      activity.messages.clear();
      activity.loadMessages();
   }

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
