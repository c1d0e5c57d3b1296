/*
 * Lets the user pick a display language. On creation it fetches the language codes available for
 * the stored parent id and lists them; tapping a row downloads that language's text entries and
 * writes each one into the session. The languages field is filled only by a successful code fetch
 * and the click handler indexes it by position, so a tap works only after loadLanguageCodes has
 * succeeded. Both requests show a progress dialog that every callback path dismisses. A failed
 * list fetch shows an error card with retry and exit actions, while a failed content fetch only
 * shows a toast.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ErrorMessages;
import com.cylatec.vts.BaseActivity;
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

public class ChangeLanguageActivity extends BaseActivity {

    @BindView(R.id.Ttitle)
    AppCompatTextView
            Ttitle;

    @BindView(
            R.id.recycleView)
    RecyclerView recycleView;

    @BindView(
            R.id.errorTitle)
    TView errorTitle;

    @BindView(
            R.id.errorMessage)
    TView errorMessage;

    @BindView(
            R.id.errorTryAgain)
    TView errorTryAgain;

    @BindView(
            R.id.errorExit)
    TView errorExit;

    @BindView(
            R.id.errorLayout)
    CardView errorLayout;

    /**
     * Read once in onCreate from the session key PARENT_ID and sent with every language-code
     * request, including retries.
     */
    private String parentId;
    /**
     * Rows behind the adapter, replaced on each successful code fetch; null until the first one
     * succeeds, which the click handler relies on when it calls get(position).
     */
    private List<LanguageResponse> languages;

    /**
     * Fetches the text entries for one language from the secondary REST service. The id and name
     * are saved, and every entry is stored as a session string keyed by its content code, only
     * when the response has success 1001 and at least one entry.
     */
    private void loadLanguage(LanguageResponse language) {
        ProgressDialog d = AppUtils.showProgressDialog(activity);
        GlobalApp.getRestServiceSecondary().getLanguage(language.getLangID(), new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader response, Response response1) {
                d.dismiss();
                if (response != null) {
                    if (response.getSuccess() == 1001) {
                        // This local list shadows the languages field, so the rows the picker
                        // shows stay unchanged.
                        List<LanguageContentResponse> languages = response.getData();
                        int langCount = languages.size();
                        if (langCount > 0) {
                            saveLanguage(language.getLangID(), language.getLangName());
                            for (int i = 0; i < langCount; i++) {
                                LanguageContentResponse lang = languages.get(i);
                                session.storeString(lang.getContentCode(), lang.getLangContentText());
                            }
                        }
                        // Any 1001 response closes the screen after one second, even when the
                        // entry list was empty and nothing was saved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                Toast.makeText(ChangeLanguageActivity.this, "Changed", Toast.LENGTH_SHORT).show();
                            }
                        }, 1000);
                    } else {
                        // For a code other than 1001 the server message is shown and the screen
                        // stays open, so the user can pick again.
                        toast(response.getMessage());
                    }
                } else {
                    toast("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                d.dismiss();
                toast("Internet connection error");
            }
        });
    }

    /**
     * Hides the error card first, so a retry from that card starts from a clean screen, then loads
     * the language list into a new ChangeLangAdapter.
     */
    private void loadLanguageCodes() {
        errorLayout.setVisibility(View.INVISIBLE);
        ProgressDialog d = AppUtils.showProgressDialog(activity);
        GlobalApp.getRestService().getLanguageCodes(parentId, new Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse response, Response response2) {
                d.dismiss();
                if (response != null) {
                    if (response.getSuccess() == 1001) {
                        languages = response.getLang();

                        recycleView.setAdapter(new ChangeLangAdapter(languages));
                    } else {
                        showError(response.getMessage());
                    }
                } else {
                    // connectionErrorMessage is read through a null cast; Java resolves static
                    // field access by type and never dereferences the reference, so this does not
                    // throw.
                    showError(((ErrorMessages) null).connectionErrorMessage);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                d.dismiss();
                showError(((ErrorMessages) null).connectionErrorMessage);
            }
        });
    }

    public void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(msg);
    }

    /**
     * Records the chosen language under LANG_ID and LANG_NAME and sets the IS_LangSet flag; it is
     * called only from a successful, non-empty content fetch.
     */
    private void saveLanguage(String id, String name) {
        session.storeString("LANG_ID", id);
        session.putBooleanFlag("IS_LangSet", true);
        session.storeString("LANG_NAME", name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // getStringOrNa is used here so that parentId always holds a value to send with the
        // request.
        parentId = session.getStringOrNa("PARENT_ID");
        // A row tap starts the content download for the language at that adapter position.
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(ChangeLanguageActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                loadLanguage(languages.get(position));
            }
        }));
        Ttitle.setText(AppUtils.getLocalizedString("TXT_CHANGELANGUAGE"));

        // Runs last because its callbacks use recycleView and errorLayout, which exist only after
        // ButterKnife.bind and the layout manager setup.
        loadLanguageCodes();
    }

    @OnClick({R.id.Tback, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                // falls through
            case R.id.errorExit:
                finish();
                break;
            // Try-again repeats the whole list fetch; loadLanguageCodes hides the error card again
            // before the request.
            case R.id.errorTryAgain:
                loadLanguageCodes();
                break;
        }
    }
}
