package ui;

/**
 * Opens a page in the browser under the name the login screen uses; see
 * app.ui.styles.PolicyViewer.
 */
public class WebViewLauncher extends app.ui.styles.PolicyViewer {
}
