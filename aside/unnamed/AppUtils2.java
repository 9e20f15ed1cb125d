// Branches of unnamed/AppUtils2 kept out of the build (see README: "Out of the build").

// --- class line: public abstract class AppUtils2 implements zzagn { ---

// --- library members (Douyin OpenSDK timeline, media3 FLAC frames, OkHttp TLS, GMA) ---
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 5);

    /**
     * Tries two system properties, then a reflective platform call, and builds an id only when
     * UuidUtils.isInvalid rejects the result.
     */
    public static String getDeviceUuid() {
        int state = UuidUtils.state;
        String uuid = SystemProps.get("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = SystemProps.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
            try {
                // Any exception from the reflective lookup is swallowed, leaving uuid empty.
                uuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Exception e) {
            }
        }
        if (UuidUtils.isInvalid(uuid)) {
            // fall back to an id built from the current time and two random values
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] secondsBytes = ByteUtils.toBytes(seconds);
            byte[] nanosBytes = ByteUtils.toBytes(nanos);
            byte[] random1Bytes = ByteUtils.toBytes(random1);
            byte[] random2Bytes = ByteUtils.toBytes(random2);
            // The id is 16 bytes: seconds, nanoTime and two random ints at offsets 0, 4, 8 and 12.
            // The int casts keep only the low 32 bits of the time values.
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(random1Bytes, 0, idBytes, 8, 4);
            System.arraycopy(random2Bytes, 0, idBytes, 12, 4);
            uuid = ByteEncoder.encode(idBytes);
        }
        return uuid;
    }

    /**
     * Starts an open event with a fresh random action_id per call. It logs sdk_develop_call_api,
     * the start point of total_duration and sdk_duration.
     */
    public static void addCommonOpenData(OpenExtraRecorder recorderTmp, String apiName) {
        recorderTmp.putExtra("action_id", UUID.randomUUID().toString());
        recorderTmp.putExtra("api_name", apiName);
        recorderTmp.putExtra("open_from", "sdk");
        recorderTmp.logStage(new TimePoint("sdk_develop_call_api", System.currentTimeMillis()));
    }

    /**
     * Each entry is a duration key, a start stage and an end stage. reportTimeline writes end
     * minus start under the key when both stages were logged.
     */
    public static final ComponentBuilder3[] TIMELINE_STAGES = {
        new ComponentBuilder3("total_duration", "sdk_develop_call_api", "sdk_ability_complete"),
        new ComponentBuilder3("sdk_duration", "sdk_develop_call_api", "sdk_call_host_app"),
        new ComponentBuilder3("call_douyin_duration", "sdk_call_host_app", "douyin_ability_launch"),
        new ComponentBuilder3("ability_duration", "douyin_ability_launch", "douyin_ability_end"),
        new ComponentBuilder3("call_other_duration", "douyin_call_other", "douyin_call_other_back"),
        new ComponentBuilder3("call_sdk_duration", "douyin_call_sdk", "sdk_ability_complete"),
        new ComponentBuilder3("ability_open_duration", "douyin_ability_launch", "douyin_call_other")
    };

    /**
     * Copies the recorder's extras and stage timeline into the callback's ExtraHolder;
     * auditColorStopsCallback.data must be an ExtraHolder or the cast throws.
     */
    public static void reportTimeline(OpenExtraRecorder recorderTmp, ColorStops auditColorStopsCallback) {
        ExtraHolder holder = (ExtraHolder) auditColorStopsCallback.data;
        // put extras
        JSONObject extras = recorderTmp.extras;
        if (extras != null) {
            if(holder.extras == null) {
                holder.extras = new JSONObject();
            }
            BannerAdCallback.mergeJson((JSONObject) holder.extras, extras);
        }

        final ArrayList<TimePoint> stagesList = recorderTmp.stages;
        final HashMap<String, TimePoint> stagesMap = new HashMap<>();
        if(stagesList != null) {
            // Sorting a copy leaves the recorder's own stage list in logging order.
            final ArrayList<TimePoint> sortedStagesList = new ArrayList<>(stagesList);
            Collections.sort(sortedStagesList, new TimePointComparator(5));

            final String timePoints = "timePoints=" + Logger2.json().toJson(sortedStagesList);
            if (AppPrefs.logEnabled == null) {
                AppPrefs.logEnabled = BuildFlags.isDebug();
            }
            if (AppPrefs.logEnabled) {
                AppPrefs.logger().i(AppPrefs.tag("OpenExtraUtils"), timePoints);
            }

            StringBuilder stages = new StringBuilder();
            StringBuilder timestamps = new StringBuilder();
            for (TimePoint entry : sortedStagesList) {
                final String keyRaw = entry.name;
                stages.append(keyRaw);
                stages.append(",");
                timestamps.append(entry.timestamp);
                timestamps.append(",");
                // A repeated stage name keeps its first entry in sorted order, so durations use
                // that timestamp.
                if(!stagesMap.containsKey(keyRaw)) {
                    stagesMap.put(keyRaw, entry);
                }
            }
            // Drops the trailing comma. An empty stage list leaves both strings empty.
            if (stages.length() > 0) {
                stages.delete(stages.length() - 1, stages.length());
                timestamps.delete(timestamps.length() - 1, timestamps.length());
            }

            holder.putString("stages", stages.toString());
            holder.putString("stages_timestamp", timestamps.toString());

            // the stored timeline config, or an empty one that is stored as the default
            BannerAdCallback configStore = BannerAdCallback.getInstance();
            TimelineConfig defaultConfig = new TimelineConfig();
            Object timelineConfig = defaultConfig;
            defaultConfig.stages = new ArrayList<>();
            // A missing config is cached as an empty one so later lookups find it.
            Object storedConfig = configStore.getConfig(TimelineConfig.class, "open_timeline_config");
            if (storedConfig != null) {
                timelineConfig = storedConfig;
            } else {
                ((HashMap) configStore.cache).put("open_timeline_config", timelineConfig);
            }
            ArrayList configuredStages = ((TimelineConfig) timelineConfig).stages;
            if (configuredStages != null) {
                Iterator iterator = configuredStages.iterator();
                // Any configured stage makes this report unsupported and return, so no duration
                // keys are written. stages and stages_timestamp are already set by then.
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    Logger3.reportUnsupported();
                    return;
                }
            }

            for (ComponentBuilder3 defaultStage : TIMELINE_STAGES) {
                TimePoint previous = stagesMap.get((String) defaultStage.startStage);
                TimePoint next = stagesMap.get((String) defaultStage.endStage);
                // Example: sdk_develop_call_api at 1000 and sdk_ability_complete at 1250 give
                // total_duration 250. A pair with either stage missing is skipped.
                if (null != previous && null != next) {
                    holder.putLong((String) defaultStage.durationKey, next.timestamp - previous.timestamp);
                }
            }
        }
    }

    /**
     * Joins entityName and suffix with a dot.
     */
    public static String joinWithDot(String entityName, String suffix) {
        return UrlBuilder.joinWith(entityName, ".", suffix);
    }

    /**
     * Maps a 4-bit key to a block size. 1 gives 192, 2 to 5 give 576, 1152, 2304 and 4608, and 8
     * to 15 give 256 doubling up to 32768. Keys 6 and 7 take t() or z() from headerBuffer plus
     * one. 0 and any other key give -1.
     */
    public static int getBlockSize(int blockSizeKey, kq1 headerBuffer) {
        switch(blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << blockSizeKey - 2;
            case 6:
                return headerBuffer.t() + 1;
            case 7:
                return headerBuffer.z() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << blockSizeKey - 8;
            default:
                return -1;
        }
    }

    public static boolean readValidFrame(kq1 input, FrameParams frameParams, int syncBits,
                                         SeekTarget target) {
        int frameStartPosition = input.b;
        long frameHeader = input.v();
        // Everything above the low 16 header bits must equal syncBits. Bit 0 of that value then
        // flags variable blocking.
        long sampleOrFrame = frameHeader >>> 16;
        if(sampleOrFrame != (long)syncBits) {
            return false;
        } else {
            int isVariableBlocking = (sampleOrFrame&1L) == 1L ? 1:0;
            // Low 16 bits: block size key in 12-15, sample rate key in 8-11, channel setting in
            // 4-7, a 3-bit field in 1-3 and a reserved bit 0 that must be clear.
            int blockSizeKey = (int)(frameHeader >> 12&15L);
            int sampleRateKey = (int)(frameHeader >> 8&15L);
            int channelSetting = (int)(frameHeader >> 4&15L);
            int minFrameSize = (int)(frameHeader >> 1&7L);
            int reservedBit = (frameHeader&1L) == 1L? 1:0;
            int expectedChannelCount = frameParams.channelCount;
            // Settings 0 to 7 mean setting plus one channels. 8 to 10 match only two channels, and
            // 11 and up never match.
            boolean matchesChannelCount = channelSetting<=7? channelSetting == expectedChannelCount -1
                : channelSetting<=10 && expectedChannelCount == 2;
            // A 3-bit field of 0 always passes; any other value must equal sampleRateCode.
            if(matchesChannelCount && (minFrameSize == 0 || minFrameSize == frameParams.sampleRateCode)
                && reservedBit == 0) {
                long sampleOrFrameNumber;
                try {
                    // A NumberFormatException from A() rejects the frame.
                    sampleOrFrameNumber = input.A();
                } catch (NumberFormatException e) {
                    return false;
                }

                // target is written before the block size and rate checks, so it changes even when
                // false is returned. With fixed blocking the number counts frames: frame 10 at
                // blockSize 4096 gives sample 40960.
                target.targetSample = isVariableBlocking == 0?sampleOrFrameNumber *(long)frameParams.blockSize
                    : sampleOrFrameNumber;
                int expectedBlockSize = AppUtils2.getBlockSize(blockSizeKey, input);
                // An unknown block size key, or a size above frameParams.blockSize, rejects the
                // frame.
                if(expectedBlockSize != -1 && expectedBlockSize <= frameParams.blockSize) {
                    int expectedSampleRate = frameParams.sampleRate;
                    // Key 0 always passes and 1 to 11 must equal frameParams.bitsPerSample. 12
                    // uses t() times 1000, 13 uses z() and 14 uses z() times 10, each checked
                    // against sampleRate. 15 rejects.
                    switch(sampleRateKey) {
                        case 0:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            if(sampleRateKey != frameParams.bitsPerSample) {
                                return false;
                            }
                            break;
                        case 12:
                            if(input.t() * 1000 != expectedSampleRate) {
                                return false;
                            }
                            break;
                        case 13:
                            if(input.z() != expectedSampleRate) {
                                return false;
                            }
                            break;
                        case 14:
                            if(input.z() * 10 != expectedSampleRate) {
                                return false;
                            }
                            break;
                        default:
                            return false;
                    }

                    int expectedCrc = input.t();
                    int endPosition = input.b;
                    byte[] data = input.a;
                    int crc = 0;

                    // The CRC runs from the frame start up to, but not including, the final byte
                    // read, which is expectedCrc.
                    for(int i = frameStartPosition; i < endPosition - 1; ++i) {
                        crc = Crc8.table[crc ^ data[i] & 255];
                    }
                    int crcState = Crc8.state;

                    if(expectedCrc == crc) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public static void checkCondition(String str, boolean condition) {
        if (!condition) {
            Logger3.reportError(str);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            TypeDispatcher.onNegative();
        }
    }

    public static void checkNotNull(Object object, String str) {
        if (object == null) {
            Checks.onNull(str);
        }
    }

    /**
     * Maps a JSSE protocol name to ug2. Any other name is reported and gives null, so callers must
     * handle null.
     */
    public static ug2 parseTlsVersion(String javaName) {
        switch (javaName) {
            case "SSLv3":
                return ug2.SSL_3_0;
            case "TLSv1":
                return ug2.TLS_1_0;
            case "TLSv1.1":
                return ug2.TLS_1_1;
            case "TLSv1.2":
                return ug2.TLS_1_2;
            case "TLSv1.3":
                return ug2.TLS_1_3;
            default:
                Logger3.reportError("Unexpected TLS version: " + javaName);
                return null;
        }
    }

    /**
     * Reads the BD_PLATFORM_SDK_VERSION int from the activity's meta-data. -1 means no context,
     * empty package name, app not installed, no meta-data or no such key.
     */
    public static int getPlatformSdkVersion(final Context context, String platformPackageName, String targetActivityClass) {
        if (context == null) {
            AppPrefs.log("AppUtil", "getPlatformSDKVersion: context is null");
            return -1;
        }
        if (TextUtils.isEmpty(platformPackageName)) {
            AppPrefs.log("AppUtil", "getPlatformSDKVersion: platformPackageName is " + platformPackageName);
            return -1;
        }

        if (!isAppInstalled(context, platformPackageName)) {
            AppPrefs.log("AppUtil", "getPlatformSDKVersion: app has not installed " + platformPackageName);
            return -1;
        }

        try {
            // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
            ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(new ComponentName(platformPackageName, targetActivityClass), 128);
            if (activityInfo == null) {
                AppPrefs.log("AppUtil", "getPlatformSDKVersion: appInfo is null");
                return -1;
            }
            if (activityInfo.metaData == null) {
                AppPrefs.log("AppUtil", "getPlatformSDKVersion: appInfo.metaData is null");
                return -1;
            }
            final String key = "BD_PLATFORM_SDK_VERSION";
            return activityInfo.metaData.getInt(key, -1);
        } catch (PackageManager.NameNotFoundException e) {
            AppPrefs.log("AppUtil", "getPlatformSDKVersion: fail to getActivityInfo", e);
            return -1;
        }
    }

    /**
     * Any exception from getPackageInfo, including NameNotFoundException, counts as not installed.
     */
    public static boolean isAppInstalled(Context context, String platformPackageName) {
        if (context == null) {
            AppPrefs.log("AppUtil", "isAppInstalled: context is null");
            return false;
        }
        if (TextUtils.isEmpty(platformPackageName)) {
            AppPrefs.log("AppUtil", UrlBuilder.concat("isAppInstalled: platformPackageName is ", platformPackageName));
            return false;
        }

        if (TextUtils.isEmpty(platformPackageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            if (pm.getPackageInfo(platformPackageName, 0) != null) {
                return true;
            }
            AppPrefs.log("AppUtil", "isAppInstalled: packageInfo is null");
            return false;
        } catch (Exception e) {
            AppPrefs.log("AppUtil", "isAppInstalled: fail to getPackageInfo", e.getMessage());
            return false;
        }
    }
    
  /**
   * The activity must resolve, be exported and declare a platform version of at least
   * targetSDKVersion. A missing version reads as -1, so that case passes only when
   * targetSDKVersion is -1 or less.
   */
  public static boolean isActivityExported(Context context, String targetPackageName, int targetSDKVersion, String activityName) {
    if (context == null ||
        
        TextUtils.isEmpty(targetPackageName) || 
        TextUtils.isEmpty(activityName)) return false;
    
    if (!isAppInstalled(context, targetPackageName)) return false;
    
      Intent intent = new Intent();
    intent.setComponent(new ComponentName(targetPackageName, activityName));
    ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
    
    int versionCode = AppUtils2.getPlatformSdkVersion(context, targetPackageName, activityName);
        
    return (activityInfo != null) && activityInfo.exported && (versionCode >= targetSDKVersion);
  }

    /**
     * 获取提供方返回数据的结束时间
     */
    public static void finishOpenEvent(OpenEvent event) {
        OpenExtraRecorder openExtraData = event.openExtraData;
        // Runs once per event: the logged flag is set first, so later calls do nothing. A
        // CodedOpenEvent's code replaces errorCode.
        if(openExtraData != null && !openExtraData.logged) {
            openExtraData.logged = true;

            int msgCode = event.errorCode;
            String msg = event.errorMsg;

            if(event instanceof CodedOpenEvent) {
                    msgCode = ((CodedOpenEvent) event).code;
                }

            // A failure storing error_code is ignored, so the message and completion stage are
            // still recorded.
            try {
                openExtraData.extras.put("error_code", msgCode);
            } catch (Exception ignore) {
            }
            openExtraData.putExtra("error_msg", msg);

            // sdk_ability_complete ends total_duration and call_sdk_duration in TIMELINE_STAGES.
            openExtraData.logStage(new TimePoint("sdk_ability_complete", System.currentTimeMillis()));
        }
    }

    /**
     * Maps a single-bit type to its bit position, e.g. 32 gives 5 and 256 gives 8. Anything else,
     * including 0 or combined bits, is reported and gives 0.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                Logger3.reportError(HashUtils.concatInt(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Emits ChunkRanges from seekPoints.startTime to the end of seekMap. With includeAll it then
     * wraps round to the earlier chunks, ending at startTime.
     */
    public static void forEachInRange(SeekTable seekMap, RangeOptions seekPoints, ChunkConsumer consumer) {
        int startIndex;
        // -9223372036854775807L marks an unset start time
        if (seekPoints.startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // An unfound time starts past the end, so the main loop emits nothing. An equal time
            // on the previous entry moves the start back to it.
            startIndex = seekMap.indexOf(seekPoints.startTime);
            if (startIndex == -1) {
                startIndex = seekMap.size();
            } else if (startIndex > 0 && seekMap.getTime(startIndex - 1) == seekPoints.startTime) {
                startIndex--;
            }
        }

        boolean emitted = false;
        if (seekPoints.startTime != -9223372036854775807L) {
            List byteRanges = seekMap.getItems(seekPoints.startTime);
            long blockStart = seekMap.getTime(startIndex);
            // When startTime falls before the block at startIndex, the part from startTime up to
            // that block is emitted first.
            if (!byteRanges.isEmpty() && startIndex < seekMap.size() && seekPoints.startTime < blockStart) {
                consumer.accept(new ChunkRange(byteRanges, seekPoints.startTime, blockStart - seekPoints.startTime));
                emitted = true;
            }
        }

        for (int i = startIndex; i < seekMap.size(); i++) {
            forEachChunk(seekMap, i, consumer);
        }

        if (seekPoints.includeAll) {
            // Stepping back leaves out the block before startIndex. Its part up to startTime is
            // emitted last instead.
            if (emitted) {
                startIndex--;
            }
            for (int i = 0; i < startIndex; i++) {
                forEachChunk(seekMap, i, consumer);
            }

            if (emitted) {
                long blockStart = seekMap.getTime(startIndex);
                consumer.accept(new ChunkRange(seekMap.getItems(seekPoints.startTime), blockStart, seekPoints.startTime - blockStart));
            }
        }
    }

    /**
     * Emits one chunk sized to the next entry's time. Empty items emit nothing. The last index has
     * no next time and goes to Checks.onLast. A size of zero or less is skipped.
     */
    public static void forEachChunk(SeekTable seekMap, int chunkIndex, ChunkConsumer consumer) {
        long blockStart = seekMap.getTime(chunkIndex);
        List byteRanges = seekMap.getItems(blockStart);
        if (!byteRanges.isEmpty()) {
            if (chunkIndex == seekMap.size() - 1) {
                Checks.onLast();
            } else {
                long blockSize = seekMap.getTime(chunkIndex + 1) - seekMap.getTime(chunkIndex);
                if (blockSize > 0) {
                    consumer.accept(new ChunkRange(byteRanges, blockStart, blockSize));
                }
            }
        }
    }

    /**
     * 通过插入转义序列，将bytes转化为可显示的字符串。
     */
    public static String escapeBytes(final zzpm input) {
        final StringBuilder builder = new StringBuilder(input.zzd());
        for (int i = 0; i < input.zzd(); i++) {
            final byte value = input.zza(i);
            switch (value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                        break;
                    } else {
                        // Other bytes become a three-digit octal escape of the unsigned byte: 27
                        // gives \033 and -1 gives \377.
                        builder.append('\\');
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        builder.append((char) ((value & 7) + 48));
                        break;
                    }
            }
        }
        return builder.toString();
    }

// --- imports ---
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.consent_sdk.zzpm;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import org.json.JSONObject;
