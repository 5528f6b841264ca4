package app.navigation.session;

import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pfdaa4c40;

/**
 * Loads one page, hands its index and result to the callback and then releases its slot.
 */
final class PageTask implements Runnable {
    private final PageLoader loader;
    private final int index;
    private final TaskDispatcher dispatcher;
    private final pfdaa4c40 callback;

    PageTask(PageLoader loader, int index, TaskDispatcher dispatcher, pfdaa4c40 callback) {
        this.loader = loader;
        this.index = index;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.a(index, loader.load());
        } finally {
            TaskDispatcher.access$decrementPendingCount(dispatcher);
        }
    }
}
