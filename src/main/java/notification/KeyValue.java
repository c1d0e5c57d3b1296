/*
 * Plain holder for one key string, one value string and an int order. Fields start as null, null
 * and 0, and each setter stores what it is given without checks.
 */
package notification;

public class KeyValue {
private String key;
private String value;
private int order;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getOrder() {
        return order;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOrder(int order) {
        this.order = order;
    }
 
}
