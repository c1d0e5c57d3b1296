/*
 * Room entity recording voice command queries per asset with counts; objects with id 0 get a fresh
 * generated id on insert.
 */
package fragments.HomeVehicle.Database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "voicecommands")
public class VoiceCommandsTable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String assetID;
    public String query;
    public int count;
    public int errorCount;
    public String createdAt;
}
