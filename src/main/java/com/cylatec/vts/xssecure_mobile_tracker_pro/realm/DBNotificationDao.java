/*
 * Declares storage operations for notification records: saving one or more, listing them, reading
 * a single message id and the last sent-at value, and deleting.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import java.util.List;

public interface DBNotificationDao {

 List<DBNotification> getall();

 String getOnlyMsgId();


 void saveNotification(DBNotification... notification);


 String getLastSentAt();

 void deleteSingleNotification(String notifyId);

 void deleteAllNoifications();

 List<DBNotification> getallForReminders();
}
