package model;

import attendance.tracker.AttendanceDay;

/**
 * One cell of the attendance grid: a day with its status and the route association it belongs
 * to, the same values as an attendance day.
 */
public class AttendanceCell extends AttendanceDay {
}
