/*
 * A general holder in which the int type tag decides what value holds and which of the many
 * interface methods are meaningful. Each constructor sets the tag and value, and each method casts
 * value to the class it expects, so calling a method meant for another tag fails with
 * ClassCastException. Some tags are grouped: the f0_2 array methods aggregate child loaders,
 * setResult and setException complete a held Task, and k switches on the tag itself. q and x work
 * as a pair: q stores a receiver holder in value, and x later sends events through it.
 */
package app.libraries;

import app.viewmodel.o_2;

import account.AccountEvents2;

import app.analytics.AnalyticsUtilsKt;
import app.model2.WorkoutExercise;
import app.workouts.WorkoutTypeRepository;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import d6.f0_2;

import tasks.Task;

import f8.b2_2;
import f8.d2_2;

import g5.c0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import n8.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import ua.g0_2;
import ua.r_2;
import ua.u_2;
import ua.x_2;

import app.bundle.s_2;

import w9.o1_2;
import w9.q0_2;
import w9.q1_2;

import x4.m_2;

import z9.a0_2;

public class MultiTypeHolder implements m2.a_2, y4.b_2.a_2, m_2.d_2, f0_2, d2_2, n8.a_2, a0_2,
        sa.b_2, ta.a_2, n8.d_2, n8.h_2 {
    public static volatile MultiTypeHolder emptyInstance;
    public int type;
    public Object value;

    /**
     * Tags that need no argument pick their value here: 3 gets a ConcurrentHashMap, 7 a
     * SparseArray, 26 an mh.e_2 built from 5, 5 and MINUTES, and 12 a new Task. Tags 10 and 13
     * leave value null, and every other tag gets an empty HashSet. For example, MultiTypeHolder(0)
     * yields the HashSet that getLibraries casts.
     */
    public MultiTypeHolder(int i) {
        type = i;
        if (i != 3) {
            if (i == 7) {
                value = new SparseArray<>();
                return;
            }
            if (type != 10) {
                if (type == 26) {
                    this.value = new mh.e_2(5, 5L, TimeUnit.MINUTES);
                    return;
                }
                if (type == 12) {
                    this.value = new Task<>();
                    return;
                } else if (type == 13) {
                    return;
                } else {
                    this.value = new HashSet<>();
                    return;
                }
            }
            return;
        }
        this.value = new ConcurrentHashMap<>();
    }

    /**
     * Also type 26, but with the caller's count, duration and unit in place of the defaults the
     * int constructor uses.
     */
    public MultiTypeHolder(int i, long j, TimeUnit unit) {
        type = 26;
        this.value = new mh.e_2(i, j, unit);
    }

    /**
     * Type 23: applyAdjustAttribute expects value to be an AccountEvents2.
     */
    public MultiTypeHolder(Resources resources) {
        type = 23;
        r1.b_2.g(resources, "resources");
        value = new AccountEvents2(resources);
    }

    public MultiTypeHolder(r1.b_2 provider) {
        this.type = 17;
        this.value = provider;
    }

    /**
     * Builds an object with "name" set to str and "parameters" holding every bundle key with its
     * value. For example, "tap" with a bundle holding id=5 gives a name of "tap" and parameters
     * {id:5}.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            jSONObject2.put(next, bundle.get(next));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Expects value to be a Context. Returns null, after logging a warning, only when the
     * directory is missing and mkdirs fails; an existing directory is returned as is.
     */
    public File getCrashlyticsDir() {
        File file = new File(((Context)value).getFilesDir(), ".com.google.firebase.crashlytics");
        if (!(file.exists()) && !(file.mkdirs())) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            file = null;
        }

        return file;
    }

    /**
     * Expects value to be the Set of CacheKey that type 0 creates. The lock covers only the
     * wrapping, and the unmodifiable view returned still reflects later changes to the set.
     */
    public Set<CacheKey> getLibraries() {
        //noinspection SynchronizationOnLocalVariableOrMethodParameter
        synchronized (((Set<CacheKey>) value)) {
            return Collections.unmodifiableSet((Set<CacheKey>) value);
        }
    }

    public MultiTypeHolder(Field field) {
        type = 22;
        value = field;
    }

    public MultiTypeHolder(s_2 rpc) {
        this.type = 19;
        this.value = rpc;
    }

    public MultiTypeHolder(nd.a_2 holder) {
        this.type = 24;
        this.value = holder;
    }

    public MultiTypeHolder(lb.f_2 rpc) {
        this.type = 18;
        this.value = rpc;
    }

    public MultiTypeHolder(a0_2 supplier) {
        this.type = 11;
        this.value = supplier;
    }

    public MultiTypeHolder(u_2 core) {
        this.type = 14;
        this.value = core;
    }

    @Override // z9.a0_2
    public Object b() {
        return o1_2.a(((q1_2) this.value).b());
    }

    /**
     * Type 8: reads two string columns into a map, with column 0 as the key and column 1 as the
     * value, so a repeated key keeps its last row. A null cursor or zero rows gives an empty map.
     * The finally block closes the cursor on every path after the query, including the early
     * return.
     */
    @Override
    public Object a() {
        b2_2 loader = (b2_2)this.value;

        Cursor cursor = loader.k.query(loader.l, b2_2.r, null, null, null);
        Map<String, String> result = Collections.emptyMap();
        if (cursor == null) {
            return result;
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small results use the w.a_2 map and larger ones a HashMap with load factor 1.0. For
            // example, 10 rows give w.a_2(10) and 300 rows give HashMap(300, 1.0f).
            result = count <= 256 ? new w.a_2(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                ((Map<String, String>) result).put(cursor.getString(0), cursor.getString(1));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    public MultiTypeHolder(b2_2 loader) {
        this.type = 8;
        this.value = loader;
    }

    /**
     * Type 2: h borrows its copy buffer from this pool and returns it there.
     */
    public MultiTypeHolder(q2.b_2 arrayPool) {
        this.type = 2;
        this.value = arrayPool;
    }

    public MultiTypeHolder(Context context) {
        this.type = 16;
        this.value = context;
    }

    /**
     * Type 9: case 9 of k copies this collection.
     */
    public MultiTypeHolder(Collection collection) {
        this.type = 9;
        this.value = collection;
    }

    @Override
    public Object m() {
        return ((x4.c_2)this.value).i();
    }

    /**
     * Type 5: w returns the helper's writable database.
     */
    @Override
    public Object w() {
        return ((x4.r_2)this.value).getWritableDatabase();
    }

    public MultiTypeHolder(x4.r_2 helper) {
        this.type = 5;
        this.value = helper;
    }

    /**
     * Type 6: the array of child loaders that c, d, f, g and i aggregate.
     */
    public MultiTypeHolder(f0_2[] loaders) {
        this.type = 6;
        this.value = loaders;
    }

    /**
     * Returns true as soon as one child's c() is true; an empty array gives false.
     */
    @Override // d6.f0_2
    public boolean c() {
        for (f0_2 loader : (f0_2[]) value) {
            if (loader.c()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the smallest child value and skips children reporting Long.MIN_VALUE. For example,
     * children at 40, MIN_VALUE and 25 give 25; all MIN_VALUE, or no children, give MIN_VALUE.
     */
    @Override // d6.f0_2
    public long d() {
        long min = Long.MAX_VALUE;
        for (f0_2 loader : (f0_2[]) value) {
            long next = loader.d();
            if (next != Long.MIN_VALUE) {
                min = Math.min(min, next);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * Same minimum rule as d(), applied to each child's f().
     */
    @Override // d6.f0_2
    public long f() {
        long min = Long.MAX_VALUE;
        for (f0_2 loader : (f0_2[]) value) {
            long buffered = loader.f();
            if (buffered != Long.MIN_VALUE) {
                min = Math.min(min, buffered);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * Repeats rounds until no child reports progress, and returns whether any round did. In each
     * round a child is called if its d() equals the overall minimum or is at or below j. d() is
     * read again per child because earlier calls can move it. For example, with j=100 and children
     * at 50 and 200, only the first is called, since 200 is neither the minimum nor at most 100.
     */
    @Override // d6.f0_2
    public boolean g(long j) {
        boolean madeProgress;
        boolean z = false;
        do {
            long next = d();
            if (next == Long.MIN_VALUE) {
                return z;
            }
            madeProgress = false;
            for (f0_2 loader : (f0_2[])value) {
                long loaderNext = loader.d();
                if (loaderNext == next || (loaderNext != Long.MIN_VALUE && loaderNext <= j)) {
                    madeProgress |= loader.g(j);
                }
            }
            z |= madeProgress;
        } while (madeProgress);
        return z;
    }

    /**
     * Forwards j to every child in array order.
     */
    @Override // d6.f0_2
    public void i(long j) {
        for (f0_2 loader : (f0_2[]) value) {
            loader.i(j);
        }
    }

    /**
     * Copies the InputStream into file using a 65536-byte buffer taken from the type-2 pool.
     * Returns true only when every read and write and the close succeed. An IOException, including
     * failure to open the file, is logged at debug level (3) and gives false. Any other throwable
     * is rethrown unchanged.
     */
    @Override
    public boolean h(Object obj, File file, m2.f_2 options) {
        try {
            InputStream inputStream = (InputStream) obj;
            byte[] buffer = ((q2.b_2)value).e(65536, byte[].class);
            boolean z = false;
            OutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                // Closing here, before z is set, means a failure to flush on close counts as a
                // failed copy.
                fileOutputStream.close();
                z = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            } finally {
                // The finally block closes again if the stream was opened; after a successful
                // close this has no effect. It then hands the buffer back to the pool on every
                // path.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                ((q2.b_2) value).d(buffer);
            }
            return z;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }


    @Override
    public Object k(n8.i_2 task) {
        try {
            // The tag picks the branch. Any tag other than 15, 18 and 9 falls to default, which
            // expects value to be an s_2.
            switch (this.type) {
                case 15:
                    g0_2 reporter = (g0_2)this.value;
                    Objects.requireNonNull(reporter);
                    boolean zN = false;
                    // Only a successful task counts. A failed one is logged with the task's
                    // exception and gives false rather than throwing.
                    if (task.n()) {
                        x_2 report = (x_2) task.j();
                        String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(report.b()).toString();
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        za.f_2 persistence = reporter.b;
                        String reportId = report.b();
                        // Files in the three persistence directories that match a filter built
                        // from the report id are deleted. The results of delete are ignored.
                        q0_2 filter = new q0_2(reportId, 1);

                        for (File file : (ArrayList<File>) (ArrayList) za.f_2.a(za.f_2.e(persistence.c, filter),
                                za.f_2.e(persistence.e, filter), za.f_2.e(persistence.d, filter))) {
                            file.delete();
                        }
                        return true;
                    }
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                    return zN;
                case 18:
                    Objects.requireNonNull((lb.f_2)value);
                    // Keys are checked in order: registration_id, then unregistered, then error.
                    // The first non-null value among the first two is returned.
                    Bundle bundle = (Bundle)task.k(IOException.class);
                    if (bundle != null) {
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            return string;
                        }
                        String str = bundle.getString("unregistered");
                        if (str != null) {
                            return str;
                        }

                        String string2 = bundle.getString("error");
                        // For example, error "RST" throws INSTANCE_ID_RESET, while error "TIMEOUT"
                        // throws an IOException carrying "TIMEOUT". A bundle with none of the
                        // three keys, or a null bundle, throws SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        String strValueOf = String.valueOf(bundle);
                        // The capacity of 21 is the length of "Unexpected response: ", so the
                        // builder never grows.
                        Log.w("FirebaseInstanceId", new StringBuilder(strValueOf.length() + 21)
                                .append("Unexpected response: ").append(strValueOf).toString(), new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                case 9:
                    // addAll copies the elements, so later changes to the held collection do not
                    // reach the list passed to l_2.e.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll((Collection) this.value);
                    return l_2.e(arrayList);
                default:
                    // Same key order and exceptions as case 18, but logged under a different tag.
                    Objects.requireNonNull((s_2) this.value);
                    Bundle bundle2 = (Bundle)task.k(IOException.class);
                    if (bundle2 != null) {
                        String string3 = bundle2.getString("registration_id");
                        if (string3 != null) {
                            return string3;
                        }
                        String str2 = bundle2.getString("unregistered");
                        if (str2 != null) {
                            return str2;
                        }
                        String string4 = bundle2.getString("error");
                        if ("RST".equals(string4)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string4 != null) {
                            throw new IOException(string4);
                        }
                        String strValueOf2 = String.valueOf(bundle2);
                        Log.w("FirebaseMessaging", new StringBuilder(strValueOf2.length() + 21)
                                .append("Unexpected response: ").append(strValueOf2).toString(), new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because the cast to T is erased, th is thrown as is, which lets checked exceptions such as
     * IOException leave methods that do not declare them. The RuntimeException return type is
     * never produced; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Type 20: cancels the held future without interrupting it if it is already running.
     */
    @Override
    public void l(n8.i_2 task) {
        ((ScheduledFuture)value).cancel(false);
    }

    public MultiTypeHolder(ScheduledFuture scheduledFuture) {
        this.type = 20;
        this.value = scheduledFuture;
    }

    /**
     * Replaces value with the receiver holder but keeps this holder's tag, so x reads the receiver
     * from value afterwards.
     */
    @Override
    public void q(MultiTypeHolder receiver) {
        this.value = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Type 21: takes the tasks from config.c and config.d, combines them with l_2.g, and chains
     * o_2 over config and both tasks on config.b. The argument is unused.
     */
    @Override
    public n8.i_2 v(Object obj) {
        wb.c_2 config = (wb.c_2)this.value;
        Void unused = (Void)obj;
        n8.i_2<xb.c_2> b = config.c.b();
        n8.i_2<xb.c_2> b2 = config.d.b();
        return l_2.g(b, b2).h(config.b, new o_2(config, b, b2));
    }

    /**
     * Does nothing until q has stored a receiver. Each event becomes "$A$:" followed by the JSON
     * from buildEventJson, stamped with the time since core.c. For example, core.c=1000 and a
     * current time of 4500 give 3500. A JSON failure is logged and the event is dropped.
     */
    @Override
    public void x(String str, Bundle bundle) {
        MultiTypeHolder receiver = (MultiTypeHolder)value;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(str, bundle);
                u_2 core = (u_2) receiver.value;
                Objects.requireNonNull(core);
                long elapsed = System.currentTimeMillis() - core.c;
                ua.q_2 controller = core.f;
                controller.d.b(new r_2(controller, elapsed, breadcrumb));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Type 12: the first completion wins. For example, setResult(a) followed by setException(e)
     * keeps result a and ignores e.
     */
    public void setException(Exception exc) {
        Task task = (Task)this.value;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Called outside the lock, so listeners never run while holding task.lock.
        task.listenerQueue.b(task);
    }

    /**
     * Same first-completion rule as setException; listeners are notified only by the call that
     * completed the task.
     */
    public void setResult(Object result) {
        Task task = (Task)this.value;
        //noinspection SynchronizationOnLocalVariableOrMethodParameter
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.b(task);
    }

    public MultiTypeHolder(wb.c_2 config) {
        type = 21;
        this.value = config;
    }

    public MultiTypeHolder(g0_2 reporter) {
        this.type = 15;
        this.value = reporter;
    }

    /**
     * Type 25: loadItems expects this repository in value.
     */
    public MultiTypeHolder(WorkoutTypeRepository workoutTypeRepository) {
        super();
        this.type = 25;
        r1.b_2.g(workoutTypeRepository, "repository");
        this.value = workoutTypeRepository;
    }

    /**
     * Type 4: m returns the source's i().
     */
    public MultiTypeHolder(x4.c_2 source) {
        super();
        this.type = 4;
        this.value = source;
    }

    public MultiTypeHolder(app.watcher.AppWatcherRepositoryApi appWatcher) {
        this.type = 27;
        this.value = appWatcher;
    }

    /**
     * Type 27: reports a purchase to the app watcher.
     */
    public void sendTransaction(com.android.billingclient.api.SkuDetails skuDetails, String purchaseToken) {
        ((app.watcher.AppWatcherRepositoryApi) this.value).sendTransaction(skuDetails, purchaseToken);
    }

    /**
     * Passes i and the continuation straight through and returns whatever the repository returns.
     */
    public Object loadItems(int i, lg.d_2<? super List<WorkoutExercise>> continuation) {
        return ((WorkoutTypeRepository)this.value).loadTypeEntities(i, continuation);
    }

    /**
     * Expects value to be the type-17 r1.b_2. A settings_version of 3 selects the c0.d_2(8) parser
     * and any other version selects c0_2(7). A missing key makes getInt throw JSONException.
     */
    public cb.d_2 parseSettings(JSONObject jSONObject) throws JSONException {
        return (jSONObject.getInt("settings_version") != 3 ? new c0_2(7) : new c0.d_2(8)).a((r1.b_2)this.value, jSONObject);
    }

    /**
     * Keys are matched in order, and each known key tracks its back-tap event and returns
     * jg.m_2.a. An unknown key tracks nothing and returns the result of logUntracked().
     */
    public Object applyAdjustAttribute(String str) {
        if (r1.b_2.a(str, "NAME")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getNameBackTap());
        } else if (r1.b_2.a(str, "GENDER")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getGenderBackTap());
        } else if (r1.b_2.a(str, "TRAINING_LOCATION")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getTrainingLocationBackTap());
        } else if (r1.b_2.a(str, "CURRENT_WEIGHT")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getCurrentWeightBackTap());
        } else if (r1.b_2.a(str, "CURRENT_HEIGHT")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getHeightBackTap());
        } else if (r1.b_2.a(str, "DESIRED_WEIGHT")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getDesiredWeightBackTap());
        } else if (r1.b_2.a(str, "AGE")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getAgeBackTap());
        } else if (r1.b_2.a(str, "HOW_ACTIVE")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getActivityBackTap());
        } else if (r1.b_2.a(str, "TRAINING_GOAL")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getGoalBackTap());
        } else if (r1.b_2.a(str, "BODY_TYPE")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getBodyTypeBackTap());
        } else if (r1.b_2.a(str, "TRAINING_ZONES")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getMuscleBackTap());
        } else if (r1.b_2.a(str, "FITNESS_LEVEL")) {
            AnalyticsUtilsKt.trackEvent(((AccountEvents2)this.value).getFitnessLevelBackTap());
        } else {
            return AnalyticsUtilsKt.logUntracked();
        }
        return jg.m_2.a;
    }
}
