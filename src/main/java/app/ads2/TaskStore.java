/*
 * Keeps download tile records in memory: stored TileInfo entries by id, tasks that have an id but
 * no info yet, reserved ids, and filenames learned from responses keyed by URL. getTaskId finds or
 * allocates an id and parks the task as pending. create then builds the task's TileInfo and clears
 * its pending entry. remove, or a COMPLETED callback, drops the record and frees its id from
 * sortedIds, which is kept sorted so that the lowest free id is reused.
 */
package app.ads2;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class TaskStore implements app.ads2.TileStore {
    /**
     * Tasks that getTaskId gave an id to but whose TileInfo has not been created yet.
     */
    public final SparseArray<app.ads2.IdentifiedTask> pending = new SparseArray<>();
    public final SparseArray<app.ads2.TileInfo> infos;
    /**
     * Ids claimed through hasInfo and released through isCompleted; updates lock the list itself
     * rather than this store.
     */
    public final List<Integer> reserved;
    public final HashMap<String, String> filenames;

    @NonNull
    public final app.ads2.IdNameMap index;

    /**
     * Every id in use, in ascending order; allocateId scans it for the first gap.
     */
    public final ArrayList sortedIds;


    public TaskStore(@NonNull android.util.SparseArray<app.ads2.TileInfo> infoMap, ArrayList reservedTaskList,
              HashMap fileNameMap) {
        infos = infoMap;
        reserved = reservedTaskList;
        filenames = fileNameMap;
        index = new app.ads2.IdNameMap();
        final int size = infoMap.size();
        sortedIds = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            sortedIds.add(infoMap.valueAt(i).id);
        }
        Collections.sort(sortedIds);
    }

    @Override
    public app.ads2.TileInfo find(@NonNull final app.ads2.TileTask task, @NonNull final app.ads2.TileInfo newInfo) {
        final android.util.SparseArray<app.ads2.TileInfo> map;
        synchronized (this) {
            map = infos.clone();
        }

        final int size = map.size();
        app.ads2.TileInfo info;
        for (int key = 0; key < size; key++) {
            info = map.valueAt(key);
            if (info != newInfo && info.matches(task)) {
                return info;
            }
        }

        return null;
    }

    @Override
    @NonNull
    public app.ads2.TileInfo create(@NonNull app.ads2.TileTask task) {
        final int id = task.id;
        app.ads2.TileInfo info = new app.ads2.TileInfo(id, task.url, task.parentDir, task.filenameHolder.text);

        synchronized (this) {
            infos.put(id, info);
            pending.remove(id);
        }

        return info;
    }

    @Override
    public void completed(int storageId, @NonNull com.tapsdk.tapad.TileError error, @Nullable IOException ex) {
        // Only a COMPLETED result forgets the record; other results leave it stored.
        if (error == com.tapsdk.tapad.TileError.COMPLETED) {
            remove(storageId);
        }
    }

    @Override
    public void writeBlock(@NonNull app.ads2.TileInfo info, int blockIndex, long bytesWritten) throws IOException {
        final app.ads2.TileInfo existingInfo = this.infos.get(info.id);

        // Block offsets are updated only on the exact instance held by the store, so a different
        // info object with the same id is rejected.
        if (info != existingInfo) {
            throw new IOException("Info not on store!");
        }

        existingInfo.getBlock(blockIndex).currentOffset.addAndGet(bytesWritten);
    }

    /**
     * Allocate a new id for task.
     */
    public synchronized int allocateId() {
        // Walks the sorted ids looking for the first gap. With [1, 2, 4] it reaches 4 while
        // expecting 3, so it returns 3 and inserts it at index 2, giving [1, 2, 3, 4]. With [2, 3]
        // it returns 1 at index 0.
        int maxId = 0;
        int availableInAll = 0;
        int availableIndex = 0;
        for (int i = 0; i < this.sortedIds.size(); i++) {
            final Integer postId = (Integer) this.sortedIds.get(i);
            if (postId == null) {
                availableInAll = maxId + 1;
                availableIndex = i;
                break;
            }

            if (maxId == 0) {
                if (postId != 1) {
                    availableInAll = 1;
                    availableIndex = 0;
                    break;
                }
                maxId = 1;
                continue;
            }

            if (postId != maxId + 1) {
                availableInAll = maxId + 1;
                availableIndex = i;
                break;
            }

            maxId = postId;
        }

        final int id;
        final int index;
        if (availableInAll > 0) {
            id = availableInAll;
            index = availableIndex;
        } else {
            // When there is no gap, the id is one past the largest, or 1 when the list is empty,
            // and it is appended at the end; [1, 2, 3] yields 4.
            id = this.sortedIds.isEmpty() ? 1 : (((Integer) this.sortedIds.get(this.sortedIds.size() - 1)) + 1);
            index = this.sortedIds.size();
        }
        this.sortedIds.add(index, id);
        return id;
    }

    @Override
    public app.ads2.TileInfo get(final int id) {
        return infos.get(id);
    }

    @Override
    public synchronized void remove(int id) {
        infos.remove(id);
        // The id stays in sortedIds while a pending task still holds it.
        if (pending.get(id) == null) {
            sortedIds.remove(Integer.valueOf(id));
        }
        final app.ads2.IdNameMap index = this.index;
        final String indexName = index.idToName.get(id);
        if (indexName != null) {
            index.nameToId.remove(indexName);
            index.idToName.remove(id);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean hasInfo(int id) {
        // Checks again under the list's lock so two callers cannot both claim the same id; only
        // the caller that added the id gets true.
        if (!this.reserved.contains(id)) {
            synchronized (this.reserved) {
                if (!this.reserved.contains(id)) {
                    this.reserved.add(id);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void flushAll() {
    }

    @Override
    public boolean isTaskAvailable(int id) {
        return this.reserved.contains(id);
    }

    @Override
    public boolean isDownloadComplete(@NonNull app.ads2.TileInfo fromInfo) {
        final String fileName = fromInfo.filenameHolder.text;
        // A filename taken from the response is remembered per URL for findFileName, even when no
        // info with this id is stored.
        if (fromInfo.filenameFromResponse && fileName != null) {
            filenames.put(fromInfo.url, fileName);
        }

        final app.ads2.TileInfo existingInfo = this.infos.get(fromInfo.id);
        if (existingInfo != null) {
            if (existingInfo == fromInfo) {
                return true;
            }

            // A different instance is replaced by a copy of fromInfo rather than by fromInfo
            // itself; both cases report true.
            synchronized (this) {
                this.infos.put(fromInfo.id, fromInfo.copy());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCompleted(int id) {
        synchronized (reserved) {
            // The cast selects List.remove(Object), so the id value is removed rather than the
            // element at that index; the result tells whether the id was reserved.
            return this.reserved.remove((Integer) id);
        }
    }

    @Override
    public synchronized int getTaskId(@NonNull app.ads2.TileTask task) {
        // Lookup order is the name index keyed by prefix plus filename (a null prefix counts as
        // empty), then stored infos, then pending tasks, and only then a new id.
        final Integer storedId = this.index.nameToId.get(
                (task.keyPrefix == null ? "" : (String) task.keyPrefix) + task.filenameHolder.text);
        if (storedId != null) {
            return storedId;
        }

        app.ads2.TileInfo info;
        for (int i = 0, size = this.infos.size(); i < size; i++) {
            info = this.infos.valueAt(i);

            if (info != null && info.matches(task)) {
                return info.id;
            }
        }

        app.ads2.IdentifiedTask pendingTask;
        for (int i = 0, size = this.pending.size(); i < size; i++) {
            pendingTask = this.pending.valueAt(i);

            if (pendingTask != null) {
                // A pending task matches on the same URL, or else on the same parent directory
                // together with an equal non-null filename.
                if (!pendingTask.getUrl().equals(task.getUrl())) {
                    if (!pendingTask.getParentFile().equals(task.getParentFile())) {
                        continue;
                    }
                    final String name = pendingTask.getFilename();
                    final String taskName = task.getFilename();
                    if (taskName == null || !taskName.equals(name)) {
                        continue;
                    }
                }
                return pendingTask.getId();
            }
        }

        // The new id is recorded in both directions of the index, so remove can later drop the
        // name as well.
        final int id = this.allocateId();
        this.pending.put(id, new app.ads2.TileTask.PendingTask(id, task));
        final String key = (task.keyPrefix == null ? "" : (String) task.keyPrefix) + task.filenameHolder.text;
        this.index.nameToId.put(key, id);
        this.index.idToName.put(id, key);

        return id;
    }



    @Override
    @Nullable
    public String findFileName(String id) {
        return filenames.get(id);
    }

    @Override
    public void releaseAll() {

    }
}
