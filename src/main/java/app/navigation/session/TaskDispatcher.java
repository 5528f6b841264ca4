package app.navigation.session;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one PageTask per URL on a fixed pool and counts the tasks still outstanding. The listener
 * fires when that count falls to zero.
 */
public final class TaskDispatcher {
    public static final Holder holderA2 = null;
    public static final Holder holderB2 = null;
    public static final Holder holderC2 = null;
    public static final Holder holderD2 = null;
    public static final Holder emptyHolder = new Holder(null);
    private int totalPages;
    private int processedPages;
    private int passedPages;
    private int failedPages;
    private int currentIndex;
    private int spareCount;
    private int extraCount;
    private Function0 spareListener;
    @NotNull
    private Function0 extraListener;
    private List filteredPages;
    private List<String> reportList;
    private List pendingItems;
    private ExecutorService executorB2;
    private long startTime;
    private Context mContextB2;
    private Context mContextD2;
    private final Context context;
    private final List pageUrlList;
    private final long timeout;
    private final int threadCount;
    private final ExecutorService executor;
    private Function0 listener;

    public TaskDispatcher(@NotNull Context context, @NotNull List<String> pageUrlList, @NotNull ThreadFactory threadFactory, long timeout, int threadCount, int poolSize) {
        CallDispatcher.obfuscate(917, null, new Object[]{context, StringDecryptor.decryptString("9832fca9006f6e48d66256ed3f5536e8")});
        CallDispatcher.obfuscate(918, null, new Object[]{pageUrlList, StringDecryptor.decryptString("7fca37f859da9b650f93326e51020075")});
        CallDispatcher.obfuscate(919, null, new Object[]{threadFactory, StringDecryptor.decryptString("80ba5c27e4dcaa27a7fc7b2b2cdd5933")});
        this.context = context;
        this.pageUrlList = pageUrlList;
        this.timeout = timeout;
        this.threadCount = threadCount;
        // Pool size limits how many pages load at once. threadCount is passed separately to each
        // PageLoader.
        this.executor = Executors.newFixedThreadPool(poolSize, threadFactory);
        // Default listener, used until setListener replaces it.
        this.listener = Defaults.INSTANCE;
    }

    /**
     * Shares the monitor on this with the decrement, so pool threads and the submitting thread see
     * one consistent count.
     */
    private final int incrementPendingCount() {
        synchronized (this) {
            return ++this.totalPages;
        }
    }

    /**
     * Static entry that lets code outside this class release one pending slot.
     */
    public static final void access$decrementPendingCount(TaskDispatcher $this) {
        $this.decrementPendingCount();
    }

    // 読み込み中の数を減らし、0になったらリスナーを呼ぶ
    private final void decrementPendingCount() {
        synchronized (this) {
            this.totalPages += -1;
            // Uses <= rather than ==, so any further decrement below zero calls the listener
            // again. The listener also runs while the lock is held.
            if (this.totalPages <= 0) {
                this.listener.invoke();
            }
        }
    }

    public final void setListener(@NotNull Function0 listener) {
        CallDispatcher.obfuscate(920, null, new Object[]{listener, StringDecryptor.decryptString("8502e4bb5fa3bca961aec961ad909599")});
        this.listener = listener;
    }

    /**
     * An empty URL list submits nothing, so the listener is never called.
     */
    public final void scanAll(@NotNull Function2 callback) {
        CallDispatcher.obfuscate(921, null, new Object[]{callback, StringDecryptor.decryptString("d5d5de5d571d40c0162f380c4ae58296")});
        int index = 0;
        // Holds the monitor while submitting, so no task's decrement can drop the count to zero
        // before every URL is counted.
        synchronized (this) {
            // インデクスも渡す。
            for (Iterator iterator = this.pageUrlList.iterator(); iterator.hasNext(); ++index) {
                String url = (String) iterator.next();
                // Counted before execute, so a task's decrement can never come before its own
                // increment.
                this.incrementPendingCount();
                PageLoader loader = new PageLoader(this.context, url, this.threadCount, this.timeout);
                PageTask task = new PageTask(loader, index, this, callback);
                this.executor.execute(task);
            }
        }
        // The submitted tasks still run and the pool's threads end after the last of them, so a
        // dispatcher scans its list once.
        this.executor.shutdown();
    }
}
