/*
 * Keeps one process-wide set of ad-network adapters and routes each kind of ad request to one of
 * them. getInstance builds the single manager with seven empty lists. init or loadConfig then fill
 * those lists from a flat key/value config, adding each configured adapter once per unit of its
 * weight so that random picks favour heavier entries. loadAds chooses the current banner and
 * interstitial adapters, which isReady and the lifecycle calls (start, pause, resume, refresh,
 * stop, release) then forward to. The show methods instead each pick afresh from their own list,
 * and interstitials shown through showInterstitial are spaced by interstitialInterval, measured
 * against lastShowTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.ad.AdmobAd;
import com.garrolix.libs.android.plugins.ad.BaiduAd;
import com.garrolix.libs.android.plugins.ad.ChartboostAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

// 广告管理器
// 多入口集成广告sdk
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AdManager implements AdNetwork
{
    public static final Logger4 LOG = Logger4.getLogger(AdManager.class);
    // Single generator shared by every random pick in loadConfig and in the show methods, so
    // seeding or replacing it changes all selection at once.
    public static final Random RANDOM = new Random();
    // Set lazily by getInstance; it is public and not final, so other code may replace or clear
    // it, and a null value makes the next getInstance build a fresh manager with empty lists and a
    // new clock.
    public static AdManager INSTANCE = null;
    // Each list below holds AdNetwork adapters for one ad kind; one adapter instance may appear
    // several times, once per unit of its configured weight, and loadConfig clears and refills all
    // seven together.
    public ArrayList bannerAds;
    public ArrayList interstitialAds;
    public ArrayList splashAds;
    public ArrayList carouselAds;
    public ArrayList flowAds;
    public ArrayList areaAds;
    public ArrayList rewardAds;
    // Banner adapter chosen by the latest loadAds; null until then. isReady and the lifecycle
    // methods act on this field and currentInterstitial only, never on the other lists.
    public AdNetwork currentBanner;
    // Interstitial adapter chosen by the latest loadAds; it is not necessarily the one
    // showInterstitial displays, because that path picks again from interstitialAds.
    public AdNetwork currentInterstitial;

    // Minimum gap in milliseconds between throttled interstitial shows; getInstance sets the
    // default and loadConfig overwrites it only when interstitial_interval is present.
    public long interstitialInterval;
    // 上次展插屏页的时间
    public long lastShowTime;

    /**
     * 获取单例
     * @return 广告管理器
     */
    public static AdManager getInstance() {

        // All seven lists are created before the instance is stored in INSTANCE, so loadConfig's
        // clear calls and the show methods' size checks never meet a null list on a manager
        // obtained here.
        if (INSTANCE == null) {
            /*
             * 如果当前实例为空，则重新创建
             */
            AdManager instance = new AdManager();
            instance.bannerAds = new ArrayList<>();
            instance.interstitialAds = new ArrayList<>();
            instance.splashAds = new ArrayList<>();
            instance.carouselAds = new ArrayList<>();
            instance.flowAds = new ArrayList<>();
            instance.areaAds = new ArrayList<>();
            instance.rewardAds = new ArrayList<>();
            instance.currentBanner = null;
            instance.currentInterstitial = null;

            // 1000 * 60 is one minute in milliseconds, the default spacing that
            // tryShowInterstitial enforces.
            instance.interstitialInterval = 1000 * 60;
            // Starting the clock at creation rather than at 0 means a throttled showInterstitial
            // does nothing for the first interval: created at t=0, a call at t=30000 is refused
            // and one at t=60000 may show.
            instance.lastShowTime = System.currentTimeMillis();

            INSTANCE = instance;
        }

        return INSTANCE;
    }

    // Maps a numeric network id to a new adapter: 1 gives AdmobAd, 2 ChartboostAd, 4
    // GdtAdProvider, 7 BaiduAd, 15 TtAdPlugin. Any other id falls through the switch and returns
    // null, and every caller in loadConfig checks for null before using the result.
    public static AdNetwork createAd(int adId) {
        AdNetwork ret = null;
        // A Throwable from a constructor, which includes linkage errors when an adapter's SDK
        // classes cannot be loaded, is swallowed and leaves ret null, so one failing network does
        // not stop the rest of loadConfig.
        try {
            switch(adId)
            {
                case 1:
                    ret = new AdmobAd();
                    break;
                case 2:
                    ret = new ChartboostAd();
                    break;
                case 4:
                    ret = new GdtAdProvider();
                    break;
                case 7:
                    ret = new BaiduAd();
                    break;
                case 15:
                    ret = new TtAdPlugin();
                    break;
            }
        } catch (Throwable e) {
            LOG.getClass();
        }
        return ret;
    }

    /**
     *
     * @param context 上下文
     * @param adsConfig 广告配置参数，不同的广告sdk有不同的参数
     */
    @Override
    public final void init(Context context, Map adsConfig) {
        // Round-trips the raw map through fastjson text to obtain a JSONObject, whose getString
        // and getLong getters loadConfig reads; any exception from parsing or from loadConfig
        // propagates to the caller.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(adsConfig));
        this.loadConfig(context, jsonObject);
    }

    // Rebuilds all seven lists from the config. Each block reads one network_kind_keys string of
    // space-separated entries, builds a parameter map per entry, picks one entry at random,
    // creates that network's adapter, passes it the chosen map through init and appends it to the
    // kind's list as many times as the entry's weight. Blocks only append, so a kind fed by
    // several networks mixes them by weight. Parsing errors are not caught here and abort the rest
    // of the reload.
    public final void loadConfig(Context context, JSONObject jsonObject) {
        // Clearing first makes a reload replace rather than extend the earlier config;
        // currentBanner and currentInterstitial are not reset, so they keep the previous adapters
        // until loadAds runs again.
        interstitialAds.clear();
        bannerAds.clear();
        splashAds.clear();
        carouselAds.clear();
        flowAds.clear();
        areaAds.clear();
        rewardAds.clear();

        String keys;
        Map<String, Object> adsConfig;
        AdNetwork ad;

        String bannerSize;

        // Read once and added to the AdmobAd banner entry maps when non-empty; no other block
        // passes a banner size.
        bannerSize = jsonObject.getString("admob_banner_size");

        // Format for this key and every admob_*_keys key: entries of the form key@weight separated
        // by single spaces, so "a@3 b@1" gives two maps with proportion 3 and 1.
        keys = jsonObject.getString("admob_banner_keys");
        // A missing value or the literal text null skips the block, leaving this network out of
        // the banner list.
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            // Splitting on one space means two spaces in a row yield an empty entry; splitting
            // that on @ gives one element, so ss[1] throws ArrayIndexOutOfBoundsException and the
            // reload stops with the lists partly filled.
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                // A non-numeric weight throws NumberFormatException out of loadConfig. A weight of
                // 0 or less still lets the entry be picked and its adapter initialised, but adds
                // no list slots.
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                // LPAKAK carries a per-kind code into the adapter's init: 1 in banner blocks, 2 in
                // interstitial, 3 in splash, 4 in carousel, 5 in flow, 6 in area and 7 in reward
                // blocks.
                adsConfig.put("LPAKAK", 1);
                if (!StringUtils.isEmpty(bannerSize))
                    adsConfig.put("bannerSize", bannerSize);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                // Only one entry per network survives: with "a@3 b@1" either a or b is chosen, and
                // only the chosen entry's weight is used below; the other weight has no effect.
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                // Id 1 yields an AdmobAd. init runs before the adapter is added, so every list
                // slot holds an adapter that has already received its config.
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    // Adding the same instance proportion times is how weighting works: an AdmobAd
                    // with weight 3 plus a BaiduAd with weight 1 gives a four-slot list in which
                    // AdmobAd fills three slots, so later random picks tend to land on it.
                    for (int i = 0; i < proportion; ++i) {
                        bannerAds.add(ad);
                    }
                }
            }
        }

        // Format for this key and the other three-part keys: appid@placeid@weight per entry, with
        // the weight in ss[2]; an entry with fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        keys = jsonObject.getString("baidu_banner_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 1);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                // Id 7 yields a BaiduAd; its banner slots follow any AdmobAd slots added above.
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        bannerAds.add(ad);
                    }
                }
            }
        }

        // Same three-part format; the picked entry configures a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_banner_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 1);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                // The GdtAdProvider's slots are appended after the earlier banner sources.
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        bannerAds.add(ad);
                    }
                }
            }
        }

        // Same three-part format; the picked entry configures a TtAdPlugin (id 15), the last
        // banner source read.
        keys = jsonObject.getString("bytedance_banner_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 1);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        bannerAds.add(ad);
                    }
                }
            }
        }

        // Interstitial blocks start here and fill interstitialAds with LPAKAK 2; this block uses
        // the two-part key@weight format and sets no bannerSize.
        keys = jsonObject.getString("admob_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = new HashMap<>();
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);

                LOG.getClass();
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    // Counting down from proportion adds exactly proportion copies, the same count
                    // as the upward loops elsewhere; a weight of 0 or less adds none.
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        // Three-part format whose middle part is stored as appsign rather than placeid, for a
        // ChartboostAd (id 2).
        keys = jsonObject.getString("chartboost_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("appsign", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                // ChartboostAd is created only here, so it can appear only in interstitialAds.
                ad = createAd(2);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        // Three-part format for a GdtAdProvider interstitial (id 4).
        keys = jsonObject.getString("gdt_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        keys = jsonObject.getString("xiaomi_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(14);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        // Three-part format for a BaiduAd interstitial (id 7).
        keys = jsonObject.getString("baidu_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        // Three-part format for a TtAdPlugin interstitial (id 15), the last interstitial source
        // read.
        keys = jsonObject.getString("bytedance_interstitial_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 2);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            interstitialAds.add(ad);
                        }
                    }
                }
            }
        }

        // Splash blocks fill splashAds with LPAKAK 3; this entry uses key@weight and, unlike the
        // banner block, gets no bannerSize.
        keys = jsonObject.getString("admob_splash_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = new HashMap<>();
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 3);

                LOG.getClass();
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = proportion; i > 0; --i) {
                        if (i > 0) {
                            splashAds.add(ad);
                        }
                    }
                }
            }
        }

        // Three-part splash entry for a BaiduAd (id 7); splash slots are read only by showSplash,
        // never through loadAds.
        keys = jsonObject.getString("baidu_splash_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 3);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        splashAds.add(ad);
                    }
                }
            }
        }

        // Three-part splash entry for a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_splash_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 3);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        splashAds.add(ad);
                    }
                }
            }
        }

        // Three-part splash entry for a TtAdPlugin (id 15), the last splash source read.
        keys = jsonObject.getString("bytedance_splash_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 3);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        splashAds.add(ad);
                    }
                }
            }
        }

        // Carousel blocks fill carouselAds with LPAKAK 4, using the key@weight format for this
        // entry.
        keys = jsonObject.getString("admob_carousel_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 4);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        carouselAds.add(ad);
                    }
                }
            }
        }

        // Three-part carousel entry for a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_carousel_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 4);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        carouselAds.add(ad);
                    }
                }
            }
        }

        // Three-part carousel entry for a BaiduAd (id 7).
        keys = jsonObject.getString("baidu_carousel_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 4);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        carouselAds.add(ad);
                    }
                }
            }
        }

        // Three-part carousel entry for a TtAdPlugin (id 15).
        keys = jsonObject.getString("bytedance_carousel_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 4);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        carouselAds.add(ad);
                    }
                }
            }
        }

        // Flow blocks fill flowAds with LPAKAK 5; showFlowAd picks from this list.
        keys = jsonObject.getString("admob_flow_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 5);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        flowAds.add(ad);
                    }
                }
            }
        }

        // Three-part flow entry for a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_flow_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 5);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        flowAds.add(ad);
                    }
                }
            }
        }

        // Three-part flow entry for a BaiduAd (id 7).
        keys = jsonObject.getString("baidu_flow_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 5);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        flowAds.add(ad);
                    }
                }
            }
        }

        // Three-part flow entry for a TtAdPlugin (id 15).
        keys = jsonObject.getString("bytedance_flow_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 5);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        flowAds.add(ad);
                    }
                }
            }
        }

        // Area blocks fill areaAds with LPAKAK 6; showAreaAd picks from this list.
        keys = jsonObject.getString("admob_area_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 6);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        areaAds.add(ad);
                    }
                }
            }
        }

        // Three-part area entry for a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_area_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 6);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        areaAds.add(ad);
                    }
                }
            }
        }

        // Three-part area entry for a BaiduAd (id 7).
        keys = jsonObject.getString("baidu_area_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 6);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(7);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        areaAds.add(ad);
                    }
                }
            }
        }

        // Three-part area entry for a TtAdPlugin (id 15).
        keys = jsonObject.getString("bytedance_area_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 6);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        areaAds.add(ad);
                    }
                }
            }
        }

        // Reward blocks fill rewardAds with LPAKAK 7; showRewardVideo picks from this list, which
        // only three networks feed.
        keys = jsonObject.getString("admob_reward_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[1]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("key", ss[0]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 7);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(1);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        rewardAds.add(ad);
                    }
                }
            }
        }

        // Three-part reward entry for a GdtAdProvider (id 4).
        keys = jsonObject.getString("gdt_reward_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 7);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(4);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        rewardAds.add(ad);
                    }
                }
            }
        }

        // Three-part reward entry for a TtAdPlugin (id 15), the last list source read before the
        // interval.
        keys = jsonObject.getString("bytedance_reward_keys");
        if (StringUtils.isEmpty(keys)||"null".equalsIgnoreCase(keys)) {
            LOG.getClass();
        }
        else {
            ArrayList<Map<String, Object>> adsConfigList = new ArrayList<>();
            for (String adsWeigth : keys.trim().split(" ")) {
                String[] ss = adsWeigth.split("@");
                int proportion = Integer.parseInt(ss[2]);
                adsConfig = CollectionUtil.newMap(LOG);
                adsConfig.put("appid", ss[0]);
                adsConfig.put("placeid", ss[1]);
                adsConfig.put("proportion", proportion);
                adsConfig.put("LPAKAK", 7);
                adsConfigList.add(adsConfig);
            }
            if (adsConfigList.size() <= 0) {
                LOG.getClass();
            }
            else {
                adsConfig = (Map<String, Object>) CollectionUtil.randomItem(adsConfigList, RANDOM);
                int proportion = (int) adsConfig.get("proportion");
                ad = createAd(15);
                if (ad != null) {
                    ad.init(context, adsConfig);
                    for (int i = 0; i < proportion; ++i) {
                        rewardAds.add(ad);
                    }
                }
            }
        }

        // getLong gives null when the key is absent, which keeps the current interval instead of
        // resetting it to the one-minute default; a value of 30000 would halve that default gap.
        Long l = jsonObject.getLong("interstitial_interval");
        if (l != null)
            this.interstitialInterval = l;
    }

    @Override
    public final void start(AdEvent adsType) {
        // Forwards only to the adapters loadAds picked; before any loadAds both are null and the
        // call does nothing.
        if (currentBanner != null) {
            currentBanner.start(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.start(adsType);
        }
    }

    @Override
    public final void loadAds(AdEvent adsType) {

        // Each call picks again, so with weights 3 and 1 the heavier adapter occupies three of
        // four slots. An empty list leaves the previous pick in place, which may be an adapter
        // from before the latest loadConfig.
        if (bannerAds.size() > 0) {
            currentBanner = (AdNetwork) CollectionUtil.randomItem(bannerAds, RANDOM);
        }
        if (interstitialAds.size() > 0) {
            currentInterstitial = (AdNetwork) CollectionUtil.randomItem(interstitialAds, RANDOM);
        }
        // Loading is requested only for the two picked adapters; other entries in the lists, and
        // the splash, flow, area and reward lists, are never loaded through this method.
        if (currentBanner != null) {
            currentBanner.loadAds(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.loadAds(adsType);
        }
    }

    @Override
    public final boolean isReady(AdEvent adsType) {
        boolean ret = false;

        // Returns true when either current adapter reports ready for adsType, checking the
        // interstitial first; with neither one set the result is false.
        if (currentInterstitial != null) {
            if (currentInterstitial.isReady(adsType)) {
                ret = true;
            }
        }
        // The banner is consulted only when the interstitial is missing or not ready.
        if (!ret) {
            if (currentBanner != null) {
                if (currentBanner.isReady(adsType)) {
                    ret = true;
                }
            }
        }

        return ret;
    }

    @Override
    public final void showRewardVideo(Activity activity, RewardCallback rewardCallback)
    {
        // Picks independently of loadAds and without any interval check; an empty list fails the
        // request at once through onFailed so the caller's callback still fires.
        if (rewardAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(rewardAds, RANDOM);
            Objects.toString(adnet);
            LOG.getClass();
            // The callback goes straight to the chosen adapter, which is then responsible for
            // reporting success or failure.
            adnet.showRewardVideo(activity, rewardCallback);
        }
        else {
            rewardCallback.onFailed();
            LOG.getClass();
        }
    }

    @Override
    public final void showSplash(Activity activity, ViewGroup dstViewGroup, PositionListener onPositionSet) {
        // Each call draws a fresh splash adapter from splashAds, weighted by the number of slots
        // it holds.
        if (splashAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(splashAds, RANDOM);
            adnet.showSplash(activity, dstViewGroup, onPositionSet);
        }
        else {
            // With no splash adapter configured, the listener is still called, with -1, so code
            // waiting on it can continue.
            onPositionSet.onPositionSet(-1);
        }
    }

    @Override
    public final void showInterstitial(Activity activity) {
        // Always takes the throttled path: the request is dropped unless interstitialInterval has
        // passed since lastShowTime.
        this.tryShowInterstitial(activity, false);
    }

    @Override
    public final void showBanner(ViewGroup dstViewGroup, Activity activity) {
        // The banner shown is a fresh random pick, which may differ from the currentBanner that
        // loadAds loaded and the lifecycle methods drive; an empty list does nothing and reports
        // nothing.
        if (bannerAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(bannerAds, RANDOM);
            adnet.showBanner(dstViewGroup, activity);

            adnet.toString();
            LOG.getClass();
        }
    }

    @Override
    public final void showFlowAd(ViewGroup dstViewGroup, Activity activity) {
        // Random weighted pick from flowAds; an empty list does nothing and the caller gets no
        // signal.
        if (flowAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(flowAds, RANDOM);
            Objects.toString(adnet);
            LOG.getClass();
            adnet.showFlowAd(dstViewGroup, activity);
        }
        else {
            LOG.getClass();
        }
    }

    @Override
    public final void showAreaAd(ViewGroup dstViewGroup, Activity activity) {
        // Random weighted pick from areaAds; an empty list does nothing and the caller gets no
        // signal.
        if (areaAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(areaAds, RANDOM);
            Objects.toString(adnet);
            LOG.getClass();
            adnet.showAreaAd(dstViewGroup, activity);
        }
        else {
            LOG.getClass();
        }
    }

    @Override
    public final void pause(AdEvent adsType) {
        // As with start, only the two loadAds picks are paused; splash, flow, area, carousel and
        // reward adapters get no lifecycle calls from this class.
        if (currentBanner != null) {
            currentBanner.pause(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.pause(adsType);
        }
    }

    @Override
    public final void resume(Activity activity) {
        // Receives an Activity rather than an AdEvent and passes it unchanged to both current
        // adapters.
        if (currentBanner != null) {
            currentBanner.resume(activity);
        }
        if (currentInterstitial != null) {
            currentInterstitial.resume(activity);
        }
    }

    @Override
    public final void refresh(AdEvent adsType) {
        // Refresh reaches only the current banner and interstitial; a null field is skipped.
        if (currentBanner != null) {
            currentBanner.refresh(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.refresh(adsType);
        }
    }

    @Override
    public final void stop(AdEvent adsType) {
        // Stop reaches only the current banner and interstitial; a null field is skipped.
        if (currentBanner != null) {
            currentBanner.stop(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.stop(adsType);
        }
    }

    @Override
    public final void release(AdEvent adsType) {
        // The current fields are not cleared after release, so later lifecycle calls still reach
        // the released adapters until loadAds picks new ones.
        if (currentBanner != null) {
            currentBanner.release(adsType);
        }
        if (currentInterstitial != null) {
            currentInterstitial.release(adsType);
        }
    }

    // Shows a random weighted interstitial unless throttled. When isPoto is false, the call
    // returns early if fewer than interstitialInterval ms have passed since lastShowTime; when it
    // is true, the wait is skipped. With an interval of 60000 and lastShowTime 100000, a call at
    // 130000 returns early (diff 30000), while one at 170000 shows.
    public final void tryShowInterstitial(Activity activity, boolean isPoto) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - lastShowTime;

        if (!isPoto && diffTime < interstitialInterval)
        {
            LOG.getClass();
            return;
        }

        // An empty interstitialAds list leaves lastShowTime unchanged, so no new wait starts.
        if (interstitialAds.size() > 0) {
            AdNetwork adnet;
            adnet = (AdNetwork) CollectionUtil.randomItem(interstitialAds, RANDOM);
            Objects.toString(adnet);
            LOG.getClass();
            adnet.showInterstitial(activity);

            // Stamped after showInterstitial returns, and also on the isPoto path, so a forced
            // show restarts the interval for later throttled calls.
            lastShowTime = System.currentTimeMillis();
        }
    }
}
