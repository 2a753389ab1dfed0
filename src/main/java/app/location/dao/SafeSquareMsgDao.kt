/*
 * Room access to the SafeSquareMsg table: reads rows oldest first, either all of them or only
 * those with time after a cutoff, and inserts, deletes one row or clears the table.
 */
package app.location.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.activitys.location.db.SafeSquareMsg

@Dao
interface SafeSquareMsgDao {
    @Query("SELECT * FROM SafeSquareMsg ORDER BY time COLLATE LOCALIZED ASC")
    fun getAll(): MutableList<SafeSquareMsg>
    @Query("SELECT * FROM SafeSquareMsg WHERE time>:after ORDER BY time COLLATE LOCALIZED ASC")
    fun findAfter(after:Long): MutableList<SafeSquareMsg>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(safeSquareMsg: SafeSquareMsg)

    /**
     * Returns the number of rows removed, which is 0 when no row matched the entity's key.
     */
    @Delete
    fun delete(safeSquareMsg: SafeSquareMsg):Int
    @Query("DELETE FROM SafeSquareMsg")
    fun deleteAll()
}
