/*
 * One holder of a target object and a boolean flag serves several unrelated roles, and the
 * constructors prepare the target that each group of methods expects. The menu callbacks expect a
 * toolbar menu host, zza_4 an offline upload helper, addIndex and build a SparseBooleanArray,
 * isRtlText a Logger4, and logEvent a Transport. The flag's meaning changes with the role: a
 * re-entry guard while closing menus, a request to delete the offline database, a built marker for
 * the flag builder, a fallback answer for text direction, and a failed-initialization marker for
 * logging. A method given the wrong target type fails on its cast.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.SparseBooleanArray;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbil$zzaf;
import com.google.android.gms.internal.ads.zzbil$zzaf$zza;
import com.google.android.gms.internal.ads.zzbil$zzaf$zzc;
import com.google.android.gms.internal.ads.zzbil$zzar;
import com.google.android.gms.internal.ads.zzbil$zzar$zza;
import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzeks;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzji;

import java.util.ArrayList;

public final class CompositeHolder implements MenuCallback, zzfpi
{
    /**
     * Holds the object the current role works on; each method casts it to the type it needs.
     */
    public Object target;
    public boolean finished;

    @Override
    public boolean onMenuOpened(MenuBuilder menu)
    {
        ToolbarMenuHost menuCallback = (ToolbarMenuHost) target;
        menuCallback.windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusClosed)
    {
        ToolbarMenuHost menuCallback = (ToolbarMenuHost) target;
        // Guards against re-entry. A call that arrives while popups are being dismissed returns at
        // once, and the flag is cleared again once the panel-closed notice has been sent.
        if (finished) return;
        finished = true;
        menuCallback.decorToolbar.toolbar.dismissPopupMenus();
        menuCallback.windowCallback.onPanelClosed(108, menu);
        finished = false;
    }

    @Override
    public Object zza_4(Object obj) {
        zzeks offlineUploader = (zzeks) target;
        boolean isRecoveryMode = finished;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Context context = offlineUploader.b;
        // In recovery mode the whole OfflineUpload.db file is deleted, and nothing is read, built
        // or logged.
        if (isRecoveryMode) {
            context.deleteDatabase("OfflineUpload.db");
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Reads every stored serialized_proto_data blob. A blob that fails to parse is logged and
        // skipped, so one bad row does not stop the rest.
        Cursor query = db.query("offline_signal_contents", new String[] { "serialized_proto_data" }, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(zzbil$zzaf$zza.zzk(blob));
            } catch (zzige e) {
                int i = zze.zza;
                zzo.zzf("Unable to deserialize proto from offline signals database:");
                zzo.zzf(e.getMessage());
            }
        }
        // The cursor is closed after the loop, before the statistics are read through zzekm from
        // the same database.
        query.close();
        zzbil$zzaf$zzc signalsBuilder = zzbil$zzaf.zzB();
        signalsBuilder.zzB(context.getPackageName());
        signalsBuilder.zzH(Build.MODEL);
        signalsBuilder.zzo(zzekm.zzc(db, 0));
        signalsBuilder.zzj(arrayList);
        signalsBuilder.zzs(zzekm.zzc(db, 1));
        signalsBuilder.zzQ(zzekm.zzc(db, 3));
        signalsBuilder.zzw(zzt.zzk().currentTimeMillis());
        signalsBuilder.zzM(zzekm.zzd(db, 2));
        zzbil$zzaf offlineSignals = (zzbil$zzaf) signalsBuilder.zzbm();
        int size = arrayList.size();
        // Finds the largest zzb value among the parsed signals whose zzf is ENUM_TRUE. Example:
        // values 100 (true), 250 (not true) and 180 (true) give 180.
        long latestTime = 0;
        for (int i2 = 0; i2 < size; i2++) {
            zzbil$zzaf$zza signal = (zzbil$zzaf$zza) arrayList.get(i2);
            if (signal.zzf() == zzbil$zzq.ENUM_TRUE && signal.zzb() > latestTime) {
                latestTime = signal.zzb();
            }
        }
        // Zero means no signal qualified, and in that case the stored last_successful_request_time
        // is left as it was.
        if (latestTime != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestTime));
            db.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        zzbif eventLogger = offlineUploader.a;
        // The signals and the version info are logged as two separate decorated entries, followed
        // by event 10004.
        eventLogger.zzb(new ProtoDecorator(12, offlineSignals));
        VersionInfoParcel versionInfoParcel = offlineUploader.d;
        zzbil$zzar$zza versionBuilder = zzbil$zzar.zzs();
        versionBuilder.zzc(versionInfoParcel.buddyApkVersion);
        versionBuilder.zzg(versionInfoParcel.clientJarVersion);
        versionBuilder.zzk(true == versionInfoParcel.isClientJar ? 0 : 2);
        zzbil$zzar versionInfo = (zzbil$zzar) versionBuilder.zzbm();
        eventLogger.zzb(new ProtoDecorator(13, versionInfo));
        eventLogger.zzc(10004);
        // zzekm.zzb runs last, after the statistic update and all the logging on this database.
        zzekm.zzb(db);
        return null;
    }

	public CompositeHolder() {
		// The no-argument constructor sets up the flag builder role with an empty
		// SparseBooleanArray.
		target = new SparseBooleanArray();
	}

	public void addIndex(int i) {
		// Both addIndex and build refuse to run once build has run, so this holder cannot add to
		// the array after it has been handed to BooleanFlags.
		Preconditions2.checkState(!finished);
		((SparseBooleanArray)target).append(i, true);
	}

	public BooleanFlags build() {
		Preconditions2.checkState(!finished);
		finished = true;
		return new BooleanFlags((SparseBooleanArray)target);
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isRtlText(CharSequence str, int length) {
		// A null text, a negative length or a length beyond the text goes to
		// TypeDispatcher.throwIllegalArgument; only if that call returns does the method answer
		// false.
		if (str == null || length < 0 || str.length() - length < 0) {
			TypeDispatcher.throwIllegalArgument();
			return false;
		}
		// With no target, the finished flag is the answer and no character is scanned.
		if ((Logger4)target == null) {
			return isFinished();
		}

		// 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
		int resultType = 2;

		// Scanning stops at the first character whose direction decides the result; weak and
		// neutral characters keep it going. Example: for "1 abc", the digit and the space leave
		// resultType at 2, and 'a' sets it to 1, so the answer is false.
		for (int i = 0; i < length && resultType == 2; ++i) {
			byte status = Character.getDirectionality(str.charAt(i));
			// Directionality 1 and 2 are right-to-left and Arabic letters, and 16 and 17 are
			// right-to-left embedding and override; 0, 14 and 15 are their left-to-right
			// counterparts.
			switch (status) {
				case 1:
				case 2:
					resultType = 0;
					continue;
				case 0:
					resultType = 1;
					continue;
				case 14:
				case 15:
					resultType = 1;
					continue;
				case 16:
				case 17:
					resultType = 0;
					continue;
				default:
					resultType = 2;
					continue;
			}
		}
		// If no deciding character appears within length, including for length 0, the answer falls
		// back to the finished flag.
		if (resultType != 0) {
			if (resultType == 1) {
				return false;
			}
			return isFinished();
		}
		return true;
	}

	public CompositeHolder(Object target, boolean finished) {
		this.finished = finished;
		this.target = target;
	}

    public CompositeHolder(Object target) {
        this.target = target;
    }

	/**
	 * This constructor ignores kind, leaving target null and finished false.
	 */
	public CompositeHolder(int kind) {
	}

    /**
     * this(logger) stores the logger as target before the flag is set.
     */
    public CompositeHolder(Logger4 logger, boolean finished) {
    	this(logger);
		this.finished = finished;
    }

    public void logEvent(zzji zzji) {
        // Here a true flag marks failed initialization, and each event is dropped with a log line.
        if (finished) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((Transport) target).send(Event.ofData(zzji));
        } catch (Throwable th) {
            // Any Throwable from sending is caught and logged, so a logging failure never reaches
            // the caller.
            zzc.zzn("BillingLogger", "logging failed.");
        }
    }

}
