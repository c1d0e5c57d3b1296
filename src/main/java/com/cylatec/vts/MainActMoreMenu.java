/*
 * Adapter that shows one menu row per icon, pairing menuTitles[i] with menuIcons[i] by position.
 * The "app_mode" preference is read once at construction. It decides which positions get the
 * divider colour as their row background. Holders bind their views through ButterKnife.
 */
package com.cylatec.vts;

import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActMoreMenu extends RecyclerView.Adapter<MainActMoreMenu.ViewHL> {
  private Activity context;
  private int[] menuIcons;
  private String[] menuTitles;
  /**
   * Read only in the constructor, so a later change to the preference shows only in a new adapter.
   */
  int appMode;

  public MainActMoreMenu(Activity context, String[] menuTitles, int[] menuIcons) {
    this.context = context;
    this.menuIcons = menuIcons;
    this.menuTitles = menuTitles;
    appMode = PrefsManager.getInstance(context).getInt("app_mode");
  }

  /**
   * Example: in mode 2, position 2 passes every check and is coloured, while position 11 is
   * excluded and keeps no background.
   */
  private void applyDividerColor(View divider, int position) {
    // Only modes 1 and 2 colour the item; any other mode leaves it unchanged
    boolean isValid = false;
    switch (appMode) {
      case 1:
        isValid = position != 0 && position != 3 && position != 4;
        break;
      case 2:
        isValid =
            position != 0
                && position != 1
                && position != 3
                && position != 4
                && position != 11
                && position != 12
                && position != 14;
        break;
    }
    if (isValid) {
      divider.setBackgroundColor(ContextCompat.getColor(context, R.color.app_divider));
    }
  }

  @Override
  public void onBindViewHolder(ViewHL viewHL, final int position) {
    viewHL.txtMenu.setText(menuTitles[position]);
    viewHL.imageMenu.setImageResource(menuIcons[position]);
    // Holders are recycled, so the background is cleared first; otherwise a row could keep the
    // colour from the position it showed before.
    viewHL.itemView.setBackground(null);
    applyDividerColor(viewHL.itemView, position);
  }

  @Override
  public ViewHL onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(context).inflate(R.layout.menu_icon_item, viewGroup, false);
    return new ViewHL(view);
  }

  @Override
  public int getItemCount() {
    // The count comes from the icon array, so menuTitles needs at least as many entries or
    // onBindViewHolder indexes past its end.
    return menuIcons.length;
  }

  class ViewHL extends RecyclerView.ViewHolder {
    View rootView;

    @BindView(R.id.imageMenu)
    AppCompatImageView imageMenu;

    @BindView(R.id.txtMenu)
    TView txtMenu;

    ViewHL(View view) {
      super(view);
      rootView = view;
      // Fills imageMenu and txtMenu through the generated ViewHL binding, which fails if the row
      // layout lacks either id.
      ButterKnife.bind(this, view);
    }
  }
}
