// Branches of unnamed/CallbackTask kept out of the build (see README: "Out of the build").

// --- class declaration: the interfaces of the methods below ---
public final class CallbackTask implements CompletionCallback, SynchronizationGuard.CriticalSection, Task2 {

// --- method ---
    /**
     * The event is persisted before scheduling, so the scheduled work can find it. The 1 is passed
     * through unchanged as the attempt argument.
     */
    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.value;
        EventInternal eventInternal = (EventInternal) this.extra;
        defaultScheduler.d.persist(transportContext, eventInternal);
        defaultScheduler.a.schedule(transportContext, 1);
        return null;
    }

// --- method ---
    /**
     * With kind 3 this stores one event and returns its row id, or -1 when the store is full. With
     * kind 4 it reads event rows from the cursor into the list. Any other kind builds client
     * metrics from rows of dropped-event counts.
     */
    @Override
    public Object apply(Object input) {
        long number;
        int kind = this.kind;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 3:
                SQLiteEventStore store = (SQLiteEventStore) target;
                EventInternal event = (EventInternal) value;
                TransportContext context = (TransportContext) extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding storeEncoding = SQLiteEventStore.g;
                long pageCount = store.c();
                number = pageCount * store.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreOptions options = (StoreOptions) store.e;
                if (number >= options.b) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    return -1L;
                }
                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0, and extras are stored only when present, as Base64 with the
                // default flags.
                Long existingContextId = SQLiteEventStore.d(database, context);
                if (existingContextId != null) {
                    number = existingContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", context.getBackendName());
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(context.getPriority())));
                    contextValues.put("next_request_ms", (Integer) 0);
                    if (context.getExtras() != null) {
                        contextValues.put("extras", Base64.encodeToString(context.getExtras(), 0));
                    }
                    number = database.insert("transport_contexts", null, contextValues);
                }
                long contextId = number;
                int maxBlobSize = options.f;
                byte[] bytes = event.getEncodedPayload().getBytes();
                // Payloads up to options.f bytes go in the payload column. Larger ones leave that
                // column as an empty array and are written as chunks to event_payloads after the
                // event row exists, since each chunk needs its id.
                boolean inline = bytes.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.getTransportName());
                eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                eventValues.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                eventValues.put("code", event.getCode());
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? bytes : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // Example: 10 bytes with a maximum of 4 gives ceil(2.5) = 3 chunks, covering
                    // [0,4), [4,8) and [8,10), with sequence_num 1 to 3.
                    int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] part = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, bytes.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", Long.valueOf(eventId));
                        payloadValues.put("sequence_num", Integer.valueOf(chunk));
                        payloadValues.put("bytes", part);
                        database.insert("event_payloads", null, payloadValues);
                    }
                }
                for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", entry.getKey());
                    metadataValues.put("value", entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
            case 4:
                SQLiteEventStore eventStore = (SQLiteEventStore) target;
                ArrayList events = (ArrayList) value;
                TransportContext eventContext = (TransportContext) extra;
                Cursor cursor = (Cursor) input;
                Encoding readEncoding = SQLiteEventStore.g;
                // Expects columns in the order id, transport name, timestamp, uptime, encoding,
                // payload, code, inline flag. A nonzero inline flag means the payload is in column
                // 5.
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventInternal.Builder eventBuilder = EventInternal.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3));
                    if (isInline) {
                        String encodingName = cursor.getString(4);
                        eventBuilder.setEncodedPayload(new EncodedPayload(encodingName == null ? SQLiteEventStore.g : Encoding.of(encodingName), cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding payloadEncoding = encodingName == null ? SQLiteEventStore.g : Encoding.of(encodingName);
                        // Ordering by sequence_num puts the chunks back in the order they were
                        // written. The cursor is closed on the normal path and before any error is
                        // rethrown.
                        Cursor payloadCursor = eventStore.b().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num");
                        try {
                            Cursor chunks = payloadCursor;
                            Encoding chunkEncoding = SQLiteEventStore.g;
                            ArrayList parts = new ArrayList();
                            int totalLength = 0;
                            while (true) {
                                if (chunks.moveToNext()) {
                                    byte[] blob = chunks.getBlob(0);
                                    parts.add(blob);
                                    totalLength += blob.length;
                                } else {
                                    // Lengths are summed while reading, so a single array is
                                    // allocated; chunks of 4, 4 and 2 bytes give 10.
                                    byte[] payload = new byte[totalLength];
                                    int offset = 0;
                                    for (int index = 0; index < parts.size(); index++) {
                                        byte[] piece = (byte[]) parts.get(index);
                                        System.arraycopy(piece, 0, payload, offset, piece.length);
                                        offset += piece.length;
                                    }
                                    payloadCursor.close();
                                    eventBuilder.setEncodedPayload(new EncodedPayload(payloadEncoding, payload));
                                    break;
                                }
                            }
                        } catch (Throwable error) {
                            payloadCursor.close();
                            throw error;
                        }
                    }
                    // A code is set only when the column is not NULL, so events stored without one
                    // are rebuilt without one.
                    if (!cursor.isNull(6)) {
                        eventBuilder.setCode(cursor.getInt(6));
                    }
                    events.add(PersistedEvent.create(rowId, eventContext, eventBuilder.build()));
                }
                return null;
            default:
                SQLiteEventStore metricsStore = (SQLiteEventStore) target;
                HashMap droppedBySource = (HashMap) value;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) extra;
                Cursor dropCursor = (Cursor) input;
                Encoding metricsEncoding = SQLiteEventStore.g;
                // Reason numbers are matched against each known reason in turn. A number that
                // matches none is logged and counted as REASON_UNKNOWN.
                while (dropCursor.moveToNext()) {
                    String logSource = dropCursor.getString(0);
                    int reasonCode = dropCursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (reasonCode != reason.getNumber()) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        if (reasonCode != reason.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            if (reasonCode != reason.getNumber()) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                if (reasonCode != reason.getNumber()) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                    if (reasonCode != reason.getNumber()) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                        if (reasonCode != reason.getNumber()) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR;
                                            if (reasonCode != reason.getNumber()) {
                                                Logging.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                                                reason = LogEventDropped.Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long droppedCount = dropCursor.getLong(2);
                    // Rows for the same log source collect into one list, in cursor order, which
                    // becomes one LogSourceMetrics entry.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList());
                    }
                    ((List) droppedBySource.get(logSource)).add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(droppedCount).build());
                }
                for (Map.Entry sourceEntry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    builder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource((String) sourceEntry.getKey()).setLogEventDroppedList((List) sourceEntry.getValue()).build());
                }
                long time = metricsStore.c.getTime();
                SQLiteDatabase metricsDatabase = metricsStore.b();
                // The window runs from the stored last upload time up to the clock reading taken
                // before the transaction. The query expects global_log_event_state to hold a row.
                metricsDatabase.beginTransaction();
                TimeWindow window;
                try {
                    Cursor stateCursor = metricsDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        Cursor stateRow = stateCursor;
                        Encoding windowEncoding = SQLiteEventStore.g;
                        stateRow.moveToNext();
                        long lastUploadMs = stateRow.getLong(0);
                        window = TimeWindow.newBuilder().setStartMs(lastUploadMs).setEndMs(time).build();
                    } finally {
                        stateCursor.close();
                    }
                    metricsDatabase.setTransactionSuccessful();
                } finally {
                    metricsDatabase.endTransaction();
                }
                builder.setWindow(window);
                GlobalMetrics.Builder globalBuilder = GlobalMetrics.newBuilder();
                StorageMetrics.Builder storageBuilder = StorageMetrics.newBuilder();
                long pageTotal = metricsStore.c();
                // Current size is computed the same way as in the insert branch, and the maximum
                // comes from Config2.a.b.
                number = pageTotal * metricsStore.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                builder.setGlobalMetrics(globalBuilder.setStorageMetrics(storageBuilder.setCurrentCacheSizeBytes(number).setMaxCacheSizeBytes(Config2.a.b).build()).build());
                builder.setAppNamespace((String) metricsStore.f.get());
                return builder.build();
        }
    }

// --- imports ---
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.garrolix.libs.android.plugins.R$string;
