/*
 * Room access to the link table, loading all rows or inserting one.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydevo.parent.db.Link

@Dao
interface LinkDao {

    @Query("SELECT * FROM link ORDER BY create_at COLLATE LOCALIZED ASC")
    fun loadAll(): List<Link>

    /**
     * An existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(link: Link)

}
