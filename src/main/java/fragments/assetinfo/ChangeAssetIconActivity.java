/*
 * Lets the user pick a new icon for the asset passed in the starting intent. onCreate reads the
 * asset, and loadAssetIcons fetches the icon list from the REST service and shows it in a
 * four-column grid with the asset's current icon marked. Tapping an icon asks for confirmation,
 * and confirming sends the change to the server. On a success code the local asset cache is
 * updated and the grid is rebuilt with the new icon marked, while load failures show an error card
 * with retry and exit actions.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;
import AldeRia.DAssetIcon;
import AldeRia.HAssetIcon;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.AssetCache;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeAssetIconActivity extends AppCompatActivity {

    @BindView( butterknife.R.id.title )
    TView title;

    @BindView( R.id.subTitle )
    TView subTitle;

    @BindView( R.id.recycleView )
    RecyclerView recycleView;

    @BindView( R.id.errorTitle )
    TView errorTitle;

    @BindView( R.id.errorMessage )
    TView errorMessage;

    @BindView( R.id.errorTryAgain )
    TView errorTryAgain;

    @BindView( R.id.errorExit )
    TView errorExit;

    @BindView( R.id.errorLayout )
    CardView errorLayout;

    /**
     * The asset being edited, deserialized from the intent. Its id is sent with the change, and
     * its icon URL marks the first selection.
     */
    private DAllAssetsValidTill asset;
    /**
     * Filled from the load response and read by the click handler by grid position, so a tapped
     * position matches the row the adapter showed.
     */
    private List<DAssetIcon> icons;
    private AssetIconAdapter adapter;
    private Activity activity;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_change_asset_icon );
        ButterKnife.bind( this );
        activity = this;

        recycleView.setLayoutManager( new GridLayoutManager( this, 4 ) );

        // The starting intent must carry a bundle extra named "data" that holds the asset under
        // the same key.
        Bundle bundle = getIntent().getBundleExtra( "data" );
        asset = (DAllAssetsValidTill) bundle.getSerializable( "data" );

        title.setText( asset.getAssetName() );

        loadAssetIcons();

        recycleView.addOnItemTouchListener( new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick( View view, int position ) {

                DAssetIcon assetIcon = icons.get( position );
                confirmAssetIcon(assetIcon );

            }
        }) );


    }

    /**
     * Only the positive button triggers the server call and cancel just dismisses. The grid mark
     * stays unchanged either way until the server reports success.
     */
    private void confirmAssetIcon(final DAssetIcon assetIcon )
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AppUtils.getDisplayName("DO_CHANGE_ASSET_ICON"));
        builder.setPositiveButton(AppUtils.getDisplayName("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                changeAssetIcon(assetIcon);

            }
        });

        builder.setNegativeButton(AppUtils.getDisplayName("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void changeAssetIcon( final DAssetIcon assetIcon )
    {
        /**
         * Call Back response of the asset icon change
         */
        Callback<HAssetIcon> cb = new Callback<HAssetIcon>() {

            @Override
            public void success( HAssetIcon response, Response response2 ) {

                if( response != null ) {

                    // Code 1001 means success. Any other code still shows the server's message but
                    // leaves the cache and the grid unchanged.
                    if( 1001 == (response.getCode()) ) {

                        // Update Db
                        AssetCache.getInstance( activity).updateAssetLocation( asset.getAssetID(), assetIcon.getIconUrl());
                        // Update Icon Adapter
                        adapter = new AssetIconAdapter(activity, icons,assetIcon.getIconUrl());
                        // A fresh adapter is needed because the selected URL is fixed for each
                        // adapter. The same icons list is reused, so the grid keeps its order and
                        // only the mark moves.
                        recycleView.setAdapter( adapter );
                    }

                    // Runs for success and non-success codes alike, so the server's message is
                    // shown whenever a response body arrived.
                    AppUtils.showLocalizedMessage( activity, response.getMessage() );

                } else {

                    // A null body is reported the same way as a connection failure.
                    AppUtils.showLocalizedMessage( activity, getResources().getString( R.string.there_is_no_internet ) );

                }

            }

            @Override
            public void failure( RetrofitError error ) {
                AppUtils.showLocalizedMessage( activity, getResources().getString( R.string.there_is_no_internet ) );

            }
        };

        /**
         * Make API Call
         */
        GlobalApp.getRestService().changeAssetIcons(
                assetIcon.getTypeID(), asset.getAssetID(), GlobalApp.prefs.getStringOrNa("accountID"), cb );
    }


    /**
     * Hides the error card first so a retry starts clean; the card returns only if this call fails
     * again.
     */
    private void loadAssetIcons() {
        errorLayout.setVisibility( View.GONE );

        /**
         * Call back Response of Asset Icon
         */
        Callback<HAssetIcon> cb = new Callback<HAssetIcon>() {

            @Override
            public void success( HAssetIcon response, Response response2 ) {

                if( response != null ) {

                    if( 1001 == response.getCode() ) {

                        icons = response.getData();
                        // Put Current Asset Icon Url
                        adapter = new AssetIconAdapter( activity, icons, asset.getAssetIcon() );
                        recycleView.setAdapter( new AssetIconAdapter( activity, icons, asset.getAssetIcon() ) );

                    } else {

                        // A non-success code shows the server's own message under a fixed title.
                        showError( "Message", response.getMessage() );

                    }

                } else {

                    showError( getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet) );

                }

            }

            @Override
            public void failure( RetrofitError error ) {

                showError( getResources().getString(R.string.internet_connection_failed) , getResources().getString(R.string.there_is_no_internet) );

            }
        };

        /**
         * Make API Call
         */
        GlobalApp.getRestService().getAssetIcons( "-1", cb );

    }

    /**
     * Makes the error card visible and slides it up, then fills in its title and message. The
     * retry action calls loadAssetIcons, which hides the card again.
     */
    private void showError( String title, String text ) {
        errorLayout.setVisibility( View.VISIBLE );
        AppUtils.animateSlideUp( activity, errorLayout );

        errorTitle.setText( title );
        errorMessage.setText( text );
    }

    @OnClick( { R.id.back, R.id.errorExit, R.id.errorTryAgain } )
    public void onViewClicked( View view ) {
        switch( view.getId() ) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;

            case R.id.errorTryAgain:

                loadAssetIcons();
                break;
        }
    }
}
