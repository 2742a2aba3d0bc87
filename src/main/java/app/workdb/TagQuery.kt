package app.workdb

import androidx.work.impl.WorkDatabase

/** Reads the tags of the work spec [id] from a work database. Kind 13 is the only kind built. */
class TagQuery(@JvmField val id: String, @JvmField val kind: Int) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? = database.w().getTagsForWorkSpecId(id)
}
