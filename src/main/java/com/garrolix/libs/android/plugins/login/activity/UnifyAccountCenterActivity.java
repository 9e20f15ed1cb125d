/*
 * Account center screen. The header shows the user's avatar, nick, id, level and points, or guest
 * placeholders when app.userInfo is null. Below it, a RecyclerView lists AccountMenuItem rows
 * chosen from app flags and config keys. initActivity binds the views, wires click listeners by
 * index, builds the menu and fills the header. onResume refetches the account through
 * AccountLoginManager, posts a delayed task on the ad layout and redraws the unread-mail dot. Menu
 * taps reach onMenuItemClick, which dispatches on the item id and sends many ids to login first
 * while app.needLogin() is true.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.widgets.IconTextView;
import com.garrolix.libs.android.common.widgets.RoundImageView;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdFeedbackTucaoActivity;
import com.garrolix.libs.android.plugins.activity.AdWebViewActivity;
import com.garrolix.libs.android.plugins.ad.activity.AppRecommendActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountCenterClickListener;
import unnamed.AccountCenterResultCallback;
import unnamed.AccountLoginManager;
import unnamed.AccountMenuItem;
import unnamed.AdEvent;
import unnamed.AdManager;
import unnamed.App;
import unnamed.ClickCallback;
import unnamed.DelayedRefreshTask;
import unnamed.DeviceUtils;
import unnamed.DialogHelper;
import unnamed.DrawableDecoration;
import unnamed.ImageLoader;
import unnamed.ItemSpacingDecoration;
import unnamed.Logger4;
import unnamed.MenuItemClickListener;
import unnamed.MultiTypeAdapter;
import unnamed.PaymentManager;
import unnamed.RoundedCornerDecoration;
import unnamed.ScoreAdInfo;
import unnamed.ShareUtils;
import unnamed.StringUtils;
import unnamed.UserInfo;
import unnamed.HashUtils;

public class UnifyAccountCenterActivity extends AdEvent {
    public static final int defaultCode = 0;

    public RoundImageView avatarView = null;
    public View vipLayout = null;
    public View scoresLayout = null;
    public TextView nickView = null;
    public TextView accountIdView = null;
    public TextView levelView = null;
    public TextView levelHintView = null;
    public TextView pointsLabelView = null;
    public TextView pointsView = null;
    public TextView pointChangeView = null;
    public Button loginButton = null;
    public Button addScoreButton = null;
    public TextView scoreAdView = null;
    public TextView versionView = null;
    public ViewGroup adLayout = null;
    public RecyclerView menuRecycler = null;
    public MultiTypeAdapter menuAdapter = null;
    /**
     * Same list instance the menu adapter holds; it is cleared and refilled rather than replaced.
     */
    public final ArrayList<Object> menuItems = new ArrayList<>();
    /**
     * Set only when config has score_ad_item and menuSupport is on; otherwise it stays null.
     */
    public ScoreAdInfo scoreAdInfo = null;

    public final void openLogin() {
        AccountLoginManager.getInstance();
        AccountLoginManager.startUnifyLogin(UnifyAccountCenterActivity.this);
    }

    /**
     * Guests are sent to login instead of the profile screen, which itself closes when there is no
     * account.
     */
    public final void openProfile() {
        if (app.needLogin()) {
            openLogin();
            return;
        }
        Intent intent = new Intent(UnifyAccountCenterActivity.this, UnifyAccountProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Ids match those assigned in addMenuItems; an unknown id falls to default and does nothing.
     */
    public void onMenuItemClick(AccountMenuItem menuItem) {
        switch (menuItem.id) {
            case 1:
                if (app.needLogin()) {
                    openLogin();
                } else {
                    Intent vipIntent = new Intent(UnifyAccountCenterActivity.this, UnifyPayVipActivity.class);
                    startActivity(vipIntent);
                }
                break;
            case 2:
                if (app.needLogin()) {
                    openLogin();
                } else {
                    Intent orderIntent = new Intent(UnifyAccountCenterActivity.this, UnifyOrderActivity.class);
                    startActivity(orderIntent);
                }
                break;
            case 3:
                // Donation requires login only when donate_after_login is true; otherwise guests
                // open the donate screen directly.
                if (app.needLogin() && app.config.getBooleanValue("donate_after_login")) {
                    AccountLoginManager.getInstance();
                    AccountLoginManager.startUnifyLogin(UnifyAccountCenterActivity.this);
                } else {
                    Intent donateIntent = new Intent(UnifyAccountCenterActivity.this, UnifyDonateActivity.class);
                    startActivity(donateIntent);
                }
                break;
            case 4:
                DeviceUtils.rateApp(UnifyAccountCenterActivity.this);
                break;
            case 5:
                ShareUtils.share(UnifyAccountCenterActivity.this, app.shareContent, null, "text/plain");
                // Marks that the user left the screen on purpose, after handing off to the share
                // chooser.
                markNavigatedAway();
                break;
            case 6:
                Intent kefuIntent = new Intent(UnifyAccountCenterActivity.this, UnifyKefuActivity.class);
                startActivity(kefuIntent);
                break;
            case 7:
                String feedbackUrl = app.feedbackUrl;
                String feedbackTitle = getString(R.string.lib_plugins_fklx);
                // The channel id goes through HashUtils.describeWithSuffix with an empty suffix
                // and a fresh builder, and the result is sent as KEY_CHANNEL_ID; the account,
                // nick, avatar and contact extras are sent as explicit nulls.
                StringBuilder channelIdBuilder = new StringBuilder();
                String channelId = HashUtils.describeWithSuffix(app.channelId, "", channelIdBuilder);

                Logger4 logger = AdFeedbackTucaoActivity.logger;
                Intent feedbackIntent = new Intent(UnifyAccountCenterActivity.this, AdFeedbackTucaoActivity.class);
                feedbackIntent.putExtra("KEY_URL", feedbackUrl);
                feedbackIntent.putExtra("KEY_TITLE", feedbackTitle);
                feedbackIntent.putExtra("KEY_ACCOUNT_ID", (String) null);
                feedbackIntent.putExtra("KEY_NICK_NAME", (String) null);
                feedbackIntent.putExtra("KEY_AVATAR", (String) null);
                feedbackIntent.putExtra("KEY_CHANNEL_ID", channelId);
                feedbackIntent.putExtra("KEY_CONTACT", (String) null);

                startActivity(feedbackIntent);
                break;
            case 8:
                // The key is appended unencoded to the end of the deep link; row 8 is only listed
                // when this key is non-empty.
                String key = app.config.getString("feedback_qq_group_key");
                Intent qqGroupIntent = new Intent();
                qqGroupIntent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

                // startActivity throws ActivityNotFoundException when nothing resolves the link,
                // and swallowing it makes the tap a no-op.
                try {
                    startActivity(qqGroupIntent);
                } catch (Exception e) {
                    // no app can handle the QQ link
                }
                break;
            case 9:
                if (app.needLogin()) {
                    openLogin();
                } else {
                    Intent scoreListIntent = new Intent(UnifyAccountCenterActivity.this, UnifyScoreListActivity.class);
                    startActivity(scoreListIntent);
                }
                break;
            case 10:
                Intent scoreMallIntent = new Intent(UnifyAccountCenterActivity.this, UnifyScoreMallActivity.class);
                startActivity(scoreMallIntent);
                break;
            case 11:
                Intent recommendIntent = new Intent(UnifyAccountCenterActivity.this, AppRecommendActivity.class);
                startActivity(recommendIntent);
                markNavigatedAway();
                break;
            case 12:
                // A tutorial_ad_item config object takes priority over app.tutorialUrl; the web
                // view is used only when that key is absent.
                boolean hasXxzyAdItem = app.config.containsKey("tutorial_ad_item");
                if (hasXxzyAdItem) {
                    JSONObject json = app.config.getJSONObject("tutorial_ad_item");
                    ScoreAdInfo scoreAdInfo = new ScoreAdInfo(json);
                    ScoreAdInfo.open(UnifyAccountCenterActivity.this, scoreAdInfo);
                } else {
                    AdWebViewActivity.start(UnifyAccountCenterActivity.this, app.tutorialUrl, getString(R.string.lib_plugins_xsjc));
                }
                break;
            case 13:
                if (app.needLogin()) {
                    openLogin();
                } else {
                    // Redeem-code entry runs only for logged-in users; the entered text is handled
                    // by ClickCallback with index 5.
                    DialogHelper.showInputDialog(this, R.string.lib_plugins_dhm, "", new ClickCallback(5, this));
                }
                break;
            case 14:
                openProfile();
                break;
            case 15:
                if (app.needLogin()) {
                    AccountLoginManager.getInstance();
                    AccountLoginManager.startUnifyLogin(UnifyAccountCenterActivity.this);
                } else {
                    Intent intent = new Intent(UnifyAccountCenterActivity.this, AdComplaintActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing complaint screen in the task and
                    // removes anything stacked above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rows are appended in display order. Ids 9, 14 and 15 are always listed. Id 7 depends only on
     * feedbackUrl and id 13 only on redeem_enable. Every other id also requires app.menuSupport.
     */
    public void addMenuItems(List<Object> menuItems) {
        UserInfo accountInfo = app.userInfo;

        // Ids 1, 10 and 3 need at least one payment plugin from PaymentManager; id 10 additionally
        // needs score_mall_enable.
        if (app.menuSupport && PaymentManager.getInstance().listPluginNames().size() > 0) {
            menuItems.add(new AccountMenuItem(1, R.string.ion_ios_ribbon, getString(R.string.lib_plugins_gmxfhy)));
        }
        if (app.menuSupport && PaymentManager.getInstance().listPluginNames().size() > 0 && app.config.getBooleanValue("score_mall_enable")) {
            menuItems.add(new AccountMenuItem(10, R.string.ion_ios_gift, getString(R.string.lib_plugins_lpdh)));
        }
        // Orders are listed only when an account is loaded.
        if (accountInfo != null && app.menuSupport) {
            menuItems.add(new AccountMenuItem(2, R.string.ion_ios_rose, getString(R.string.lib_plugins_wddd)));
        }
        menuItems.add(new AccountMenuItem(9, R.string.ion_ios_ice_cream, getString(R.string.lib_plugins_wdjf)));
        if (app.menuSupport && PaymentManager.getInstance().listPluginNames().size() > 0) {
            menuItems.add(new AccountMenuItem(3, R.string.ion_ios_beer, getString(R.string.lib_plugins_dygs)));
        }
        // Rating and sharing are hidden when DeviceUtils.isYybChannel() is true.
        if (app.menuSupport && !DeviceUtils.isYybChannel()) {
            menuItems.add(new AccountMenuItem(4, R.string.ion_md_thumbs_up, getString(R.string.lib_plugins_zmwm)));
            menuItems.add(new AccountMenuItem(5, R.string.ion_ios_send, getString(R.string.lib_plugins_fxgpy)));
        }
        menuItems.add(new AccountMenuItem(14, R.string.ion_ios_contact, getString(R.string.lib_plugins_zhxx)));
        if (app.menuSupport && app.recommendApps != null && app.recommendApps.size() > 0) {
            menuItems.add(new AccountMenuItem(11, R.string.ion_md_apps, getString(R.string.lib_plugins_gdgn)));
        }
        if (app.menuSupport && (StringUtils.isNotEmpty(app.tutorialUrl) || app.config.containsKey("tutorial_ad_item"))) {
            menuItems.add(new AccountMenuItem(12, R.string.ion_ios_help_circle_outline, getString(R.string.lib_plugins_cjwt)));
        }
        // Customer service is available with xgm_kefu_ad or with both wx_corp_id and
        // wx_corp_kefu_url. On the yyb channel only yyb_wx_kefu_url counts, so a config with
        // xgm_kefu_ad but no yyb_wx_kefu_url hides the row there.
        boolean hasKefu = false;
        if (app.config.containsKey("xgm_kefu_ad")) {
            hasKefu = true;
        } else if (app.config.containsKey("wx_corp_id") && app.config.containsKey("wx_corp_kefu_url")) {
            hasKefu = true;
        }
        if (DeviceUtils.isYybChannel()) {
            hasKefu = app.config.containsKey("yyb_wx_kefu_url");
        }
        if (app.menuSupport && hasKefu) {
            menuItems.add(new AccountMenuItem(6, R.string.ion_ios_chatbubbles, getString(R.string.lib_plugins_zxkf)));
        }
        if (StringUtils.isNotEmpty(app.feedbackUrl)) {
            menuItems.add(new AccountMenuItem(7, R.string.ion_ios_chatboxes, getString(R.string.lib_plugins_fklx)));
        }
        menuItems.add(new AccountMenuItem(15, R.string.ion_ios_umbrella, getString(R.string.lib_plugins_jbhts)));
        String feedbackQQGroupKey = app.config.getString("feedback_qq_group_key");
        if (app.menuSupport && StringUtils.isNotEmpty(feedbackQQGroupKey)) {
            menuItems.add(new AccountMenuItem(8, R.string.ion_ios_chatbubbles, getString(R.string.lib_plugins_fkjlq)));
        }
        if (app.config.getBooleanValue("redeem_enable")) {
            menuItems.add(new AccountMenuItem(13, R.string.ion_md_key, getString(R.string.lib_plugins_dhm)));
        }
    }

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        // Views are looked up before anything uses them; updateUserInfo and the score ad block
        // below depend on these fields.
        setContentView(R.layout.lib_plugins_activity_unify_account_center);
        initToolbar();
        setTitle(R.string.lib_plugins_wd);

        vipLayout = findViewById(R.id.ll_vip);
        scoresLayout = findViewById(R.id.ll_scores);
        avatarView = (RoundImageView) findViewById(R.id.iv_avatar);
        nickView = (TextView) findViewById(R.id.tv_nick);
        accountIdView = (TextView) findViewById(R.id.tv_account_id);
        levelView = (TextView) findViewById(R.id.tv_level);
        levelHintView = (TextView) findViewById(R.id.tv_level_hint);
        pointsLabelView = (TextView) findViewById(R.id.tv_points_label);
        pointsView = (TextView) findViewById(R.id.tv_points);
        pointChangeView = (TextView) findViewById(R.id.tv_point_change);
        loginButton = (Button) findViewById(R.id.btn_login);
        addScoreButton = (Button) findViewById(R.id.btn_add_score);
        menuRecycler = (RecyclerView) findViewById(R.id.clv_menus);
        scoreAdView = (TextView) findViewById(R.id.tv_score_ad);
        versionView = (TextView) findViewById(R.id.tv_version);
        adLayout = (ViewGroup) findViewById(R.id.ll_ad);

        String packageVersionName = DeviceUtils.getVersionName(app);
        // The version name is lowercased and trimmed before the "v" prefix, so " 1.2.3 " displays
        // as "v1.2.3".
        packageVersionName = packageVersionName.toLowerCase().trim();
        versionView.setText("v" + packageVersionName);

        // Selected state is what lets a marquee-ellipsized TextView scroll its text.
        scoreAdView.setSelected(true);


        // Each header view gets AccountCenterClickListener with its own index 0 to 6; index 7 is
        // used for the score ad below.
        avatarView.setOnClickListener(new AccountCenterClickListener(this, 0));
        nickView.setOnClickListener(new AccountCenterClickListener(this, 1));
        accountIdView.setOnClickListener(new AccountCenterClickListener(this, 2));
        loginButton.setOnClickListener(new AccountCenterClickListener(this, 3));
        addScoreButton.setOnClickListener(new AccountCenterClickListener(this, 4));
        scoresLayout.setOnClickListener(new AccountCenterClickListener(this, 5));
        vipLayout.setOnClickListener(new AccountCenterClickListener(this, 6));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        menuRecycler.setLayoutManager(linearLayoutManager);
        // A color resource is loaded as a drawable and used as the row divider.
        Drawable dividerDrawable = getResources().getDrawable(R.color.lib_common_text_hint);
        DrawableDecoration drawableDecoration = new DrawableDecoration();
        drawableDecoration.drawable = dividerDrawable;
        menuRecycler.addItemDecoration(drawableDecoration);
        RoundedCornerDecoration cornerDecoration = new RoundedCornerDecoration();
        cornerDecoration.rect = new RectF();
        cornerDecoration.path = new Path();
        cornerDecoration.leftTopRadius = 0;
        cornerDecoration.rightTopRadius = 0;
        cornerDecoration.rightBottomRadius = 0;
        cornerDecoration.leftBottomRadius = 0;
        // All four corners end up with the lib_plugins_profile_corner pixel size, overwriting the
        // zeros set just above.
        int cornerSize = getResources().getDimensionPixelSize(R.dimen.lib_plugins_profile_corner);
        cornerDecoration.leftTopRadius = cornerSize;
        cornerDecoration.rightTopRadius = cornerSize;
        cornerDecoration.rightBottomRadius = cornerSize;
        cornerDecoration.leftBottomRadius = cornerSize;
        menuRecycler.addItemDecoration(cornerDecoration);
        // Type 1 binds menu rows and type 5 binds ad rows; addMenuItems adds only AccountMenuItem
        // rows.
        menuAdapter = new MultiTypeAdapter(this, 1);
        menuAdapter.addItemType(1, R.layout.lib_plugins_activity_unify_account_center_menu_item);
        menuAdapter.addItemType(5, R.layout.lib_plugins_list_ad_item);
        // Clearing first keeps rows from duplicating if initActivity runs again on this instance.
        menuItems.clear();
        addMenuItems(menuItems);
        menuAdapter.items = menuItems;
        menuRecycler.setAdapter(menuAdapter);

        // The header is filled from the account already in memory; onResume later refetches it.
        updateUserInfo();

        JSONObject scoreAdItem = app.config.getJSONObject("score_ad_item");
        // The score ad banner needs both menuSupport and a score_ad_item object; otherwise it is
        // removed from layout with GONE.
        if (app.menuSupport && scoreAdItem != null) {
            scoreAdView.setVisibility(View.VISIBLE);
            ScoreAdInfo scoreAdInfo = new ScoreAdInfo(scoreAdItem);
            this.scoreAdInfo = scoreAdInfo;
            scoreAdView.setText(scoreAdInfo.title);
            scoreAdView.setOnClickListener(new AccountCenterClickListener(this, 7));
        } else {
            scoreAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from app.userInfo. A null account renders the guest placeholders.
     */
    public final void updateUserInfo() {
        UserInfo ntAccountInfo = app.userInfo;
        if (ntAccountInfo != null) {
            if (StringUtils.isNotEmpty(ntAccountInfo.avatar)) {
                // The avatar target is 80dp converted to pixels and rounded: density 2.0 gives 80
                // * 2.0 + 0.5 = 160.5, truncated to 160. That value is passed twice to
                // ItemSpacingDecoration.
                float density = getResources().getDisplayMetrics().density;
                int halfWidth = (int) (80 * density + 0.5f);
                ImageLoader.load(ntAccountInfo.avatar, avatarView, new ItemSpacingDecoration(halfWidth, halfWidth, 2));
            }
            nickView.setText(ntAccountInfo.name);
            nickView.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            // Two spaces are put before the id inside the lib_plugins_zhid format.
            accountIdView.setText(getString(R.string.lib_plugins_zhid, "  " + ntAccountInfo.id.toString()));

            if (ntAccountInfo.vip) {
                levelView.setText(R.string.lib_plugins_zxhy2);
                // VIP users see the expiry date formatted as yyyy-MM-dd.
                levelHintView.setText(getString(R.string.lib_plugins_yxqdst, StringUtils.formatDate("yyyy-MM-dd", ntAccountInfo.vipExpireDate)));
            } else {
                levelView.setText(R.string.lib_plugins_ptyh);
                levelHintView.setText(R.string.lib_plugins_dj);
            }

            int lvColorId = ntAccountInfo.vip ? R.color.lib_plugins_text_vip_active : R.color.lib_common_text_normal;
            levelView.setTextColor(getResources().getColor(lvColorId));

            pointsView.setText(ntAccountInfo.score + "");
            // The points label changes only when the score mall is enabled; nothing here resets it
            // otherwise.
            if (app.menuSupport && app.config.getBooleanValue("score_mall_enable")) {
                pointsLabelView.setText(getString(R.string.lib_plugins_hyjf) + "(" + getString(R.string.lib_plugins_lp) + ")");
                pointsLabelView.setTextColor(getResources().getColor(R.color.lib_common_warning));
            }

            // Three states are possible. Not signed in: sign-in button enabled, showing signScore.
            // Signed in with reward ads available and enabled: button enabled, showing
            // rewardAdScore. Signed in otherwise: button disabled, showing signScore.
            if (ntAccountInfo.signedIn) {
                if (app.menuSupport && app.config.getBooleanValue("reward_ad_score_enable") && AdManager.getInstance().rewardAds != null && AdManager.getInstance().rewardAds.size() > 0) {
                    addScoreButton.setText(R.string.lib_plugins_kgg);
                    addScoreButton.setEnabled(true);
                    pointChangeView.setText(getString(R.string.lib_plugins_jfbh, "+" + ntAccountInfo.rewardAdScore));
                } else {
                    addScoreButton.setText(R.string.lib_plugins_yqd);
                    addScoreButton.setEnabled(false);
                    pointChangeView.setText(getString(R.string.lib_plugins_jfbh, "+" + ntAccountInfo.signScore));
                }
            } else {
                addScoreButton.setText(R.string.lib_plugins_qiand);
                addScoreButton.setEnabled(true);
                pointChangeView.setText(getString(R.string.lib_plugins_jfbh, "+" + ntAccountInfo.signScore));
            }
        } else {
            // Guest state: launcher icon, login button shown, dashes for id, level and points, and
            // "+?" as the point change.
            avatarView.setImageResource(R.mipmap.ic_launcher);
            nickView.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            accountIdView.setText(getString(R.string.lib_plugins_zhid, "  - - - -"));
            levelView.setText("- - - -");
            pointsView.setText("- - - -");
            addScoreButton.setText(R.string.lib_plugins_qiand);
            addScoreButton.setEnabled(true);
            pointChangeView.setText(getString(R.string.lib_plugins_jfbh, "+?"));
        }
    }

    public final void loadAccountInfo() {
        // The fetch reports back through AccountCenterResultCallback with index 0, which receives
        // this activity.
        AccountLoginManager.getInstance().fetchAccountInfo(app, new AccountCenterResultCallback(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();

        loadAccountInfo();
        // The ad layout's task runs 2000 ms after each resume, through the view's handler.
        adLayout.postDelayed(new DelayedRefreshTask(this, 1), 2000);
        // Does nothing until onCreateOptionsMenu has stored the action view.
        updateMailDot();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 消息提醒
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public View pushMessageActionView = null;

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // menu
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // After inflating, the push-message action view is stored and its dot drawn at once, since
        // onResume may have run before the menu existed.
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.plugins_menu_account_center, menu);

        MenuItem menuItem = menu.findItem(R.id.action_push_message);
        if (menuItem != null) {
            pushMessageActionView = menuItem.getActionView();
            updateMailDot();
        }

        // Items with action views handle touches themselves, so each one gets a
        // MenuItemClickListener that carries its MenuItem.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem mi = menu.getItem(i);
            View actionView = mi.getActionView();
            if (actionView != null) {
                actionView.setOnClickListener(new MenuItemClickListener(13, this, mi));
            }
        }
        return true;
    }

    public final void updateMailDot() {
        if (pushMessageActionView == null) {
            return;
        }
        TextView tvDot = pushMessageActionView.findViewById(R.id.tv_dot);
        IconTextView itvIcon = pushMessageActionView.findViewById(R.id.itv_icon);

        // A positive unreadCount shows the dot and the closed-mail icon; zero or less hides the
        // dot and shows the open-mail icon.
        tvDot.setVisibility(app.unreadCount > 0 ? View.VISIBLE : View.GONE);
        itvIcon.setText(app.unreadCount > 0 ? R.string.ion_ios_mail : R.string.ion_ios_mail_open);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the push-message item is handled here; others go to the superclass.
        if (itemId == R.id.action_push_message) {
            Intent intent = new Intent(UnifyAccountCenterActivity.this, UnifyPushMessageActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
