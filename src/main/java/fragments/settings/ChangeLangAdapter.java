/*
 * RecyclerView adapter listing languages by name and marking with a tick the one whose ID matches
 * the LANG_ID preference. The inflater and preferences manager are obtained from the parent's
 * context when a holder is created, so binding relies on creation having run first, as
 * RecyclerView ensures. Each bind reads the stored ID again, so the tick follows the preference at
 * bind time.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageResponse;

import app.common.PrefsManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

public class ChangeLangAdapter extends RecyclerView.Adapter<ChangeLangAdapter.ViewLang> {
    private List<LanguageResponse> data;
    private LayoutInflater inflater;
    private PrefsManager session;

    /**
     * Keeps the list by reference; no context is needed until holders are created.
     */
    public ChangeLangAdapter(List<LanguageResponse> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewLang onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        session = PrefsManager.getInstance(parent.getContext());
        return new ViewLang(inflater.inflate(R.layout.item_change_language,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewLang holder, int position) {
        // IDs compare ignoring case, and each bind sets the tick to VISIBLE or GONE explicitly so
        // a recycled row never keeps a stale tick.
        if (session.getString("LANG_ID").equalsIgnoreCase(data.get(position).getLangID())){
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
        }
        holder.txtLng.setText(data.get(position).getLangName());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class ViewLang extends RecyclerView.ViewHolder {
        TView txtLng;
        AppCompatImageView tick;
        ViewLang(@NonNull View itemView) {
            super(itemView);
            txtLng = itemView.findViewById(R.id.txtLng);
            tick = itemView.findViewById(R.id.languageTick);

        }
    }
}
