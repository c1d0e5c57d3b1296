package AldeRia;


/**
 * Answer to the account update check: 1001 changed, 1002 unchanged, 2003 logged out.
 */
public class GetAccountUpdateResponse extends SetAlertResponse {
}
