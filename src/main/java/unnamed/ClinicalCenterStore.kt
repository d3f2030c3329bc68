package unnamed

import online.solvomex.data.user.model.ClinicalCenter

/**
 * The clinical centers of user_clinical_centers, keyed by the server's id.
 */
class ClinicalCenterStore(private val dao: ClinicalCenterDao) {
    /**
     * A stored center takes the new name and its id is returned; otherwise the center is inserted.
     */
    suspend fun save(clinicalCenter: ClinicalCenter): Long {
        if (dao.getById(clinicalCenter.id) == null) {
            return dao.insert(clinicalCenter)
        }
        dao.update(clinicalCenter)
        return clinicalCenter.id
    }
}
