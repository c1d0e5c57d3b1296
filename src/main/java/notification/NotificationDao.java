/*
 * Contract for notification storage: bulk insert, single-value lookups of the latest message id
 * and send time, delete-all, and two full reads.
 */
package notification;

import java.util.List;

public interface NotificationDao {

    public void insertAll(NotificationEntity... notifications);
    
    String getLatestMessageId();
    
      String getLatestSentAt();
      
    void deleteAll();

    // Get all notifications
    List<NotificationEntity> getAll();

      List<NotificationEntity> getAllNewestFirst();
    
}
