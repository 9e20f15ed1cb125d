package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;

import java.util.Date;

/**
 * type picks the row kind: 0 for orders, 1 for push messages, anything else for score records
 * (orders stand aside until their screen joins).
 * host must be the matching activity or the casts throw ClassCastException.
 */
public final class ListItemBinder extends RecyclerAdapterBase {
    public final int type;
    public final AdEvent host;

    @Override
    public void bind(final ViewHolder holder, final ViewItem item, int position, int eventType) {
        switch (type) {
            case 1:
                final MessageRecordHolder x = (MessageRecordHolder) item;
                final UnifyPushMessageActivity activity = (UnifyPushMessageActivity) host;
                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_title, (String) x.title);
                        holder.setText(R.id.tv_content, (String) x.content);
                        // time is milliseconds since the epoch.
                        holder.setText(R.id.tv_msg_time, StringUtils.formatDate("yyyy-MM-dd HH:mm", new Date(x.msgTime)));
                        ((ImageView) holder.findView(R.id.iv_icon)).setImageResource(R.mipmap.ic_launcher);
                        // The dot shows only for unread messages.
                        holder.findView(R.id.tv_dot).setVisibility(x.isRead ? View.GONE : View.VISIBLE);
                        if (StringUtils.isNotEmpty((String) x.iconUrl)) {
                            ImageLoader.load((ImageView) holder.findView(R.id.iv_icon), (String) x.iconUrl);
                        }
                        break;
                    case 1:
                        // eventType 1 lets the activity fill the row's root container.
                        activity.populateContainer((ViewGroup) holder.root);
                        break;
                }
                // binding at or past the end of the list loads the next page
                if (position >= activity.messages.size() && activity.refreshing) {
                    activity.loadMessages();
                }
                break;
            default:
                final ScoreListItem scoreRecord = (ScoreListItem) item;
                final UnifyScoreListActivity scoreListActivity = (UnifyScoreListActivity) host;

                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_info, scoreRecord.info);
                        holder.setText(R.id.tv_date, StringUtils.formatDate("yyyy-MM-dd HH:mm", new Date(scoreRecord.created)));

                        TextView tv_score = (TextView) holder.findView(R.id.tv_score);
                        // Zero counts as non-negative and shows "+0" in the primary colour.
                        if (scoreRecord.change >= 0) {
                            tv_score.setText("+" + scoreRecord.change);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.colorPrimary));
                        } else {
                            tv_score.setText("" + scoreRecord.change);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.lib_common_text_hint));
                        }
                        break;
                    case 1:
                        scoreListActivity.populateContainer((ViewGroup)holder.root);
                        break;
                }
                break;
        }
    }

    /**
     * The first argument becomes host. The second goes to the base class.
     */
    public ListItemBinder(AdEvent listener, AdEvent list, int type) {
        super(list);
        this.type = type;
        this.host = listener;
    }
}
