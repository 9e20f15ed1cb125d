/*
 * Sends several asynchronous results back to the screen that asked for them. The kind number
 * decides how onCompleted treats its target, while onRefresh, notifyItems and onLinkageSelected
 * each cast the target to one fixed type. The caller must pair each kind with the matching target
 * class, because every branch casts target without checking, and a mismatch throws
 * ClassCastException. Most branches hide the loading indicator first, then show a success or error
 * toast, and hand UI work to runOnUiThreadSafely.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountProfileActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;

import java.util.ArrayList;

public final class CallbackAdapter implements CompletionCallback, SwipeRefreshLayout.OnRefreshListener, ItemsListener, OnLinkageSelectedListener {
    public final int kind;
    public final Object target;

   @Override
   public void onCompleted(Object result, boolean success) {
      // Kinds 0, 1, 4 and 5 have their own branches; any other kind, including 2 and 3, falls into
      // the score list branch.
      switch (this.kind) {
         case 0:
            UnifyAccountProfileActivity profileActivity = (UnifyAccountProfileActivity)this.target;
            profileActivity.dismissLoading();
            // On success the profile screen closes; on failure it stays open after the error
            // toast.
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

            // Register and password reset follow the same pattern: failure passes
            // result.toString() to toastMessage, and success may take a countdown and then posts a
            // follow-up action on the UI thread.
            if (!success) {
               registerActivity.toastMessage(1, result.toString());
            } else {
               // A null result keeps the countdown already stored on the activity; any other
               // result must be an Integer, or the cast throws.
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
         default:
            // On success the result must be a MediaPage carrying the new page's datas and the
            // total page count.
            UnifyScoreListActivity listActivity = (UnifyScoreListActivity)this.target;
            MediaPage buffer = (MediaPage)result;
            ArrayList loadedItems = listActivity.items;

            listActivity.dismissLoading();
            if (!success) {
               listActivity.toastError(R.string.lib_plugins_jzsjsb);
               listActivity.finish();
            } else {
               // page is advanced before the check at the end, so it counts the pages loaded so
               // far; total is refreshed from every response.
               listActivity.page = Integer.valueOf(listActivity.page + 1);
               listActivity.total = buffer.totalPages;
               loadedItems.addAll(buffer.datas);
               // entries is rebuilt from every item loaded so far, not only the new page, so each
               // UI update carries the full list.
               ArrayList entries = new ArrayList();

               for(int i = 0; i < loadedItems.size(); ++i) {
                  entries.add((ScoreListItem) loadedItems.get(i));
                  // an extra entry after every six items
                  if ((i + 1) % 6 == 0) {
                     entries.add(new ScoreListItem(1));
                  }
               }

               // Below six items the loop adds no extra entry, so one type 1 entry goes at the
               // end. Example: 4 items give 5 entries, while 13 items give six items, an extra,
               // six items, an extra and one item, which is 15 entries.
               if (loadedItems.size() < 6) {
                  entries.add(new ScoreListItem(1));
               }

               // A type 2 entry is added only while page is below total. With page 2 of 3, the
               // 13-item list above grows to 16 entries.
               if (listActivity.page < listActivity.total) {
                  entries.add(new ScoreListItem(2));
               }

               listActivity.runOnUiThreadSafely(new UiUpdateTask(7, listActivity, entries));
            }
      }

   }

   /**
    * Kind 3, the push message list pulled down: it loads again from the newest message.
    */
   @Override
   public void onRefresh() {
      UnifyPushMessageActivity activity = (UnifyPushMessageActivity)this.target;
      // The timestamp is reset and the list emptied before loadMessages, so the new load does not
      // add to the messages already shown.
      activity.lastTimestamp = 9718024546000L;
      activity.messages.clear();
      activity.loadMessages();
   }

    @Override
    public void notifyItems(ArrayList items, boolean success) {
        // For the score mall screen, a failure leaves the current list untouched after the error
        // toast.
        UnifyScoreMallActivity activity = (UnifyScoreMallActivity) target;
        activity.dismissLoading();
        if (!success) {
            activity.toastError(R.string.lib_plugins_jzsjsb);
            return;
        }
        activity.runOnUiThreadSafely(new UiUpdateTask(8, activity, items));
    }

   @Override
   public void onLinkageSelected(Object first, Object second, Object third) {
      AddressPicker picker = (AddressPicker)this.target;
      // Joins, with no separator, the strings that the first, second and third wheel views' h
      // return for the chosen values, and shows the result in the picker's i.
      picker.i.setText(picker.n.getFirstWheelView().h(first) + picker.n.getSecondWheelView().h(second) + picker.n.getThirdWheelView().h(third));
   }

   /**
    * Only onCompleted reads kind; the other callbacks ignore it.
    */
   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
