/*
 * Shows one card per inner list in a ViewPager. Each card is a RecyclerView of strings under a
 * heading and a proceed button, and both take their colour and text from the page index 0, 1 or 2.
 * The chosen mode is kept in PrefsManager under "app_mode" as page index plus one, and
 * instantiateItem reads it to show a check mark on the matching card. Pressing proceed opens a
 * confirmation dialog from showModeDialog. Confirming stores the new value, shows a toast, makes
 * the pager rebuild its pages and finishes the activity.
 */
package dalvolia;

import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

class ModePagerAdapter extends PagerAdapter {
    /**
     * One entry per page: the outer list size is the page count, and each inner list becomes the
     * rows of that card.
     */
    private final List<List<String>> pages;
    private final Activity activity;
    private final PrefsManager prefs;

    ModePagerAdapter(Activity activity, List<List<String>> pages) {
        this.pages = pages;
        this.activity = activity;
        prefs = PrefsManager.getInstance(activity);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the object returned by instantiateItem to be a RelativeLayout; any
        // other root view type would throw ClassCastException when the page is removed.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every existing page be destroyed and re-instantiated on
        // notifyDataSetChanged, so the check mark is redrawn from the current preference.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without attaching so it can be added explicitly; this same layout object is
        // returned as the page key that isViewFromObject compares by identity.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_card_recycle, container, false);
        container.addView(layout);

        RecyclerView recyclerView = layout.findViewById(R.id.recycleView);
        TView txtPlanHeading = layout.findViewById(R.id.txtPlanHeading);
        TView btnSelectPlan = layout.findViewById(R.id.btnSelectPlan);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        RecycleAdapter adapter = new RecycleAdapter(pages.get(position));
        recyclerView.setAdapter(adapter);

        int m = prefs.getInt("app_mode");

        // The stored mode is one-based while position is zero-based, so a stored value of 2 marks
        // the card at position 1; a value no card matches leaves every check mark hidden.
        if (m == position + 1) {
            ImageView imgCheckWhite = layout.findViewById(R.id.imgCheckWhite);
            imgCheckWhite.setVisibility(View.VISIBLE);
        }

        btnSelectPlan.setText(AppUtils.getLocalizedString("TXT_PROCEED"));

        // Pages past index 2 match no case and keep the layout's own heading text and colours.
        switch (position) {
            case 0:
                txtPlanHeading.setText(AppUtils.getLocalizedString("BASIC_FEATURES"));
                int t = ContextCompat.getColor(activity, R.color.colorPrimary);
                btnSelectPlan.setBackgroundColor(t);
                txtPlanHeading.setBackgroundColor(t);
                break;

            case 1:
                int y = ContextCompat.getColor(activity, R.color.dark_yellow);
                btnSelectPlan.setBackgroundColor(y);
                txtPlanHeading.setBackgroundColor(y);
                txtPlanHeading.setText(AppUtils.getLocalizedString("INTERMEDIATE_FEATURES"));

                break;

            case 2:
                int g = ContextCompat.getColor(activity, R.color.status_green);
                btnSelectPlan.setBackgroundColor(g);
                txtPlanHeading.setBackgroundColor(g);

                txtPlanHeading.setText(AppUtils.getLocalizedString("ADVANCE_FEATURES"));
                break;
        }

        btnSelectPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModeDialog(position);
            }
        });


        return layout;
    }

    /**
     * Builds the confirmation dialog for a zero-based mode index; c starts as colorPrimary, so
     * mode 0 and any unmatched index use it for the title background.
     */
    private void showModeDialog(final int mode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_user_type_app, null);
        builder.setView(dialogView);
        TView title = dialogView.findViewById(R.id.title);
        TView subTitle = dialogView.findViewById(R.id.subTitle);

        TView btnChooseVersion = dialogView.findViewById(R.id.btnChooseVersion);
        title.setText(AppUtils.getLocalizedString("CHOOSE_APP_MODE"));
        int c = ContextCompat.getColor(activity, R.color.colorPrimary);
        switch (mode) {
            case 0:
                subTitle.setText(AppUtils.getLocalizedString("DO_YOU_WANT_TO_USE_APP_BASIC_MODE") + "?");
                btnChooseVersion.setText(AppUtils.getLocalizedString("CHOOSE_BASIC").toUpperCase());

                break;
            case 1:
                c = ContextCompat.getColor(activity, R.color.dark_yellow);
                subTitle.setText(AppUtils.getLocalizedString("DO_YOU_WANT_TO_USE_APP_INTERMEDIATE_MODE") + "?");

                btnChooseVersion.setText(AppUtils.getLocalizedString("CHOOSE_INTERMEDIATE").toUpperCase());
                break;
            case 2:
                c = ContextCompat.getColor(activity, R.color.status_green);
                subTitle.setText(AppUtils.getLocalizedString("DO_YOU_WANT_TO_USE_APP_ADVANCE_MODE") + "?");
                btnChooseVersion.setText(AppUtils.getLocalizedString("CHOOSE_ADVANCE").toUpperCase());

                break;
        }
        title.setBackgroundColor(c);

        // The dialog is created before the listeners are attached because both click handlers
        // capture it in order to dismiss it.
        final AlertDialog dialog = builder.create();
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btnChooseVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores mode + 1, the one-based form that instantiateItem compares against;
                // choosing index 2 stores 3.
                PrefsManager.getInstance(activity).putInt("app_mode", (mode + 1));

                Toast.makeText(activity, "" + AppUtils.getLocalizedString("NOW_YOU_ARE_APP") + " " + modeName(mode) + " " + AppUtils.getLocalizedString("TXT_USER"), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Together with POSITION_NONE this rebuilds the cards before finish() closes the
                // activity.
                notifyDataSetChanged();
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Fixed English labels for the toast; indices outside 0 to 2 give an empty string, which
     * leaves two adjacent spaces in the message.
     */
    private String modeName(int mode) {
        switch (mode) {
            case 0:
                return "Basic Mode";
            case 1:
                return "Intermediate Mode";
            case 2:
                return "Advance Mode";
            default:
                return "";
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, so an identity comparison is enough.
        return view == object;
    }
}
