/*
 * Plain holder for one chooser entry: a title, a subtitle, and int color and icon values set once
 * at construction.
 */
package com.cylatec.vts.StartupLogin;

public class ChooserModel {
  String title;
  int color;
  int icon;
  String subTitle;

  public ChooserModel(String title, String subTitle, int color, int icon) {
    this.title = title;
    this.color = color;
    this.icon = icon;
    this.subTitle = subTitle;
  }
}
