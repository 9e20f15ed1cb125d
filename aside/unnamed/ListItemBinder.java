// Branches of unnamed/ListItemBinder kept out of the build (see README: "Out of the build").

// --- from public void bind( ---
            case 1:
                final MessageRecordHolder x = (MessageRecordHolder) item;
                final UnifyPushMessageActivity activity = (UnifyPushMessageActivity) host;
                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_title, (String) x.title);
                        holder.setText(R.id.tv_content, (String) x.content);
                        // time is milliseconds since the epoch.
                        holder.setText(R.id.tv_msg_time, StringUtils.formatDate(new Date(x.time)));
                        ((ImageView) holder.findView(R.id.iv_icon)).setImageResource(R.mipmap.ic_launcher);
                        // The dot shows only for unread messages.
                        holder.findView(R.id.tv_dot).setVisibility(x.read ? View.GONE : View.VISIBLE);
                        if (StringUtils.isNotEmpty((String) x.imageUrl)) {
                            ImageLoader.load((ImageView) holder.findView(R.id.iv_icon), (String) x.imageUrl);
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
                final ScoreRecord scoreRecord = (ScoreRecord) item;
                final UnifyScoreListActivity scoreListActivity = (UnifyScoreListActivity) host;

                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_info, scoreRecord.info);
                        holder.setText(R.id.tv_date, StringUtils.formatDate(new Date(scoreRecord.time)));

                        TextView tv_score = (TextView) holder.findView(R.id.tv_score);
                        // Zero counts as non-negative and shows "+0" in the primary colour.
                        if (scoreRecord.score >= 0) {
                            tv_score.setText("+" + scoreRecord.score);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.colorPrimary));
                        } else {
                            tv_score.setText("" + scoreRecord.score);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.lib_common_text_hint));
                        }
                        break;
                    case 1:
                        scoreListActivity.populateContainer((ViewGroup)holder.root);
                        break;
                }
                break;

// --- imports ---
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;
import java.util.Date;
