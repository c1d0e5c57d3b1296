package AldeRia;

/**
 * An asset with no driver associated. The reply rows have the same keys as the unassociated asset
 * list, so the fields are inherited.
 */
public class PdNonAssocAsset extends PdUnAsscAsset {
}
