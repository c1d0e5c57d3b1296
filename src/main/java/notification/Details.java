/*
 * Holds one set of settings as plain mutable fields. The numbers are weight and ratio as float,
 * minValue, maxValue and scale as double, and count as an int. The text fields are label, tag,
 * color, icon and description. Each getter returns its field unchanged and each setter overwrites
 * it, with nothing tying one field to another.
 */
package notification;

public class Details {
    /**
     * There is no constructor and no initializer, so unset numbers stay 0 and unset strings stay
     * null.
     */
    private float weight;
    private int count;
    private String description;
    /**
     * No setter compares minValue with maxValue, so setMinValue(10) followed by setMaxValue(5) is
     * stored exactly as given.
     */
    private double minValue;
    private double scale;
    private float ratio;
    private String icon;
    private double maxValue;
    private String label;
    private String tag;
    private String color;

    public float getWeight() {
        return weight;
    }

    public String getColor() {
        return color;
    }

    public float getRatio() {
        return ratio;
    }

    public double getMinValue() {
        return minValue;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public double getScale() {
        return scale;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
