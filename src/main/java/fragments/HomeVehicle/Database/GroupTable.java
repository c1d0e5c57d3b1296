/*
 * Room entity for a vehicle group keyed by its name, so inserting a group with an existing name
 * replaces that row.
 */
package fragments.HomeVehicle.Database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "groupTable")
public class GroupTable implements Serializable {

    @NonNull
    @PrimaryKey()
    public String groupname;
    public String assetGroupID;
    public String status;
    public String lastUpdateTime;
    public int id;
}
