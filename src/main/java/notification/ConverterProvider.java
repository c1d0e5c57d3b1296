package notification;

/**
 * Marks a class that lists the Room type converters a DAO needs, through a static
 * getRequiredConverters() as the generated DAO classes declare it.
 */
public interface ConverterProvider {
}
