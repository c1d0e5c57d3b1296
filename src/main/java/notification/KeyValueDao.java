/*
 * Storage contract for KeyValue records: bulk insert through varargs, read all, and delete all.
 */
package notification;

import java.util.List;

public interface KeyValueDao {
    public void insertAll(KeyValue... notifications);
    
    public List<KeyValue> getAll();
     
    void deleteAll();
}
