// Stand-in for WorkManager's WorkDatabase (minified w, v as callers name them): work specs and their
// tags, kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkDatabase {
    /**
     * Specs and tags live in plain maps and vanish with this object, unlike WorkManager's Room
     * database, which keeps them on disk.
     */
    private final HashMap<String, Object> specs = new HashMap<>();
    private final HashMap<String, List<String>> tags = new HashMap<>();
    private final TagDao tagDao = new TagDao(this);
    private final SpecDao specDao = new SpecDao(this);

    /** Tags of work specs. */
    public TagDao w() {
        return tagDao;
    }

    /** Work specs by id. */
    public SpecDao v() {
        return specDao;
    }

    public static final class TagDao {
        public final WorkDatabase database;

        TagDao(WorkDatabase database) {
            this.database = database;
        }

        public synchronized List<String> getTagsForWorkSpecId(String id) {
            List<String> t = database.tags.get(id);
            return t == null ? new ArrayList<>() : new ArrayList<>(t);
        }

        public synchronized void insert(String tag, String workSpecId) {
            database.tags.computeIfAbsent(workSpecId, k -> new ArrayList<>()).add(tag);
        }
    }

    public static final class SpecDao {
        public final WorkDatabase database;

        SpecDao(WorkDatabase database) {
            this.database = database;
        }

        public synchronized Object findById(String id) {
            return database.specs.get(id);
        }

        public synchronized void insert(String id, Object spec) {
            database.specs.put(id, spec);
        }
    }
}
