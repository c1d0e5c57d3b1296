/*
 * Mutable value for one attendance cell: a date string, a day label, a status code and a route
 * association id that can be null. The grid and month adapters read it to colour cells and to fill
 * the extras of detail intents.
 */
package attendance.tracker;

public class AttendanceDay {

    private String date;
    private String day;
    private String status;
    private String routeAssociationId;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getRouteAssociationId() {
        return routeAssociationId;
    }

    public String getStatus() {
        return status;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setRouteAssociationId(String routeAssociationId) {
        this.routeAssociationId = routeAssociationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
