package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

public class SupportFragment extends Fragment {


    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        ButterKnife.bind(this, view);
        // JavaScript stays enabled for the loaded page. The page is fetched again each time the
        // view is created.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://support.example/API/android_api/assets/help.html");
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.bind(getActivity());
    }

}
