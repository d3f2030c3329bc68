package unnamed

/**
 * A stored model told apart by its row id; 0 means not stored yet (see EntityDao.insertOrUpdate).
 * Identifiable.java, under the same name, is the firebase-installations interface (getId() gives a Task)
 * and stays out of the build.
 */
interface Identifiable {
    val id: Long
}
