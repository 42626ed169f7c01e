/*
 * Looks up the bookmark row by id through the DAO, then deletes that row.
 */
package com.quavidor.fractaleye

suspend fun deleteCustomBookmark(fragment: PositionFragment, deleteId: Int) {
    fragment.db.fractalDao().apply {
        findById(deleteId).apply { delete(this) }
    }
}
