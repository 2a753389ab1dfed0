/*
 * Room DAO for InstallMsg rows, read in install_at order. Insert replaces a clashing row, delete
 * returns the number of rows removed, and getAfter keeps only rows strictly later than time.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.db.InstallMsg

@Dao
interface InstallMsgDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(msg: InstallMsg)

    @Delete
    fun delete(msg: InstallMsg): Int

    @Query("SELECT * FROM InstallMsg ORDER BY install_at COLLATE LOCALIZED ASC")
    fun getAll(): List<InstallMsg>

    @Query("SELECT * FROM InstallMsg WHERE install_at>:time ORDER BY install_at COLLATE LOCALIZED ASC")
    fun getAfter(time: Long): List<InstallMsg>
}
