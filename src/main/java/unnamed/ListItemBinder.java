/*
 * Binds one row for one of three list screens, chosen by the type given to the constructor: 0 is
 * an order list, 1 a push message list, and any other value a score history list. bind receives
 * the holder, the row's item and an eventType. eventType 0 fills an ordinary row from the item's
 * fields, while 1 (messages and scores only) hands the row's root view to the host activity's
 * populateContainer. host and item are cast to the classes that match type on each call, so the
 * constructor arguments must agree with type. Since holders are reused, most branches either set a
 * value or hide the view so that nothing from an earlier item remains.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

import java.util.Locale;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;
import java.util.Date;

public final class ListItemBinder extends RecyclerAdapterBase {
    /**
     * Selects the branch in bind: 0 orders, 1 messages, anything else scores; fixed at
     * construction.
     */
    public final int type;
    /**
     * Host screen, cast in bind to UnifyOrderActivity, UnifyPushMessageActivity or
     * UnifyScoreListActivity according to type, so a mismatch throws ClassCastException.
     */
    public final AdEvent host;

    /**
     * Dispatches on type, then on eventType; an eventType with no case binds nothing, and for
     * orders only 0 does anything. position is read only by the message branch.
     */
    @Override
    public void bind(final ViewHolder holder, final ViewItem item, int position, int eventType) {
        switch (type) {
            case 0:
                final OrderListItem orderItem = (OrderListItem) item;
                switch (eventType) {
                    case 0:
                        // The cast happens only for eventType 0, so other order events never touch
                        // host.
                        final UnifyOrderActivity activity = (UnifyOrderActivity) host;

                        final TextView tv_goods_info = (TextView) holder.findView(R.id.tv_goods_info);
                        final TextView tv_comments_info = (TextView) holder.findView(R.id.tv_comments_info);
                        final TextView tv_deliver_info = (TextView) holder.findView(R.id.tv_deliver_info);
                        final View ll_post_info = holder.findView(R.id.ll_post_info);
                        final View btn_copy_post_code = holder.findView(R.id.btn_copy_post_code);
                        final View btn_view_location = holder.findView(R.id.btn_view_location);

                        // Clears the icon with a null bitmap when there is no URL, so a reused row
                        // drops the previous order's image.
                        if (StringUtils.isNotBlank(orderItem.imageUrl)) {
                            ImageLoader.load((ImageView) holder.findView(R.id.iv_icon), orderItem.imageUrl);
                        } else {
                            ((ImageView) holder.findView(R.id.iv_icon)).setImageBitmap(null);
                        }
                        holder.setText(R.id.tv_title, orderItem.title);

                        // Divides price by 100 and formats it with two decimals in Locale.ENGLISH
                        // so the separator is a dot, e.g. 1999 becomes 19.99, after the
                        // lib_plugins_rmb string.
                        String feeStr = UrlBuilder.newBuilder(activity.getString(R.string.lib_plugins_rmb)).append(String.format(Locale.ENGLISH, "%.2f", (orderItem.price / 100.0f))).toString();

                        holder.setText(R.id.tv_fee, feeStr);

                        // The info line's resource strings come from the activity's app object
                        // rather than the activity itself.
                        Context mContext = activity.app;

                        // Built from up to four optional parts in fixed order: delivery fee,
                        // integral deduction, coupon, pay time; each of the first three ends with
                        // two spaces.
                        String _info = "";
                        // The fee is formatted with two decimals after dividing by 100, e.g.
                        // deliveryFee 500 yields 5.00 inside the lib_plugins_jgds template; zero
                        // or negative fees add nothing.
                        if (orderItem.deliveryFee > 0) {
                            _info = mContext.getString(R.string.lib_plugins_jgds, mContext.getString(R.string.lib_plugins_hbfh) + String.format(Locale.ENGLISH, "%.2f", orderItem.deliveryFee / 100.0)) + "  ";
                        }
                        if (orderItem.integralDeduction > 0) {
                            // integralDeduction goes into the format string as it is, without the
                            // division by 100 the money fields get.
                            _info = UrlBuilder.newBuilder(_info).append(mContext.getString(R.string.lib_plugins_dsjf, orderItem.integralDeduction)).append("  ").toString();
                        }
                        // couponAmount is boxed and may be null; it is divided by 100.0 and
                        // concatenated without fixed decimals, so 250 shows as 2.5 and 300 as 3.0.
                        if (orderItem.couponAmount != null && orderItem.couponAmount > 0) {
                            _info = UrlBuilder.newBuilder(_info).append(mContext.getString(R.string.lib_plugins_yfdsq, "" + orderItem.couponAmount / 100.0)).append("  ").toString();
                        }
                        // Pay time comes last, in yyyy-MM-dd HH:mm, with no trailing spaces.
                        if (orderItem.payTime != null) {
                            _info = UrlBuilder.newBuilder(_info).append(StringUtils.formatDate("yyyy-MM-dd HH:mm", orderItem.payTime)).toString();
                        }
                        // With no parts the string stays empty and the line is hidden; with only
                        // deliveryFee 500 it shows that one segment plus two spaces.
                        if (StringUtils.isNotEmpty(_info)) {
                            tv_goods_info.setVisibility(View.VISIBLE);
                            tv_goods_info.setText(_info);
                        } else {
                            tv_goods_info.setVisibility(View.GONE);
                        }

                        // Shows the lib_plugins_bz label, a colon and the remark, or hides the
                        // line when the remark is empty.
                        if (StringUtils.isNotEmpty(orderItem.remark)) {
                            String comments = activity.getString(R.string.lib_plugins_bz) + ": " + orderItem.remark;
                            tv_comments_info.setText(comments);
                            tv_comments_info.setVisibility(View.VISIBLE);
                        } else {
                            tv_comments_info.setVisibility(View.GONE);
                        }
                        // Joins province, city and address, skipping the empty ones; province and
                        // city go through HashUtils.appendToString with "/" as its third argument,
                        // while address is appended as it is.
                        String deliverInfo = "";
                        if (StringUtils.isNotEmpty(orderItem.province)) {
                            deliverInfo = HashUtils.appendToString(new StringBuilder(deliverInfo), orderItem.province, "/");
                        }
                        if (StringUtils.isNotEmpty(orderItem.city)) {
                            deliverInfo = HashUtils.appendToString(UrlBuilder.newBuilder(deliverInfo), orderItem.city, "/");
                        }

                        if (StringUtils.isNotEmpty(orderItem.address)) {
                            deliverInfo = UrlBuilder.newBuilder(deliverInfo).append(orderItem.address).toString();
                        }
                        // Hidden when all three parts are empty.
                        if (StringUtils.isNotEmpty(deliverInfo)) {
                            tv_deliver_info.setVisibility(View.VISIBLE);
                            tv_deliver_info.setText(deliverInfo);
                        } else {
                            tv_deliver_info.setVisibility(View.GONE);
                        }

                        // getPostage decides the whole shipping block; when it is empty only
                        // ll_post_info is hidden, and the buttons inside keep whatever listeners
                        // they had.
                        if (StringUtils.isNotEmpty(orderItem.getPostage())) {
                            ll_post_info.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_postage_info, orderItem.getPostage());
                            // The copy button's ActionClickListener gets code 15 with the order
                            // item; the location button below gets 16 with the built URL.
                            btn_copy_post_code.setOnClickListener(new ActionClickListener(15, activity, orderItem));
                            // The location button shows only while the config flag
                            // wx_kd100_disabled is false, and its URL embeds trackingNumber rather
                            // than the postage text.
                            if (!activity.app.config.getBooleanValue("wx_kd100_disabled")) {
                                String url = "https://m.kuaidi100.com/result.jsp?nu=" + orderItem.trackingNumber;
                                btn_view_location.setVisibility(View.VISIBLE);
                                btn_view_location.setOnClickListener(new ActionClickListener(16, activity, url));
                            } else {
                                btn_view_location.setVisibility(View.GONE);
                            }
                        } else {
                            ll_post_info.setVisibility(View.GONE);
                        }
                        // Set to an empty string when payTime is null, so a reused row loses the
                        // old date.
                        if (orderItem.payTime != null) {
                            holder.setText(R.id.tv_date, StringUtils.formatDate("yyyy-MM-dd HH:mm", orderItem.payTime));
                        } else {
                            holder.setText(R.id.tv_date, "");
                        }
                        TextView tv_status = (TextView) holder.findView(R.id.tv_status);
                        // The status color is reset to the inactive color first, and only PAYED
                        // switches it to the success color below.
                        tv_status.setTextColor(activity.getResources().getColor(R.color.lib_plugins_text_vip_deactive));


                        // Payment codes with no case leave the icon unchanged; a null payType
                        // throws NullPointerException in the string switch.
                        switch (orderItem.payType) {
                            case "GOOGLE_PLAY":
                                ((ImageView) holder.findView(R.id.iv_payment)).setImageResource(R.mipmap.lib_plugins_icon_google);
                                break;
                            case "WECHAT_APP":
                            case "WX_MINI_APP":
                            case "WX_OFFICIAL_ACCOUNT":
                                ((ImageView) holder.findView(R.id.iv_payment)).setImageResource(R.mipmap.lib_plugins_icon_weixin);
                                break;
                            case "ALIPAY_APP":
                                ((ImageView) holder.findView(R.id.iv_payment)).setImageResource(R.mipmap.lib_plugins_icon_alipay);
                                break;
                        }
                        // Each known status code selects its own string resource; unknown codes
                        // leave the text unchanged, and a null status throws in the switch.
                        switch (orderItem.status) {
                            case "NOT_PAY":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_wzf);
                                break;
                            case "WAITING_PAY":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_dzf);
                                break;
                            case "PAY_FAILED":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_zfcw);
                                break;
                            case "PAYED":
                                tv_status.setTextColor(activity.getResources().getColor(R.color.lib_plugins_success));
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_yzf);
                                break;
                            case "REVOKED":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_ycx);
                                break;
                            case "REFUNDING":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_tkz);
                                break;
                            case "REFUNDED_ALL":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_qetk);
                                break;
                            case "REFUNDED":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_bftk);
                                break;
                            case "CLOSED":
                                holder.setTextResource(R.id.tv_status, R.string.lib_plugins_ygb);
                                break;
                        }
                        break;
                }
                break;
            case 1:
                // x is read only for eventType 0; for eventType 1 the row is a container that the
                // activity fills.
                final MessageRecordHolder x = (MessageRecordHolder) item;
                final UnifyPushMessageActivity activity = (UnifyPushMessageActivity) host;
                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_title, x.title);
                        holder.setText(R.id.tv_content, x.content);
                        // msgTime goes to java.util.Date, so it is taken as milliseconds since the
                        // epoch.
                        holder.setText(R.id.tv_msg_time, StringUtils.formatDate("yyyy-MM-dd HH:mm", new Date(x.msgTime)));
                        ((ImageView) holder.findView(R.id.iv_icon)).setImageResource(R.mipmap.ic_launcher);
                        // Unread messages show the dot; read ones hide it.
                        holder.findView(R.id.tv_dot).setVisibility(x.isRead ? View.GONE : View.VISIBLE);
                        if (StringUtils.isNotEmpty(x.iconUrl)) {
                            ImageLoader.load((ImageView) holder.findView(R.id.iv_icon), x.iconUrl);
                        }
                        break;
                    case 1:
                        activity.populateContainer((ViewGroup) holder.root);
                        break;
                }
                // binding at or past the end of the list loads the next page
                if (position >= activity.messages.size() && activity.refreshing) {
                    activity.loadMessages();
                }
                break;
            default:
                // Every type other than 0 and 1 lands here and is treated as a score record.
                final ScoreListItem scoreRecord = (ScoreListItem) item;
                final UnifyScoreListActivity scoreListActivity = (UnifyScoreListActivity) host;

                switch (eventType) {
                    case 0:
                        holder.setText(R.id.tv_info, scoreRecord.info);
                        holder.setText(R.id.tv_date, StringUtils.formatDate("yyyy-MM-dd HH:mm", new Date(scoreRecord.created)));

                        TextView tv_score = (TextView) holder.findView(R.id.tv_score);
                        // Zero counts as non-negative, so change 0 shows +0 in the primary color,
                        // while -5 shows -5 in the hint color because the minus comes from the
                        // number itself.
                        if (scoreRecord.change >= 0) {
                            tv_score.setText("+" + scoreRecord.change);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.colorPrimary));
                        } else {
                            tv_score.setText("" + scoreRecord.change);
                            tv_score.setTextColor(scoreListActivity.getResources().getColor(R.color.lib_common_text_hint));
                        }
                        break;
                    case 1:
                        // Like the message branch, eventType 1 delegates the whole row view to the
                        // activity.
                        scoreListActivity.populateContainer((ViewGroup)holder.root);
                        break;
                }
                break;
        }
    }

    /**
     * list goes to the base class and listener becomes host; listener must be the activity class
     * that matches type for bind to succeed.
     */
    public ListItemBinder(AdEvent listener, AdEvent list, int type) {
        super(list);
        this.type = type;
        this.host = listener;
    }
}
