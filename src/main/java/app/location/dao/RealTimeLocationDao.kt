/*
 * Room access to the RealTimeLocation table: lists rows oldest first, stores, deletes or clears
 * them, and fetches the newest row.
 */
package app.location.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.activitys.location.db.RealTimeLocation

@Dao
interface RealTimeLocationDao {
    @Query("SELECT * FROM RealTimeLocation ORDER BY time COLLATE LOCALIZED ASC")
    fun getAll(): MutableList<RealTimeLocation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RealTimeLocation)
    @Query("DELETE FROM RealTimeLocation")
    fun deleteAll()
    @Delete
    fun delete(data: RealTimeLocation):Int

    /**
     * Descending order with LIMIT 1 yields the row with the greatest time, and null when the table
     * is empty.
     */
    @Query("SELECT * FROM RealTimeLocation ORDER BY time COLLATE LOCALIZED DESC LIMIT 1")
    fun last(): RealTimeLocation?
}
