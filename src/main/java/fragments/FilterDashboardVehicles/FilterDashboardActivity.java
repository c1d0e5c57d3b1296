/*
 * Lets the user edit a vehicle filter held in an AssetQuery and hands it back to the caller.
 * onCreate takes the query from the "data" extra, or builds one with every status selected, then
 * copies its values into the checkboxes and seek bars. After that, onCheckedChanged, the two
 * seek-bar listeners and GroupAdapter (through selectGroup) all write straight into the one shared
 * assetQuery field. The checkbox listeners are registered before the initial setChecked calls, so
 * restoring state also runs onCheckedChanged, while the seek listeners are attached only
 * afterwards. Apply returns the changed query under the same "data" key; back closes without
 * setting a result.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.AssetGroup;
import app.db.AssetCache;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

import filter.AssetQuery;

public class FilterDashboardActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the same object as this, for the AppUtils animation calls and the adapter constructor,
     * which take an Activity.
     */
    private Activity activity;
    /**
     * Supplies the group list that is handed to GroupAdapter when the delayed task runs.
     */
    private AssetCache db;
    /**
     * The filter being edited; every listener and the adapter change this one instance, and it is
     * the object that Apply puts into the result intent.
     */
    private AssetQuery assetQuery;

    @BindView(R.id.btnApply)
    TView btnApply;
    @BindView(R.id.cardTop)
    CardView cardTop;


    @BindView(R.id.hintVehicleGroup)
    TView hintVehicleGroup;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.carGroup)
    CardView carGroup;


    @BindView(R.id.hintStatus)
    TView hintStatus;
    @BindView(R.id.viewMoving)
    View viewMoving;
    @BindView(R.id.txtMoving)
    TView txtMoving;
    @BindView(R.id.chkMoving)
    AppCompatCheckBox chkMoving;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.viewStopped)
    View viewStopped;
    @BindView(R.id.txtParked)
    TView txtParked;
    @BindView(R.id.chkParked)
    AppCompatCheckBox chkParked;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.viewTow)
    View viewTow;
    @BindView(R.id.txtTow)
    TView txtTow;
    @BindView(R.id.chkTow)
    AppCompatCheckBox chkTow;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.viewUnreachable)
    View viewUnreachable;
    @BindView(R.id.txtUnreachable)
    TView txtUnreachable;
    @BindView(R.id.chkUnreachable)
    AppCompatCheckBox chkUnreachable;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.cardVehicleStatus)
    CardView cardVehicleStatus;


    @BindView(R.id.hintTravelled)
    TView hintTravelled;

    @BindView(R.id.chkDistanceTravelled)
    AppCompatCheckBox chkDistanceTravelled;
    @BindView(R.id.txtDistanceHint)
    TView txtDistanceHint;
    @BindView(R.id.seekDistanceTravelled)
    AppCompatSeekBar seekDistanceTravelled;

    @BindView(R.id.llDistLayout)
    LinearLayout llDistLayout;

    @BindView(R.id.cardDistanceTraveled)
    CardView cardDistanceTraveled;

    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;
    @BindView(R.id.chkOverSpeed)
    AppCompatCheckBox chkOverSpeed;
    @BindView(R.id.txtOverSpeedHint)
    TView txtOverSpeedHint;
    @BindView(R.id.seekOverSpeed)
    AppCompatSeekBar seekOverSpeed;
    @BindView(R.id.llOverSpeed)
    LinearLayout llOverSpeed;
    @BindView(R.id.cardOverspeed)
    CardView cardOverspeed;

    @BindView(R.id.viewIDLE)
    View viewIDLE;
    @BindView(R.id.txtIDLE)
    TView txtIDLE;
    @BindView(R.id.chekIDLE)
    AppCompatCheckBox chekIDLE;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rlIgnore)
    RelativeLayout rlIgnore;



    /**
     * GroupAdapter calls this when a row is tapped; pos is the adapter position, or 100 with a
     * null group when the already selected row is tapped again.
     */
    public void selectGroup(int pos, AssetGroup group) {
        assetQuery.groupIndex = pos;
        assetQuery.selectedGroup = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.logError(buttonView.getId());
        // A non-null state string means that status is included, and unchecking stores null rather
        // than an empty string; unreachable is the only status kept as a boolean.
        switch (buttonView.getId()) {
            case R.id.chkMoving:
                assetQuery.movingState = isChecked ? "MOVING" : null;
                break;

            // Turning over-speed on seeds the threshold from the bar's current position, and
            // turning it off zeroes the threshold but leaves the bar where it was: with the bar at
            // 60, checking gives overSpeedValue 60, unchecking gives 0, and checking again gives
            // 60.
            case R.id.chkOverSpeed:
                assetQuery.overSpeedEnabled = isChecked;
                if (isChecked) {
                    llOverSpeed.setVisibility(View.VISIBLE);
                    AppUtils.animateAlternate(activity, llOverSpeed);
                    assetQuery.overSpeedValue = seekOverSpeed.getProgress();
                } else {
                    llOverSpeed.setVisibility(View.GONE);
                    AppUtils.animateU(activity, llOverSpeed);
                    assetQuery.overSpeedValue = 0;
                }
                break;

            // Follows the over-speed pattern: distanceValue tracks the bar while the box is
            // enabled and is 0 while it is disabled.
            case R.id.chkDistanceTravelled:
                assetQuery.distanceEnabled = isChecked;
                if (isChecked) {
                    llDistLayout.setVisibility(View.VISIBLE);
                    AppUtils.animateDefault(activity, llDistLayout);
                    assetQuery.distanceValue = seekDistanceTravelled.getProgress();
                } else {
                    AppUtils.animateSlideUp(activity, llDistLayout);
                    assetQuery.distanceValue = 0;
                    llDistLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.chkParked:
                assetQuery.parkedState = isChecked ? "PARKED" : null;
                break;

            case R.id.chkTow:
                assetQuery.towState = isChecked ? "TOW" : null;
                break;
            case R.id.chkUnreachable:
                assetQuery.unreachable = isChecked;
                break;
            case R.id.chekIDLE:
                // The value is stored exactly as "IDEL", the same string onCreate assigns for a
                // fresh query.
                assetQuery.idleState = isChecked ? "IDEL" : null;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_dashboard);
        ButterKnife.bind(this);
        // Must be set before the listeners and the delayed task below use it.
        activity = this;
        // Asks for dark status-bar icons; the call sets the whole flag value, so any other system
        // UI flags are replaced, not combined.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // The listeners go on before any setChecked call below, so those calls also reach
        // onCheckedChanged, which updates assetQuery and the panels; CompoundButton fires only
        // when the checked state actually changes.
        chkOverSpeed.setOnCheckedChangeListener(this);
        chkDistanceTravelled.setOnCheckedChangeListener(this);
        chkMoving.setOnCheckedChangeListener(this);
        chkParked.setOnCheckedChangeListener(this);
        chkTow.setOnCheckedChangeListener(this);
        chkUnreachable.setOnCheckedChangeListener(this);
        chekIDLE.setOnCheckedChangeListener(this);
        recycleView.setLayoutManager(layoutManager);

        db = AssetCache.getInstance(activity);

        // The caller passes its current filter as a Serializable extra; null means there is no
        // filter yet, so a full default is built.
        assetQuery = (AssetQuery) getIntent().getSerializableExtra("data");
        if (assetQuery == null) {
            AppUtils.logError("Null Filter");
            assetQuery = new AssetQuery();
            // 100 marks that no group is selected
            assetQuery.groupIndex = 100;
            // Each setChecked(true) that changes a box already sets its state through
            // onCheckedChanged; the assignments below set the same values again, so the query is
            // complete whatever state the boxes started in.
            chkTow.setChecked(true);
            chkParked.setChecked(true);
            chekIDLE.setChecked(true);
            chkMoving.setChecked(true);
            chkUnreachable.setChecked(true);
            assetQuery.movingState = "MOVING";
            assetQuery.parkedState = "PARKED";
            assetQuery.towState = "TOW";
            assetQuery.unreachable = true;
            assetQuery.idleState = "IDEL";

            // Neither threshold is enabled for a fresh query, so both hints start at 0.
            txtDistanceHint.setText("Travelled more than " + 0 + " km");
            txtOverSpeedHint.setText("Over speed more than " + 0 + " km/h");

        } else {
            AppUtils.logError(assetQuery.overSpeedValue + " Full Filter " + assetQuery.distanceValue);
            AppUtils.logError(assetQuery.distanceEnabled + " 1Full Filter1 " + assetQuery.overSpeedEnabled);
            if (assetQuery.distanceEnabled){
                AppUtils.logError("Before " + assetQuery.distanceValue);
                txtDistanceHint.setText("Travelled more than " + assetQuery.distanceValue + " km");
                // The bar is restored before chkDistanceTravelled is checked below, so
                // onCheckedChanged reads this position back as the value. SeekBar clamps to its
                // max, so a stored value above the max comes back lowered. The seek listener is
                // not attached yet, so the hint text is set by hand.
                seekDistanceTravelled.setProgress(assetQuery.distanceValue);
                AppUtils.logError("AFTER " + assetQuery.distanceValue);

            }
            if (assetQuery.overSpeedEnabled) {
                txtOverSpeedHint.setText("Over speed more than " + assetQuery.overSpeedValue + " km/h");
                // Uses the same ordering as the distance bar, ahead of chkOverSpeed.setChecked
                // below.
                seekOverSpeed.setProgress(assetQuery.overSpeedValue);
            }


            // A status counts as selected when its string passes AppUtils.isNonEmpty.
            chkTow.setChecked(AppUtils.isNonEmpty(assetQuery.towState));
            chkParked.setChecked(AppUtils.isNonEmpty(assetQuery.parkedState));
            chekIDLE.setChecked(AppUtils.isNonEmpty(assetQuery.idleState));
            chkMoving.setChecked(AppUtils.isNonEmpty(assetQuery.movingState));
            chkUnreachable.setChecked(assetQuery.unreachable);
            // When this changes the box to checked, onCheckedChanged shows the panel and reassigns
            // overSpeedValue from the bar restored above.
            chkOverSpeed.setChecked(assetQuery.overSpeedEnabled);
            chkDistanceTravelled.setChecked(assetQuery.distanceEnabled);
        }

        // The Handler is tied to the main thread's looper here; after 300 ms the four cards are
        // revealed and the group list is filled.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showAndAnimateUp(activity, carGroup);
                AppUtils.showAndAnimateUp(activity, cardOverspeed);
                AppUtils.showAndAnimateUp(activity, cardDistanceTraveled);
                AppUtils.showAndAnimateUp(activity, cardVehicleStatus);
                // The adapter reads assetQuery.groupIndex when it is built, so the highlighted row
                // matches the query, including 100 for no selection.
                recycleView.setAdapter(new GroupAdapter(activity, db.getGroups(), assetQuery));
            }
        }, 300);

        // From here on this fires for every progress change, by drag or by setProgress, keeping
        // overSpeedValue and its hint in step with the bar.
        seekOverSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assetQuery.overSpeedValue = progress;
                txtOverSpeedHint.setText("Over speed more than " + progress + " km/h");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Does the same for distanceValue and the distance hint.
        seekDistanceTravelled.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                assetQuery.distanceValue = progress;
                txtDistanceHint.setText("Travelled more than " + progress + " km ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    @OnClick({R.id.backBtn, R.id.btnApply})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here; any other id returns without finishing.
        switch (view.getId()) {
            case R.id.btnApply:
                Intent intent = new Intent();
                // Sent back under the same "data" key that onCreate reads, so the caller can pass
                // it in again the next time.
                intent.putExtra("data", assetQuery);
                setResult(Activity.RESULT_OK, intent);
                break;
            case R.id.backBtn:
                // Back falls through to finish() without setResult, so the caller receives
                // RESULT_CANCELED and no data.
                break;
            default:
                return;
        }
        finish();
    }
}
