/*
 * Supplies spinner rows for a list of languages, showing each language's name. The font is chosen
 * by language id: id "2" uses hindiFont, id "3" uses regionalFont, and other ids keep the layout's
 * own font. Both fonts are loaded from assets once in the constructor. Every row, closed or
 * dropped down, is built fresh by createItemView.
 */
package app.address;

import AldeRia.LanguageResponse;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageSpinnerAdapter extends BaseAdapter {
    private List<LanguageResponse> languages;
    private LayoutInflater inflater;
    private Typeface regionalFont,hindiFont;

    public LanguageSpinnerAdapter(Context context, List<LanguageResponse> languages) {
        List<String> titles = new ArrayList<>();
        this.languages = languages;
        // get the layout inflater
        inflater = LayoutInflater.from(context);
        // Loaded once here so every row shares the same two Typeface objects instead of reading
        // the asset files on each call.
        regionalFont=Typeface.createFromAsset(context.getAssets(),"fonts/AnmolUn.ttf");
        hindiFont=Typeface.createFromAsset(context.getAssets(),"fonts/DroidHindi.ttf");
    }

    private View createItemView(int position,ViewGroup parent){

        final View view = inflater.inflate(R.layout.spinner_text, parent, false);

        TextView textView = (TextView) view.findViewById(R.id.text_spin);

        // Each language id must be non-null, since equals is called on it.
        if(languages.get(position).getLangID().equals("2")){
            textView.setTypeface(hindiFont);
        }else if(languages.get(position).getLangID().equals("3")){
            textView.setTypeface(regionalFont);
        }
        textView.setText(languages.get(position).getLangName());
        return view;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, boxed as an Integer, not the language entry, so callers must look the
        // entry up in their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,View v, ViewGroup parent){
        // The convertView argument is ignored, so a new row is inflated on every call.
        return createItemView(position, parent);
    }
    @Override
    public View getDropDownView(final int position,View v, ViewGroup parent){
        return createItemView(position, parent);
    }

}
