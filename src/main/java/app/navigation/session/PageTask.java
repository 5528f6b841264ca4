/*
 * Runnable that runs a PageLoader and passes its index and result, null on failure, to a
 * two-argument callback. The finally block decrements the dispatcher's pending count even when the
 * load or the callback throws, so each task lowers the count exactly once.
 */
package app.navigation.session;

import kotlin.jvm.functions.Function2;

/**
 * Loads one page, hands its index and result to the callback and then releases its slot.
 */
final class PageTask implements Runnable {
    private final PageLoader loader;
    private final int index;
    private final TaskDispatcher dispatcher;
    private final Function2 callback;

    PageTask(PageLoader loader, int index, TaskDispatcher dispatcher, Function2 callback) {
        this.loader = loader;
        this.index = index;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.invoke(index, loader.load());
        } finally {
            TaskDispatcher.access$decrementPendingCount(dispatcher);
        }
    }
}
