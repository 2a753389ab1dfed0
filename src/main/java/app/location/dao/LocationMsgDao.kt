/*
 * Room access to the LocationMsg table: reads rows oldest first, either all of them or only those
 * after a cutoff time, and inserts, deletes one row or clears the table.
 */
package app.location.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.activitys.location.db.LocationMsg

@Dao
interface LocationMsgDao {
    @Query("SELECT * FROM LocationMsg ORDER BY time COLLATE LOCALIZED ASC")
    fun getAll(): MutableList<LocationMsg>

    /**
     * The comparison is strict, so a row whose time equals after is skipped.
     */
    @Query("SELECT * FROM LocationMsg WHERE time>:after ORDER BY time COLLATE LOCALIZED ASC")
    fun findAfter(after: Long): MutableList<LocationMsg>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locationMsg: LocationMsg)

    @Delete
    fun delete(locationMsg: LocationMsg):Int

    @Query("DELETE FROM LocationMsg")
    fun deleteAll()
}
