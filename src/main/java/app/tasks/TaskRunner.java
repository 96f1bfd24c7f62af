/*
 * Runs config and item work on a supplied ExecutorService and lets callers block on a result.
 * getTask keeps one cached result for the ConfigCallable work under the instance lock and creates
 * it again only when its condition allows. fetch starts fresh ItemCallable work on every call and
 * chains an ItemContinuation on the same executor. awaitResult attaches one latch-based listener
 * through three registration calls, waits up to a timeout, then returns the value or wraps the
 * failure.
 */
package app.tasks;

import continuations.ItemContinuation;

import loaders.ConfigCallable;

import utils.ItemCallable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import n8.f_2;
import n8.i_2;
import n8.l_2;

public class TaskRunner {
    public final static Map<String, TaskRunner> instances = new HashMap<>();

    /**
     * Runs each Runnable on the thread that invokes it, with no hand-off, so the await listener's
     * callbacks execute inline.
     */
    public final static Executor directExecutor = Runnable::run;

    public final ExecutorService executor;
    public final AppConfig config;
    /**
     * Null until the first getTask call, which fills it while holding the instance lock.
     */
    public i_2<ListItem> cachedTask = null;


    public TaskRunner(ExecutorService executor, AppConfig config) {
        this.executor = executor;
        this.config = config;
    }

    /**
     * Synchronized so that concurrent callers share one cached instance instead of each creating
     * their own.
     */
    public synchronized i_2<ListItem> getTask() {
        // Reload when nothing is cached yet or the cached task finished without success
        if (cachedTask == null || (cachedTask.m() && !cachedTask.n())) {
            cachedTask = l_2.c(
                executor,
                new ConfigCallable(config));
        }

        return cachedTask;
    }

    public i_2 b() {
        return getTask();
    }

    /**
     * Nothing is cached here. Each call submits a new ItemCallable, then chains an
     * ItemContinuation built with true and the same item on the same executor, and returns the
     * chained result.
     */
    public i_2<ListItem> fetch(final ListItem item) {

        return l_2.c(
            executor, new ItemCallable(this, item)
        ).o(executor, new ItemContinuation(this, true, item));
    }

    public static <TResult> TResult awaitResult(i_2<TResult> task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitListener<TResult> l  = new AwaitListener<>();

        // The same listener is registered three ways. Whichever callback fires first drops the
        // latch from one to zero, and later countDown calls have no further effect.
        task.e(directExecutor, l);
        task.d(directExecutor, l);
        task.a(directExecutor, l);

        // await returns false when the timeout elapses first; for example, a timeout of 5 with
        // SECONDS gives up after five seconds.
        if (!l.latch.await(timeout, unit)) {
            throw new TimeoutException("Task await timed out.");
        }

        // Once the latch is released, n() decides whether to return j() or to wrap i() as the
        // cause.
        if (task.n()) {
            return task.j();
        } else {
            throw new ExecutionException(task.i());
        }
    }

    public static class AwaitListener<TResult> implements n8.e_2, n8.c_2, f_2<TResult>{

        /**
         * Starts at a count of one, so the first callback releases the waiting thread.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void a(Exception e) {
            latch.countDown();
        }

        @Override
        public void b(TResult result) {
            latch.countDown();
        }

        @Override
        public void d() {
            latch.countDown();
        }
    }

}
