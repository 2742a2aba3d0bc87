// Stand-in for Play services' Tasks: ready-made and combined tasks; compute is the list diffing that
// the app's build folded in here (the changes between a list's old and new items, told to a listener).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetException(e);
        return task;
    }

    public static <T> Task<T> forCanceled() {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetCanceled();
        return task;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
            }
        });
        return task;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        TaskImpl<List<Task<?>>> all = new TaskImpl<>();
        List<Task<?>> list = new ArrayList<>(tasks);
        if (list.isEmpty()) {
            all.trySetResult(list);
            return all;
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (Task<?> t : list) {
            t.addOnCompleteListener(TaskExecutors.DIRECT, done -> {
                if (left.decrementAndGet() == 0) all.trySetResult(list);
            });
        }
        return all;
    }
    /** What compute compares: the old and new lists' sizes, and whether two rows are one item and look the same. */
    public interface DiffCallback {
        int getOldListSize();

        int getNewListSize();

        boolean areItemsTheSame(int oldPosition, int newPosition);

        boolean areContentsTheSame(int oldPosition, int newPosition);
    }

    /**
     * The changes from the old list to the new one: rows kept at either end (changed where their
     * content differs), and the rows between them removed and the new ones inserted.
     */
    public static final class DiffResult {
        private final DiffCallback callback;
        private final int prefix;
        private final int suffix;

        DiffResult(DiffCallback callback, int prefix, int suffix) {
            this.callback = callback;
            this.prefix = prefix;
            this.suffix = suffix;
        }

        /** The same changes, told to a list's change callback under its own names. */
        public void dispatchTo(lists.ListChangeCallback callback) {
            dispatchTo(new listupdates.ListUpdateListener() {
                @Override
                public void onChanged(int position, int count, int sourceIndex) {
                    callback.onItemsChanged(position, count, sourceIndex);
                }

                @Override
                public void onRemoved(int position, int count) {
                    callback.onItemsRemoved(position, count);
                }

                @Override
                public void onInserted(int position, int count, int sourceIndex) {
                    callback.onItemsInserted(position, count, sourceIndex);
                }
            });
        }

        /** Tells the listener the changes in an order that turns the old list into the new one. */
        public void dispatchTo(listupdates.ListUpdateListener listener) {
            int oldSize = callback.getOldListSize();
            int newSize = callback.getNewListSize();
            for (int i = 0; i < prefix; i++) {
                if (!callback.areContentsTheSame(i, i)) {
                    listener.onChanged(i, 1, i);
                }
            }
            int removed = oldSize - suffix - prefix;
            int inserted = newSize - suffix - prefix;
            if (removed > 0) {
                listener.onRemoved(prefix, removed);
            }
            if (inserted > 0) {
                listener.onInserted(prefix, inserted, prefix);
            }
            for (int k = 0; k < suffix; k++) {
                int oldPosition = oldSize - suffix + k;
                int newPosition = newSize - suffix + k;
                if (!callback.areContentsTheSame(oldPosition, newPosition)) {
                    listener.onChanged(newPosition, 1, newPosition);
                }
            }
        }
    }

    public static DiffResult compute(DiffCallback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        int prefix = 0;
        while (prefix < oldSize && prefix < newSize && callback.areItemsTheSame(prefix, prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < Math.min(oldSize, newSize) - prefix
                && callback.areItemsTheSame(oldSize - 1 - suffix, newSize - 1 - suffix)) {
            suffix++;
        }
        return new DiffResult(callback, prefix, suffix);
    }
}
