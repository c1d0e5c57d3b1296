/*
 * Shows a list of packages and, when one is tapped, either asks for a unit count and places a new
 * order or renews an existing order. On success it opens WebBill with the payment URL that comes
 * back. onCreate reads isRenew, orderID and type from the launching intent, and these drive both
 * loadPackages (mode ADD or RENEW, plus type) and the tap handler. loadPackages fills the packages
 * field, which the item-click listener indexes by position, so a tap uses the list the adapter
 * last received. Pull-to-refresh runs loadPackages again.
 */
package com.cylatec.vts.MyAccountPack.MyPackage;

import AldeRia.DPackage;
import AldeRia.HPackage;
import AldeRia.HSetOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylatec.vts.BaseActivity;
import app.common.DateUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.MyAccountPack.WebBill;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetPackageActivity extends BaseActivity {
  @BindView(R.id.Ttitle)
  AppCompatTextView Ttitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycleView)
  RecyclerView recycleView;
  @BindView(R.id.errorText)
  TextView errorText;
  @BindView(R.id.note)
  TextView note;
  @BindView(R.id.errorLayout)
  LinearLayout errorLayout;
  @BindView(R.id.addOrder)
  FloatingActionButton addOrder;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;

  /**
   * Set only by a successful loadPackages and handed to PackageAdp; click positions index into
   * this same list.
   */
  private List<DPackage> packages;
  /**
   * Taken from the isRenew extra; true sends taps to renewOrder and requests packages in RENEW
   * mode.
   */
  private Boolean renewMode = false;
  /**
   * These initial values are replaced in onCreate by the intent extras, which are null when an
   * extra is absent.
   */
  private String orderId = "";
  private String type = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.recycle_package);
    // Must come after setContentView so the binding can find the views by id.
    ButterKnife.bind(this);

    renewMode = getIntent().getBooleanExtra("isRenew", false);
    orderId = getIntent().getStringExtra("orderID");
    type = getIntent().getStringExtra("type");

    Ttitle.setText(AppUtils.getLocalizedString("TXT_SELECT_PACKAGE"));
    // Only a localized value other than NA, compared ignoring case, makes the note visible and
    // fills it with that text.
    if (!AppUtils.getLocalizedString("PRICE_SHOWN_ARE_UNIT_PRICE_INCLUDING_TAXES").equalsIgnoreCase("NA")) {
      note.setVisibility(View.VISIBLE);
      note.setText(AppUtils.getLocalizedString("PRICE_SHOWN_ARE_UNIT_PRICE_INCLUDING_TAXES"));
    }
    addOrder.setVisibility(View.GONE);
    toolbar.setVisibility(View.VISIBLE);

    recycleView.setLayoutManager(new LinearLayoutManager(this));
    recycleView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // renewMode picks the action: false asks for a unit count first, and true renews orderId
        // with the tapped package at once.
        if (!renewMode)
          showUnitsDialog(packages.get(position));
        else
          renewOrder(packages.get(position));
      }
    }));

      // The method reference puts refresh and first load on the same path, including the spinner
      // handling.
      swipe.setOnRefreshListener(this::loadPackages);

    loadPackages();

  }


  private void loadPackages() {
    // The spinner is switched off in both callbacks before any list or error is shown.
    swipe.setRefreshing(true);
    String mode = "ADD";
    if (renewMode)
      mode = "RENEW";

    // Result code 1001 is the only one treated as success; any other code shows the server's
    // message in the error layout, and a null body or response shows a fixed connection message.
    GlobalApp.getRestServiceSecondary().getPackages(key[0], key[1], session.getString("PARENT_ID"), type, mode, new Callback<HPackage>() {
      @Override
      public void success(HPackage hPackage, Response response) {
        try {
          swipe.setRefreshing(false);
          if (hPackage != null && response != null) {
            if (hPackage.code == 1001) {
              packages = hPackage.getData();
              // A new adapter is built on every load, so a refresh replaces the whole list rather
              // than updating rows.
              recycleView.setAdapter(new PackageAdp(packages));
              errorLayout.setVisibility(View.GONE);
            } else
              showError(hPackage.getMessage());
          } else
            showError("Internet connection error");

        } catch (Exception e) {

        }
      }

      @Override
      public void failure(RetrofitError error) {
        try {
          swipe.setRefreshing(false);
          showError("Internet connection error");
        } catch (Exception e) {

        }
      }
    });
  }

  /**
   * Sends the order with the current date-time and the quantity text as typed. On code 1001 it
   * opens WebBill with the payment URL and a localized title, and on other codes it toasts the
   * server's message. The progress shown by showP is hidden in every callback path.
   */
  private void placeOrder2(String qty, DPackage pkg) {
    showP();

    String time = DateUtils.getCurrentDateTime();

    GlobalApp.getRestServiceSecondary().placeOrder(pkg.getPackageID(), key[0], "0", time, qty, new Callback<HSetOrder>() {
      @Override
      public void success(HSetOrder order, Response response) {
        hideP();
        if (order != null && response != null) {
          if (order.getCode() == 1001) {
            Intent intent2 = new Intent(GetPackageActivity.this, WebBill.class);
            intent2.putExtra("url", order.getData().getPaymentURL());
            intent2.putExtra("title", AppUtils.getLocalizedString("TXT_ORDER_PAYMENT"));
            startActivity(intent2);
          } else {
            toast(order.getMessage());
          }
        } else
          toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
      }

      @Override
      public void failure(RetrofitError error) {
        hideP();
        toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
      }
    });
  }

  private void renewOrder(DPackage pkg) {
    showP();

    // Uses orderId from the intent with the tapped package. On code 1001 it opens WebBill titled
    // with the TXT_RENEW text. On 2003 it only sets the session flag isphoneN_um to false and
    // shows no message. On any other code it toasts the server's message.
    GlobalApp.getRestServiceSecondary().renewOrder(key[0], key[1], orderId, pkg.getPackageID(), new Callback<HSetOrder>() {
      @Override
      public void success(HSetOrder order, Response response) {
        hideP();
        if (order != null && response != null) {
          int code = order.getCode();
          if (code == 1001) {
            Intent intent2 = new Intent(GetPackageActivity.this, WebBill.class);
            intent2.putExtra("url", order.getData().getPaymentURL());
            intent2.putExtra("title", AppUtils.getLocalizedString("TXT_RENEW"));
            startActivity(intent2);
          } else if (code == 2003) {
            session.putBoolean("isphoneN_um", false);
          } else {
            Toast.makeText(GetPackageActivity.this, order.getMessage(), Toast.LENGTH_SHORT).show();
          }

        } else
          toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
      }

      @Override
      public void failure(RetrofitError error) {
        hideP();
        toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
      }
    });
  }

  /**
   * Gives a numeric keyboard with LengthFilter(2), so the text is capped at two characters: 12 is
   * accepted and a third digit is refused. Only an OK button is added, so closing the dialog any
   * other way places no order.
   */
  private void showUnitsDialog(final DPackage pkg) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    final EditText input = new EditText(this);
    input.setInputType(InputType.TYPE_CLASS_NUMBER);
    input.setGravity(4);
    input.setHint(AppUtils.getLocalizedString("NUMBER_OF_UNITS"));
    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
    dialog.setMessage(AppUtils.getLocalizedString("TXT_ENTER_NO_OF_UNITS"));
    dialog.setView(input);

    dialog.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        String qty = input.getText().toString();
        // The text is read when OK is pressed, not when the dialog is built, so it holds what the
        // user typed.
        placeOrder2(qty, pkg);
      }
    });

    dialog.show();
  }


  /**
   * Called by the view binding's listener on Tback; closes the screen without setting a result.
   */
  @OnClick(R.id.Tback)
  public void onViewClicked() {
    finish();
  }

  /**
   * Only ever shows the error layout; the success branch of loadPackages is what hides it again.
   */
  private void showError(String error) {
    errorLayout.setVisibility(View.VISIBLE);
    errorText.setText(error);
  }


}
