package fragments.assetinfo.validtill;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;
import AldeRia.HAllAssetsValidTill;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AllAssetsAdapter;
import app.common.ErrorMessages;
import com.cylatec.vts.BaseActivity;
import styles.ViewIds;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All assets of the account with the date their subscription ends (the drawer's "my assets").
 * A tap on an expired asset opens SelectAssetsActivity to renew it, on any other its icon choice.
 */
public final class AllAssetsActivity extends BaseActivity {
    private final ArrayList<DAllAssetsValidTill> assetList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private CardView messageCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_all_assets);
        recyclerView = this.findViewById(ViewIds.recyclerView);
        progressBar = this.findViewById(ViewIds.progressBar);
        messageCard = this.findViewById(ViewIds.messageCard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AllAssetsAdapter(this, assetList));
        ((TView) this.findViewById(ViewIds.toolbarTitle)).setText(AppUtils.getLocalizedString("TXT_MY_ASSETS"));
        ((AppCompatImageView) this.findViewById(ViewIds.toolbarBack)).setOnClickListener(it -> this.finish());
        ((TView) this.findViewById(ViewIds.closeButton)).setOnClickListener(it -> this.finish());
        ((TView) this.findViewById(ViewIds.retryButton)).setOnClickListener(it -> this.loadAssets());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded again on return, so an asset renewed meanwhile shows its new date.
        this.loadAssets();
    }

    /**
     * Also run by the retry button. It hides any earlier message before loading again.
     */
    private void loadAssets() {
        messageCard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // No asset and no group: every asset of the account, expired or not.
        GlobalApp.getRestService().getAllAssetsWithValidity(session.getStringOrNa("accountID"), "", "", "ALL", new Callback<HAllAssetsValidTill>() {
            @Override
            public void success(HAllAssetsValidTill alderia, Response response) {
                progressBar.setVisibility(View.GONE);
                // Only code 1001 replaces the list. Any other code shows the server message.
                if (alderia.getCode() == 1001) {
                    assetList.clear();
                    assetList.addAll(alderia.getData());
                    recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    AllAssetsActivity.this.showMessage(alderia.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.GONE);
                AllAssetsActivity.this.showMessage(ErrorMessages.KEY_NOINERNET);
            }
        });
    }

    public void showMessage(String msg) {
        messageCard.setVisibility(View.VISIBLE);
        ((TView) this.findViewById(ViewIds.messageText)).setText(msg);
    }
}
