// Branches of unnamed/ListItemBinder kept out of the build (see README: "Out of the build").
// Kind 0 binds the order rows (UnifyOrderActivity, the pay screens).

// --- from public void bind(final ViewHolder holder, final ViewItem item, int position, int eventType) ---
            case 0:
                final OrderItem orderItem = (OrderListItem) item;
                switch (eventType) {
                    case 0:
                        // Only eventType 0 fills an order row; other event types leave it
                        // untouched.
                        final UnifyOrderActivity activity = (UnifyOrderActivity) host;

                        final TextView tv_goods_info = (TextView) holder.findView(R.id.tv_goods_info);
                        final TextView tv_comments_info = (TextView) holder.findView(R.id.tv_comments_info);
                        final TextView tv_deliver_info = (TextView) holder.findView(R.id.tv_deliver_info);
                        final View ll_post_info = holder.findView(R.id.ll_post_info);
                        final View btn_copy_post_code = holder.findView(R.id.btn_copy_post_code);
                        final View btn_view_location = holder.findView(R.id.btn_view_location);

                        // A null bitmap clears any image left over from a recycled row.
                        if (StringUtils.isNotBlank(orderItem.imageUrl)) {
                            ImageLoader.load((ImageView) holder.findView(R.id.iv_icon), orderItem.imageUrl);
                        } else {
                            ((ImageView) holder.findView(R.id.iv_icon)).setImageBitmap(null);
                        }
                        holder.setText(R.id.tv_title, orderItem.title);

                        // price is in hundredths: 1999 becomes "19.99" after the currency string.
                        // Locale.ENGLISH keeps the dot as decimal separator.
                        String feeStr = UrlBuilder.newBuilder(activity.getString(R.string.lib_plugins_rmb)).append(String.format(Locale.ENGLISH, "%.2f", (orderItem.price / 100.0f))).toString();

                        holder.setText(R.id.tv_fee, feeStr);

                        Context mContext = activity.app;

                        // Each present part is followed by two spaces. If no part applies, the
                        // view is hidden.
                        String _info = "";
                        if (orderItem.deliveryFee > 0) {
                            // 500 gives "5.00" inside the formatted text.
                            _info = mContext.getString(R.string.lib_plugins_jgds, mContext.getString(R.string.lib_plugins_hbfh) + String.format(Locale.ENGLISH, "%.2f", orderItem.deliveryFee / 100.0)) + "  ";
                        }
                        if (orderItem.integralDeduction > 0) {
                            _info = UrlBuilder.newBuilder(_info).append(mContext.getString(R.string.lib_plugins_dsjf, orderItem.integralDeduction)).append("  ").toString();
                        }
                        // couponAmount is boxed, so it is null-checked. "" + 250 / 100.0 gives
                        // "2.5" with no fixed decimals.
                        if (orderItem.couponAmount != null && orderItem.couponAmount > 0) {
                            _info = UrlBuilder.newBuilder(_info).append(mContext.getString(R.string.lib_plugins_yfdsq, "" + orderItem.couponAmount / 100.0)).append("  ").toString();
                        }
                        if (orderItem.payTime != null) {
                            _info = UrlBuilder.newBuilder(_info).append(StringUtils.formatDate("yyyy-MM-dd HH:mm", orderItem.payTime)).toString();
                        }
                        if (StringUtils.isNotEmpty(_info)) {
                            tv_goods_info.setVisibility(View.VISIBLE);
                            tv_goods_info.setText(_info);
                        } else {
                            tv_goods_info.setVisibility(View.GONE);
                        }

                        if (StringUtils.isNotEmpty(orderItem.remark)) {
                            String comments = activity.getString(R.string.lib_plugins_bz) + ": " + orderItem.remark;
                            tv_comments_info.setText(comments);
                            tv_comments_info.setVisibility(View.VISIBLE);
                        } else {
                            tv_comments_info.setVisibility(View.GONE);
                        }
                        // Province and city go through joinWithSeparator with "/". The address is
                        // appended with nothing between.
                        String deliverInfo = "";
                        if (StringUtils.isNotEmpty(orderItem.province)) {
                            deliverInfo = HashUtils.joinWithSeparator(new StringBuilder(deliverInfo), orderItem.province, "/");
                        }
                        if (StringUtils.isNotEmpty(orderItem.city)) {
                            deliverInfo = HashUtils.joinWithSeparator(UrlBuilder.newBuilder(deliverInfo), orderItem.city, "/");
                        }

                        if (StringUtils.isNotEmpty(orderItem.address)) {
                            deliverInfo = UrlBuilder.newBuilder(deliverInfo).append(orderItem.address).toString();
                        }
                        if (StringUtils.isNotEmpty(deliverInfo)) {
                            tv_deliver_info.setVisibility(View.VISIBLE);
                            tv_deliver_info.setText(deliverInfo);
                        } else {
                            tv_deliver_info.setVisibility(View.GONE);
                        }

                        // The tracking row appears only when there is postage. The tracking link
                        // is built from trackingNumber.
                        if (StringUtils.isNotEmpty(orderItem.getPostage())) {
                            ll_post_info.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_postage_info, orderItem.getPostage());
                            btn_copy_post_code.setOnClickListener(new ActionClickListener(15, activity, orderItem));
                            // A true config flag hides the tracking button. Otherwise it opens the
                            // tracking page.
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
                        if (orderItem.payTime != null) {
                            holder.setText(R.id.tv_date, StringUtils.formatDate("yyyy-MM-dd HH:mm", orderItem.payTime));
                        }
                        TextView tv_status = (TextView) holder.findView(R.id.tv_status);
                        // Resets to the inactive colour first, so a recycled row never keeps the
                        // success colour. Only PAYED overrides it.
                        tv_status.setTextColor(activity.getResources().getColor(R.color.lib_plugins_text_vip_deactive));


                        // A switch on a null String throws NullPointerException, so paymentType
                        // and status must not be null.
                        switch (orderItem.paymentType) {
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
                        // REFUNDED and REFUNDED_ALL map to different labels.
                        switch (orderItem.status) {
                            case "NOT_PAY":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_wzf);
                                break;
                            case "WAITING_PAY":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_dzf);
                                break;
                            case "PAY_FAILED":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_zfcw);
                                break;
                            case "PAYED":
                                tv_status.setTextColor(activity.getResources().getColor(R.color.lib_plugins_success));
                                holder.setText(R.id.tv_status, R.string.lib_plugins_yzf);
                                break;
                            case "REVOKED":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_ycx);
                                break;
                            case "REFUNDING":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_tkz);
                                break;
                            case "REFUNDED_ALL":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_qetk);
                                break;
                            case "REFUNDED":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_bftk);
                                break;
                            case "CLOSED":
                                holder.setText(R.id.tv_status, R.string.lib_plugins_ygb);
                                break;
                        }
                        break;
                }
                break;

// --- imports ---
import android.content.Context;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;
import java.util.Locale;
