/*
 * Displays a help page in a WebView with JavaScript enabled, loaded from a fixed remote address
 * each time the view is created. The ButterKnife Unbinder is kept so onDestroyView can release the
 * binding after destroying the WebView.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylatec.vts.R;

public class SupportFragment extends Fragment {


    @BindView(R.id.webView)
    WebView webView;

    private Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        unbinder = ButterKnife.bind(this, view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://support.example/API/android_api/assets/help.html");
        return view;

    }

    @Override
    public void onDestroyView() {
        // destroy must run before unbind nulls the field, since webView cannot be reached after
        // that.
        webView.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }

}
