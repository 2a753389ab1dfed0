/*
 * Room DAO for InterceptMsg rows, read in intercept_at order. Insert replaces a clashing row,
 * delete returns the number of rows removed, and getAfter keeps only rows strictly later than
 * time.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.db.InterceptMsg

@Dao
interface InterceptMsgDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(msg: InterceptMsg)

    @Delete
    fun delete(msg: InterceptMsg): Int

    @Query("SELECT * FROM InterceptMsg ORDER BY intercept_at COLLATE LOCALIZED ASC")
    fun getAll(): List<InterceptMsg>

    @Query("SELECT * FROM InterceptMsg WHERE intercept_at>:time ORDER BY intercept_at COLLATE LOCALIZED ASC")
    fun getAfter(time: Long): List<InterceptMsg>
}
