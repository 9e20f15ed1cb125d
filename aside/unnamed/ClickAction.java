// Branches of unnamed/ClickAction kept out of the build (see README: "Out of the build").

// --- from public final void onClick ---
            case 0:
                AdEvent callback = (AdEvent) host;
                Runnable postAction = (Runnable) payload;
                callback.runTask(new TaskRunnable2(1, callback, postAction));
                return;
            case 2: {
                // Type 2 needs the payload to be a String[] of permission names.
                PermissionRequestCompat.requestPermissionsCompat(host, (String[]) payload, 1001);
                return;
            }
            case 3: {
                ISRecordActivity recordActivity = (ISRecordActivity) host;
                TaskRecord taskRecord = (TaskRecord) payload;
                int flag = ISRecordActivity.DEFAULT_FLAG;
                // Button 0 removes the task row and its file. Button 1 removes only the row. Any
                // other button changes nothing.
                if (which == 0) {
                    SQLiteDatabase database = ((ISApp) recordActivity.app).database;
                    // The SQL delete runs only when the record and its id are non-null.
                    if (taskRecord != null) {
                        if (taskRecord.id != null) {
                            database.execSQL("delete from t_task where id =?", new Object[]{taskRecord.id});
                        }
                    }
                    File item = taskRecord.file;
                    if (FileUtils.exists(item)) {
                        item.delete();
                    }
                    // Both branches end the same way: clear the presenter's list, queue the
                    // background task, show the toast.
                    RecordPresenter presenter = recordActivity.recordPresenter;
                    presenter.records.clear();
                    BackgroundExecutor.execute(new BackgroundTask(20, presenter));
                    recordActivity.toast(2131953276);
                    return;
                } else if (which != 1) {
                    return;
                } else {
                    SQLiteDatabase database = ((ISApp) recordActivity.app).database;
                    if (taskRecord != null) {
                        if (taskRecord.id != null) {
                            database.execSQL("delete from t_task where id =?", new Object[]{taskRecord.id});
                        }
                    }
                    RecordPresenter presenter = recordActivity.recordPresenter;
                    presenter.records.clear();
                    BackgroundExecutor.execute(new BackgroundTask(20, presenter));
                    recordActivity.toast(2131953276);
                    return;
                }
            }
            case 4: {
                AdEvent kefuActivity = (UnifyKefuActivity) host;
                KefuRunnable kefuRunnable = (KefuRunnable) payload;
                int code = UnifyKefuActivity.defaultCode;
                // The denial flag is stored before kefuRunnable runs.
                CacheStore.getInstance(kefuActivity.app).put("NOTIFICATION_PERMISSION_DENY", Boolean.TRUE, true);
                kefuRunnable.run();
                return;
            }
            case 5: {
                ISImageScalerActivity scalerActivity = (ISImageScalerActivity) host;
                CacheStore cacheStore = (CacheStore) payload;
                StatisticsManager.getInstance().trackClickEvent(scalerActivity, "plg_alt_nevl");
                // Stores 1 as the count; it does not add to an earlier value.
                cacheStore.put("PLG_TRY_APP_REVIEW_COUNT", 1, true);
                int code = ISImageScalerActivity.DEFAULT_CODE;
                return;
            }

// --- constructor (type 5) ---
    /**
     * This constructor always sets type 5, so payload must be a CacheStore. The prompt argument is
     * not kept.
     */
    public ClickAction(ISImageScalerActivity target, CacheStore payload, ReviewPrompt prompt) {
        this.type = 5;
        this.target = target;
        this.payload = payload;
    }


// --- imports ---
import com.obvonor.tools.activity.ISImageScalerActivity;
import com.obvonor.tools.activity.ISRecordActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
