/*
 * Shows the first notice of a list in a custom dialog and reports to the server when the user
 * acknowledges it. showNoticeAlert builds the dialog, shows it, fills in the title, message and
 * button text, and wires the button to call updateCounterOfNotice and then dismiss. The server
 * call is asynchronous and both of its outcomes are ignored.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.SetAlertResponse;
import AldeRia.NoticeForUserResponse;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;

import app.util.AppUtils;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoticeAlert {

    public void showNoticeAlert(final Context context, final List<NoticeForUserResponse> listNotice, final String userId) {


        // Only the first notice is shown. An empty list throws IndexOutOfBoundsException before
        // any dialog is created.
        final NoticeForUserResponse response = listNotice.get(0);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_notice);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The dialog can be cancelled with the back key, and closing it that way skips the counter
        // update, which only the button triggers.
        dialog.setCancelable(true);
        dialog.show();

        TView txtTitle = (TView) dialog.findViewById(R.id.txtTitle);
        TView txtMessage = (TView) dialog.findViewById(R.id.txtMessage);
        TView btnGotit = (TView) dialog.findViewById(R.id.btnGotit);

        btnGotit.setText(AppUtils.getDisplayName("TXT_OK").toUpperCase());
        txtTitle.setText(response.getMsgType().toUpperCase());
        // The message is parsed as HTML, so markup from the server is rendered rather than shown
        // as literal text.
        txtMessage.setText(Html.fromHtml(response.getMsg()));

        btnGotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCounterOfNotice(response.getId(), userId);
                dialog.dismiss();
            }
        });
    }

    private void updateCounterOfNotice(String id, String userId) {
        // Sends the notice ID and user ID through the shared REST service. Both callbacks are
        // empty, so success and failure look the same to the user.
        GlobalApp.getRestService().updateNoticeCounter(id, userId, new Callback<SetAlertResponse>() {
            @Override
            public void success(SetAlertResponse addAssetHeader, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
