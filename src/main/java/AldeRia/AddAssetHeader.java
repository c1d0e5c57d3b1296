package AldeRia;


/**
 * Plain acknowledgement used by several update calls: a success code and the server message.
 */
public class AddAssetHeader extends SetAlertResponse {
}
